package com.briterix.demonslayer.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieMultiplier {

    @SubscribeEvent
    public static void onZombieSpawn(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        // 스폰하려는 객체가 좀비인지 확인
        if (event.getEntity() instanceof Zombie originalZombie) {

            // 이 좀비가 이미 추가 스폰된 '보너스 좀비'라면 무한 재생성 방지
            if (originalZombie.getPersistentData().m_128471_("isBonus")) return;

            // 주의: 여기서 좀비를 cancel()하지 않고 바로 아래에서 추가 스폰합니다.

            Level level = event.getLevel();
            // Each unmarked zombie that joins brings two more, turning 1 into 3. The original is
            // marked too, so it brings none if it joins again.
            originalZombie.getPersistentData().m_128379_("isBonus", true);
            for (int i = 0; i < 2; i++) {
                // 보너스 좀비 생성
                Zombie bonusZombie = EntityType.f_20501_.m_20615_(level);

                if (bonusZombie != null) {
                    // 원본 좀비 위치 가져오기
                    double x = originalZombie.m_20185_();
                    double y = originalZombie.m_20186_();
                    double z = originalZombie.m_20189_();

                    bonusZombie.m_7678_(x, y, z, originalZombie.m_146908_(), originalZombie.m_146909_());
                    // Set before m_7967_ so that when the bonus zombie's own join event fires,
                    // this handler returns early instead of multiplying it.
                    bonusZombie.getPersistentData().m_128379_("isBonus", true);
                    level.m_7967_(bonusZombie);
                }
            }
        }
    }
}
