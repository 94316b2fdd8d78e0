/*
 * Mod entry point: constructing it registers ModSounds.SOUNDS on the mod event bus.
 */
package com.briterix.demonslayer.zombie;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("zombie")
public class ZombieMod {
    public ZombieMod() {
        ModSounds.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
