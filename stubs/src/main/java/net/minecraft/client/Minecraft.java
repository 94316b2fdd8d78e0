// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraftforge.client.gui.overlay.*;

public class Minecraft {
    /**
     * Always present here, unlike Minecraft, where the instance exists only on the client.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    public final ForgeGui gui = new ForgeGui();

    public static Minecraft m_91087_() { return INSTANCE; }
}
