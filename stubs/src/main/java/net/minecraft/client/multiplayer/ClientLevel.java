// Stand-in for the game.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    private final Level shown;

    public ClientLevel(Level shown) { this.shown = shown; }

    @Override
    public boolean m_5776_() { return true; }

    /**
     * Reads the shown level's time directly, while Minecraft's client keeps its own.
     */
    @Override
    public long m_46468_() { return shown.m_46468_(); }
}
