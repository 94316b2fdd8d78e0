// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

// Survival only; no block needs a tool.
public class Player extends LivingEntity {
    public Player(Level level) { super(null, level); }

    public boolean m_7500_() { return false; }
    public boolean m_36298_(BlockState state) { return true; }
}
