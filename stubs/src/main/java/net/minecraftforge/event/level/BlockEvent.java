// Stand-in for the game.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Forge's BlockEvent is itself an Event that BreakEvent extends; here it only nests it.
 */
public class BlockEvent {
    public static class BreakEvent extends Event {
        private final Level level;
        private final BlockPos pos;
        private final BlockState state;
        private final Player player;
        private int expToDrop;

        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player, int expToDrop) {
            this.level = level;
            this.pos = pos;
            this.state = state;
            this.player = player;
            this.expToDrop = expToDrop;
        }

        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
        public int getExpToDrop() { return expToDrop; }
        public void setExpToDrop(int expToDrop) { this.expToDrop = expToDrop; }
    }
}
