/*
 * Changes each zombie of type f_20501_ when it joins a server level. Each one gets a head item if
 * its head slot is empty and a 15% chance at armour rolls. A roll of 0 to 99 then picks at most
 * one mutation: replacement by a giant, higher health, speed, a second zombie added with m_20329_,
 * m_6863_(true), or replacement by type f_20458_. The remaining 51% are left unchanged. An
 * isMutated persistent flag is set before any change and on every entity spawned here, so a
 * repeated join or a spawned entity is not mutated again.
 */
package com.briterix.demonslayer.zombie;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieMutator {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onZombieSpawn(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        if (event.getEntity().m_6095_() == EntityType.f_20501_) {
            Zombie original = (Zombie) event.getEntity();

            // Checking and setting the flag first makes a second join event for the same entity
            // return here.
            if (original.getPersistentData().m_128471_("isMutated")) return;
            original.getPersistentData().m_128379_("isMutated", true);

            // The head item goes on first, so the 20% head roll in equipRandomArmor can overwrite
            // it. Overall, 15% × 20% = 3% of zombies get each armour piece.
            equipSunHat(original);
            if (RANDOM.nextFloat() < 0.15f) equipRandomArmor(original);

            // The ranges are 0-1 giant (2%), 2-3 health (2%), 4-8 speed (5%), 9-13 tower (5%),
            // 14-28 m_6863_ (15%), 29-48 variant (20%), and 49-99 nothing (51%).
            int chance = RANDOM.nextInt(100);
            var level = event.getLevel();

            if (chance < 2) {
                // 2%: 진짜 거인으로 교체
                event.setCanceled(true);
                // The original's join is cancelled, and spawnRealGiant also calls m_146870_ on it
                // before placing a giant at its position.
                spawnRealGiant(level, original);
            } else if (chance < 4) {
                applyGiantStats(original);
            } else if (chance < 9) { // 광속 좀비
                var speed = original.m_21051_(Attributes.f_22279_);
                if (speed != null) {
                    speed.m_22100_(0.4);
                }
                original.m_6593_(Component.m_237113_("§c[광속 좀비]"));
                original.m_20340_(true);
            } else if (chance < 14) { // 좀비 타워
                spawnZombieTower(level, original);
            } else if (chance < 29) {
                original.m_6863_(true);
            } else if (chance < 49) {
                replaceWithVariant(event, original, level);
            }
        }
    }

    private static void equipSunHat(Zombie zombie) {
        // Only an empty head slot is filled, so head gear that is already there is kept.
        if (zombie.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42083_));
        }
    }

    private static void spawnRealGiant(Level level, Zombie original) {
        original.m_146870_();
        var giant = EntityType.f_20454_.m_20615_(level);
        if (giant != null) {
            giant.m_20219_(original.m_20182_());

            // Goal priorities 0 to 2 go into f_21345_ and a player target at priority 1 into
            // f_21346_; a lower number runs first within a selector.
            giant.f_21345_.m_25352_(0, new FloatGoal(giant));
            giant.f_21345_.m_25352_(1, new MeleeAttackGoal(giant, 1.0D, true));
            giant.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(giant, 1.0D));
            giant.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(giant, Player.class, true));

            // 이동 속도 0.345
            var speed = giant.m_21051_(Attributes.f_22279_);
            if (speed != null) {
                speed.m_22100_(0.345);
            }

            // 체력 100.0
            if (giant.m_21051_(Attributes.f_22276_) != null) {
                // The giant's 100 health sits far above the 40 that ZombieDespair gives its
                // giants.
                giant.m_21051_(Attributes.f_22276_).m_22100_(100.0);
                giant.m_21153_(100.0f);
            }

            if (giant.m_21051_(Attributes.f_22281_) != null) {
                // The f_22281_ base here is 16, against 14 for raid giants.
                giant.m_21051_(Attributes.f_22281_).m_22100_(16.0);
            }

            // The giant is tagged even though its type already fails the f_20501_ check.
            giant.getPersistentData().m_128379_("isMutated", true);
            // 이름표 디자인 (검은색 + 굵게)
            giant.m_6593_(Component.m_237113_("§0§l[전설의 자이언트]"));
            giant.m_20340_(true);
            level.m_7967_(giant);
        }
    }

    private static void equipRandomArmor(Zombie zombie) {
        // The two 20% rolls are independent, so both pieces land together in 4% of calls.
        if (RANDOM.nextFloat() < 0.2f) zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
        if (RANDOM.nextFloat() < 0.2f) zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
    }

    private static void applyGiantStats(Zombie original) {
        if (original.m_21051_(Attributes.f_22276_) != null) {
            original.m_21051_(Attributes.f_22276_).m_22100_(80.0);
            original.m_21153_(80.0f);
        }
        original.m_6593_(Component.m_237113_("§4[거대 돌연변이]"));
        original.m_20340_(true);
    }

    /**
     * The top zombie takes the base zombie's position and is tagged, so apart from its head item
     * it is not mutated. m_20329_ with the base is called only after the top zombie has been added
     * to the level.
     */
    private static void spawnZombieTower(Level level, Zombie baseZombie) {
        Zombie topZombie = EntityType.f_20501_.m_20615_(level);
        if (topZombie != null) {
            topZombie.m_20219_(baseZombie.m_20182_());
            topZombie.getPersistentData().m_128379_("isMutated", true);
            equipSunHat(topZombie);
            level.m_7967_(topZombie);
            topZombie.m_20329_(baseZombie);
        }
    }

    private static void replaceWithVariant(EntityJoinLevelEvent event, Zombie original, Level level) {
        // Cancelling means the original never joins. The replacement takes its position and is
        // tagged so this handler returns early on its join.
        event.setCanceled(true);
        Zombie variant = EntityType.f_20458_.m_20615_(level);
        if (variant != null) {
            variant.m_20219_(original.m_20182_());
            variant.getPersistentData().m_128379_("isMutated", true);
            level.m_7967_(variant);
        }
    }
}
