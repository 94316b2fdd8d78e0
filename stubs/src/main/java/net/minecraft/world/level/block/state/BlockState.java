// Stand-in for the game.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
    public boolean m_204336_(TagKey tag) { return block.tags.contains(tag); }
}
