/*
 * Cancels the join of every Enemy entity outside purge days, using the same day index and
 * every-third-day rule as the HUD and ZombieDespair. Day 0 counts as a non-purge day. Highest
 * priority lets this run before the other join handlers, so a cancelled zombie normally never
 * reaches ZombieMutator or ZombieMultiplier.
 */
package com.briterix.demonslayer.zombie;

import net.minecraft.world.entity.monster.Enemy;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SpawnControl {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        long day = event.getLevel().m_46468_() / 24000;
        boolean isPurgeDay = day > 0 && day % 3 == 0;

        // 습격이 아닌 날이라면, 나타나는 모든 적대적 몹을 강제로 차단
        if (event.getEntity() instanceof Enemy) {
            if (!isPurgeDay) {
                event.setCanceled(true);
            }
        }
    }
}
