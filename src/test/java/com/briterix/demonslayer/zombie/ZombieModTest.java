/*
 * Checks the mod against the stub game: raid music, the day HUD, which enemies may join on which
 * days, bonus and mutated zombies, raid waves, mob drops and ore rewards. All tests share one
 * server level of surface height 64 with one player at the origin, and only() lets a test choose
 * which handler classes see its events.
 */
package com.briterix.demonslayer.zombie;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZombieModTest {
    private final ServerLevel level = new ServerLevel(64);
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeEach
    void loadTheGame() throws Exception {
        ModLoader.load(Dist.CLIENT);
        level.players.add(player);
    }

    /**
     * Swaps in a fresh static bus, dropping every handler registered by loading or by earlier
     * tests.
     */
    private static void only(Class<?>... handlers) {
        MinecraftForge.EVENT_BUS = new IEventBus();
        for (Class<?> handler : handlers) MinecraftForge.EVENT_BUS.register(handler);
    }

    private Zombie zombie() {
        return EntityType.f_20501_.m_20615_(level);
    }

    /**
     * Gives type, health, the three base values Mob's constructor takes as max health, speed and
     * attack, name, a baby marker and the goal count; a fresh zombie gives "zombie 20.0 20.0 0.23
     * 3.0 null 0".
     */
    private static String stats(Mob mob) {
        return mob.m_6095_() + " " + mob.health + " " + mob.m_21051_(Attributes.f_22276_).baseValue + " "
                + mob.m_21051_(Attributes.f_22279_).baseValue + " " + mob.m_21051_(Attributes.f_22281_).baseValue
                + " " + mob.customName + (mob instanceof Zombie zombie && zombie.baby ? " baby" : "")
                + " " + (mob.f_21345_.goals.size() + mob.f_21346_.goals.size());
    }

    @Test
    void loadingRegistersTheRaidMusic() {
        assertEquals("[zombie:raid.bgm_1, zombie:raid.bgm_2, zombie:raid.bgm_3]", ForgeRegistries.SOUND_EVENTS.keySet().toString());
        assertEquals("zombie:raid.bgm_2", ModSounds.RAID_BGM_2.get().location().toString());
    }

    @Test
    void hudShowsTheDayAndTheRaid() throws Exception {
        Minecraft.m_91087_().f_91073_ = new ClientLevel(level);
        // The day is dayTime divided by 24000. The expected lines put day 6 in a raid, drawn red,
        // and day 4 two days before it, drawn green.
        level.dayTime = 4 * 24000;
        assertEquals(List.of("🌱 Day 4 (습격까지 2일 남음) @10,10 #00FF00"), Minecraft.m_91087_().gui.render());
        level.dayTime = 6 * 24000;
        assertEquals(List.of("☠️ Day 6 [습격 진행 중!] ☠️ @10,10 #FF0000"), Minecraft.m_91087_().gui.render());
        Minecraft.m_91087_().f_91073_ = null;
        assertEquals(List.of(), Minecraft.m_91087_().gui.render());
        ModLoader.load(Dist.DEDICATED_SERVER);
        assertTrue(Minecraft.m_91087_().gui.overlays.isEmpty());
    }

    @Test
    void enemiesJoinOnlyOnRaidDays() {
        // On day 1 server levels refuse both types while a client level still accepts a zombie,
        // and a refused zombie must not get the mutation mark.
        level.dayTime = 24000;
        assertFalse(level.m_7967_(zombie()) || level.m_7967_(EntityType.f_20454_.m_20615_(level)));
        ClientLevel client = new ClientLevel(level);
        assertTrue(client.m_7967_(EntityType.f_20501_.m_20615_(client)));
        only(ZombieMutator.class, SpawnControl.class);
        Zombie rejected = zombie();
        assertFalse(level.m_7967_(rejected) || rejected.getPersistentData().m_128471_("isMutated"));
        // Day 3 is a raid day, so both types join.
        level.dayTime = 3 * 24000;
        only(SpawnControl.class);
        assertTrue(level.m_7967_(zombie()) && level.m_7967_(EntityType.f_20454_.m_20615_(level)));
    }

    @Test
    void eachZombieBringsTwoBonusZombies() {
        only(ZombieMultiplier.class);
        Zombie zombie = zombie();
        zombie.m_7678_(5, 64, 7, 0, 0);
        // Bonuses join inside the original's join event, before it is added, so they take indexes
        // 0 and 1 at its block.
        assertTrue(level.m_7967_(zombie));
        assertEquals(3, level.entities.size());
        for (Entity bonus : level.entities.subList(0, 2)) {
            assertEquals("5 64 7", bonus.m_20183_().toString());
        }
        level.entities.remove(zombie); // its chunk unloads and loads again
        level.m_7967_(zombie);
        // A zombie that joins again brings no new bonuses.
        assertEquals(3, level.entities.size());
    }

    @Test
    void plainZombiesGetAHatAndOneMutation() {
        only(ZombieMutator.class);
        Set<String> outcomes = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            Zombie zombie = zombie();
            int before = level.entities.size();
            // An outcome is the zombie's stats, or "kept out" when its join is refused, or
            // "discarded" when it was removed, followed by any other mob added meanwhile.
            String outcome = level.m_7967_(zombie) ? stats(zombie) : zombie.removed ? "discarded" : "kept out";
            for (Entity added : level.entities.subList(before, level.entities.size())) {
                if (added instanceof Mob mob && added != zombie) {
                    outcome += " + " + stats(mob) + (mob.vehicle == zombie ? " riding it" : "");
                }
            }
            outcomes.add(outcome);
            assertTrue(zombie.getPersistentData().m_128471_("isMutated"));
            assertFalse(zombie.m_6844_(EquipmentSlot.HEAD).m_41619_());
        }
        // Expected outcomes: unchanged, a named 80-health zombie, a named 0.4-speed zombie, a
        // baby, a second zombie riding it, a zombie_variant instead, or a named 100-health giant
        // with four goals instead.
        assertEquals(Set.of("zombie 20.0 20.0 0.23 3.0 null 0", "zombie 80.0 80.0 0.23 3.0 §4[거대 돌연변이] 0",
                "zombie 20.0 20.0 0.4 3.0 §c[광속 좀비] 0", "zombie 20.0 20.0 0.23 3.0 null baby 0",
                "zombie 20.0 20.0 0.23 3.0 null 0 + zombie 20.0 20.0 0.23 3.0 null 0 riding it",
                "kept out + zombie_variant 20.0 20.0 0.23 3.0 null 0",
                "discarded + giant 100.0 100.0 0.345 16.0 §0§l[전설의 자이언트] 4"), outcomes);
        Mob variant = EntityType.f_20458_.m_20615_(level);
        Mob giant = EntityType.f_20454_.m_20615_(level);
        assertTrue(level.m_7967_(variant) && level.m_7967_(giant));
        // Other entity types stay unmarked.
        assertEquals("{} {}", variant.getPersistentData() + " " + giant.getPersistentData());
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    @Test
    void raidDaysPlayMusicAndSendWaves() {
        only(ZombieDespair.class);
        level.dayTime = 2 * 24000;
        tick(200);
        assertEquals(List.of(), level.entities);
        // Day 3 plays nothing in its first 200 ticks; by tick 600 one track has played at the
        // player's block and a wave of 12 mobs is out.
        level.dayTime = 3 * 24000;
        tick(200);
        assertEquals(List.of(), level.sounds);
        tick(400);
        assertEquals(1, level.sounds.size());
        assertTrue(level.sounds.get(0).matches("zombie:raid\\.bgm_[123] RECORDS 0 0 0"));
        assertEquals(12, level.entities.size());
        for (int i = 0; i < 12; i++) {
            Mob mob = (Mob) level.entities.get(i);
            double distance = Math.hypot(mob.m_20185_(), mob.m_20189_());
            // Indexes 3, 7 and 11 are 40-health giants 30 to 49 blocks from the origin; zombies
            // stand 24 to 53 out, and all stand at surface height 64.
            boolean giant = i % 4 == 3;
            assertEquals(giant ? "giant 40.0 40.0 0.5 14.0 null 0" : "zombie 20.0 20.0 0.23 3.0 null 0", stats(mob));
            assertTrue(giant ? distance > 29.99 && distance < 49.01 : distance > 23.99 && distance < 53.01);
            assertEquals(64, mob.m_20186_());
        }
        // With 612 entities listed, 200 more ticks must spawn nothing.
        for (int i = 0; i < 600; i++) level.entities.add(zombie());
        tick(200);
        assertEquals(612, level.entities.size());
    }

    @Test
    void zombiesDropNoExperienceAndNoRottenFlesh() {
        Zombie zombie = zombie();
        zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42083_));
        // Zombies drop no experience and lose their rotten flesh but keep their equipment drops;
        // giants keep the stub's 5 experience and the flesh.
        assertEquals("no experience, drops [1 f_42083_]", zombie.kill());
        assertEquals("5 experience, drops [1 rotten_flesh]", EntityType.f_20454_.m_20615_(level).kill());
    }

    @Test
    void brokenOresGiveMore() {
        for (int i = 0; i < 20; i++) {
            // Each diamond ore break turns 3 experience into 30, and 20 breaks give 100
            // diamond_ore items in all plus some two-item stacks. Stone keeps its 2 experience and
            // one drop.
            assertTrue(player.breakBlock(new Block("diamond_ore", Tags.Blocks.ORES), 3).startsWith("30 experience"));
        }
        List<String> items = level.entities.stream().map(item -> ((ItemEntity) item).m_32055_().toString()).toList();
        assertEquals(100, items.stream().filter("1 diamond_ore"::equals).count());
        assertEquals(Set.of("1 diamond_ore", "2 f_42403_", "2 f_42616_"), new HashSet<>(items));
        assertEquals("2 experience, items [1 stone]", player.breakBlock(new Block("stone"), 2));
    }
}
