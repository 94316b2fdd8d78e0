// Stand-in for the game.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records the text, unlike Minecraft, which draws it.
     */
    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("%s @%d,%d #%06X", text, x, y, color));
    }
}
