/*
 * Declares three raid music sound events in the "zombie" namespace through a deferred register.
 * ZombieDespair reads them with get() when a raid's music starts. The entries only resolve once
 * SOUNDS has been registered to the mod event bus.
 */
package com.briterix.demonslayer.zombie;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "zombie");

    /**
     * The supplier delays creating the sound event until the registry fires. The ResourceLocation
     * reuses the registry name, so "raid.bgm_1" names both the entry and the sound.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(
                new ResourceLocation("zombie", name)
        ));
    }

    public static final RegistryObject<SoundEvent> RAID_BGM_1 = registerSound("raid.bgm_1");
    public static final RegistryObject<SoundEvent> RAID_BGM_2 = registerSound("raid.bgm_2");
    public static final RegistryObject<SoundEvent> RAID_BGM_3 = registerSound("raid.bgm_3");
}
