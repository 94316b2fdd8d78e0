// Stand-in for the game.
package net.minecraftforge.client.gui.overlay;

import java.util.*;
import net.minecraft.client.gui.*;

public class ForgeGui {
    public final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();

    /**
     * Draws only the overlays on a fixed 854 by 480 screen, while Forge also draws the game's own
     * HUD.
     */
    public List<String> render() {
        GuiGraphics guiGraphics = new GuiGraphics();
        overlays.values().forEach(overlay -> overlay.render(this, guiGraphics, 0, 854, 480));
        return guiGraphics.drawn;
    }
}
