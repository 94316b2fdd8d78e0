// Stand-in for the game.
package net.minecraftforge.fml.javafmlmod;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");

    public static void load(Dist dist) throws Exception {
        MinecraftForge.EVENT_BUS = new IEventBus();
        Minecraft.m_91087_().gui.overlays.clear();
        Map<String, IEventBus> modBuses = new LinkedHashMap<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Reads modId with a regex instead of parsing TOML as Forge does, so only simple
            // quoted entries are found.
            Matcher ids = MOD_ID.matcher(new String(toml.openStream().readAllBytes()));
            while (ids.find()) modBuses.put(ids.group(1), new IEventBus());
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && modBuses.containsKey(mod.value())) {
                        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBuses.get(mod.value()));
                        type.getConstructor().newInstance();
                    }
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && modBuses.containsKey(subscriber.modid())
                            && List.of(subscriber.value()).contains(dist)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                                ? modBuses.get(subscriber.modid()) : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
            }
        }
        for (IEventBus bus : modBuses.values()) {
            // Forge fires RegisterEvent once per registry; here a single one goes to each mod bus.
            bus.post(new RegisterEvent());
            if (dist == Dist.CLIENT) bus.post(new RegisterGuiOverlaysEvent(Minecraft.m_91087_().gui.overlays));
        }
    }
}
