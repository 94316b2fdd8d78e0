/*
 * Runs the raid on purge days, checking once at the end of each server level tick. It waits 200
 * ticks before playing one of three random tracks at every player in the level. On each tick whose
 * m_46467_ value is a multiple of 200, it spawns three zombies and one giant around each player
 * while the level holds fewer than 600 Enemy entities. The static fields hold the raid state and
 * reset when the day index changes. They are shared by every server level that ticks, so one
 * level's tick can start or advance the state another level sees.
 */
package com.briterix.demonslayer.zombie;

import java.util.Random;
import java.util.stream.StreamSupport;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieDespair {

    /**
     * The check comes before a wave spawns, so a wave can push past the cap: at 599 with two
     * players, eight more are added, for 607.
     */
    private static final int DESPAIR_CAP = 600;
    private static final Random RANDOM = new Random();

    /**
     * No non-negative time gives a day index of -1, so the first tick always runs the reset below.
     */
    private static long lastSeenDay = -1;
    /**
     * -1 means no raid tick has been recorded for the current day.
     */
    private static long raidStartTick = -1; // 습격 시작 시점 기록
    private static boolean isMusicPlayed = false;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) return;

        long day = level.m_46468_() / 24000;
        boolean isRaidDay = day > 0 && day % 3 == 0;

        // 날이 바뀔 때마다 플래그 초기화
        if (day != lastSeenDay) {
            lastSeenDay = day;
            raidStartTick = -1;
            isMusicPlayed = false;
        }

        // On non-raid days the method stops here, so raidStartTick stays -1 until the first tick
        // of a raid day.
        if (!isRaidDay) return;

        // 습격 시작 시, 즉시 음악을 켜지 말고 시작 틱 기록
        if (raidStartTick == -1) {
            raidStartTick = level.m_46467_();
        }

        // 습격 시작 10초(200틱) 뒤에 음악 재생 실행
        if (!isMusicPlayed && (level.m_46467_() - raidStartTick >= 200)) {
            playRaidBgm(level);
            isMusicPlayed = true;
        }

        // 10초에 한 번씩 몹 스폰 루틴
        if (level.m_46467_() % 200 != 0) return;

        // Each wave walks every entity from m_142646_().m_142273_() and counts only the Enemy
        // ones.
        long currentMonsterCount = StreamSupport.stream(level.m_142646_().m_142273_().spliterator(), false)
                .filter(e -> e instanceof Enemy)
                .count();

        if (currentMonsterCount < DESPAIR_CAP) {
            // A wave adds four entities per player: three players bring 12. The zombies still pass
            // through the join handlers, so ZombieMultiplier can turn each one into three and
            // ZombieMutator can change it.
            for (ServerPlayer player : level.m_6907_()) {

                // 플레이어마다 좀비 3마리 소환
                for (int i = 0; i < 3; i++) {
                    spawnZombieNearPlayer(level, player.m_20182_());
                }

                // 확률이 1.0이라 항상 거인 1마리 소환
                if (RANDOM.nextFloat() < 1.0f) {
                    spawnGiantNearPlayer(level, player.m_20182_());
                }
            }
        }
    }
    /**
     * One track is picked per call. It is played at the block position of each player in this
     * level at the moment of the call, with both float arguments at 1.0.
     */
    private static void playRaidBgm(ServerLevel level) {
        // 3곡 중 하나 무작위 선택
        int pick = RANDOM.nextInt(3);
        SoundEvent selectedBgm;

        if (pick == 0) selectedBgm = ModSounds.RAID_BGM_1.get();
        else if (pick == 1) selectedBgm = ModSounds.RAID_BGM_2.get();
        else selectedBgm = ModSounds.RAID_BGM_3.get();

        // 이 레벨의 모든 플레이어 위치에서 재생
        for (ServerPlayer player : level.m_6907_()) {
            level.m_5594_(null, player.m_20183_(), selectedBgm, SoundSource.RECORDS, 1.0F, 1.0F);
        }
    }

    private static void spawnZombieNearPlayer(ServerLevel level, Vec3 pos) {
        // 플레이어 기준 24~53블록 거리의 랜덤 좌표
        double angle = RANDOM.nextDouble() * 2.0 * Math.PI;
        // nextInt(30) gives 0 to 29, so the distance is 24 to 53 blocks. The cos and sin of the
        // random angle place the point on a circle of that radius.
        double distance = 24 + RANDOM.nextInt(30);
        double x = pos.f_82479_ + Math.cos(angle) * distance;
        double z = pos.f_82481_ + Math.sin(angle) * distance;
        // y comes from the MOTION_BLOCKING heightmap of the floored column.
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int)Math.floor(x), (int)Math.floor(z));

        var zombie = EntityType.f_20501_.m_20615_(level);
        if (zombie != null) {
            zombie.m_7678_(x, y, z, RANDOM.nextFloat() * 360, 0);
            // The isDespairMob flag is stored in the zombie's persistent data before it is added
            // to the level.
            zombie.getPersistentData().m_128379_("isDespairMob", true);
            level.m_7967_(zombie);
        }
    }
    private static void spawnGiantNearPlayer(ServerLevel level, Vec3 pos) {
        // 플레이어 기준 랜덤 좌표 생성 (30~49블록 거리)
        double angle = RANDOM.nextDouble() * 2.0 * Math.PI;
        // nextInt(20) gives 0 to 19, so the distance is 30 to 49 blocks.
        double distance = 30 + RANDOM.nextInt(20);

        double x = pos.f_82479_ + Math.cos(angle) * distance;
        double z = pos.f_82481_ + Math.sin(angle) * distance;

        // 안전한 Y축 확인
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int)Math.floor(x), (int)Math.floor(z));

        // 거인 생성
        Giant giant = EntityType.f_20454_.m_20615_(level);

        if (giant != null) {
            // 위치 지정 후 스탯 부여
            giant.m_7678_(x, y, z, RANDOM.nextFloat() * 360, 0);

            // 체력 40으로 설정
            if (giant.m_21051_(Attributes.f_22276_) != null) {
                // The attribute base and the m_21153_ call both use 40; keep the two values equal
                // when changing it.
                giant.m_21051_(Attributes.f_22276_).m_22100_(40.0);
                giant.m_21153_(40.0f);
            }

            // 공격력 14.0
            if (giant.m_21051_(Attributes.f_22281_) != null) {
                giant.m_21051_(Attributes.f_22281_).m_22100_(14.0);
            }

            level.m_7967_(giant);
        }
    }
}
