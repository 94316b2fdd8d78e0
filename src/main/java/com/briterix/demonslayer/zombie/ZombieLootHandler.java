/*
 * Removes rewards from anything that is a Zombie, subclasses included. Its experience drop is set
 * to zero and cancelled. Any drop whose item is Items.f_42583_ is taken out of the list, and other
 * items stay.
 */
package com.briterix.demonslayer.zombie;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieLootHandler {

    @SubscribeEvent
    public static void onExpDrop(LivingExperienceDropEvent event) {
        if (event.getEntity() instanceof Zombie) {
            event.setDroppedExperience(0);
            // Zeroing the amount and cancelling the event together mean no experience comes
            // through from either path.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingDrop(LivingDropsEvent event) {
        if (event.getEntity() instanceof Zombie) {
            // 좀비가 떨어트린 모든 아이템 중 썩은 살점을 찾아서 제거
            event.getDrops().removeIf(drop -> drop.m_32055_().m_41720_() == Items.f_42583_);
        }
    }
}
