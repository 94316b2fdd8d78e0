// Stand-in for the game.
package net.minecraftforge.common;

import net.minecraft.tags.*;

public class Tags {
    public static class Blocks {
        public static final TagKey ORES = new TagKey("forge:ores");
    }
}
