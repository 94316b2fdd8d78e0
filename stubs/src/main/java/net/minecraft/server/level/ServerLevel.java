// Stand-in for the game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class ServerLevel extends Level {
    public final List<ServerPlayer> players = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final int surface;

    public ServerLevel(int surface) { this.surface = surface; }

    public ServerLevel m_142646_() { return this; }
    public Iterable<Entity> m_142273_() { return entities; }
    public List<ServerPlayer> m_6907_() { return players; }

    /**
     * Records and prints the sound instead of sending it to players.
     */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.location() + " " + source + " " + pos);
        System.out.println("sound " + sounds.get(sounds.size() - 1));
    }

    /**
     * Gives the same height for every column, unlike Minecraft's heightmap.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) { return surface; }

    public void tick() {
        gameTime++;
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
