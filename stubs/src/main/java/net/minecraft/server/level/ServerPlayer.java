// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.level.*;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * Not a Minecraft method: breaks the block one step along +x and returns the experience and
     * the items spawned.
     */
    public String breakBlock(Block block, int experience) {
        BlockPos at = m_20183_(), pos = new BlockPos(at.x() + 1, at.y(), at.z());
        var state = new BlockState(block);
        var event = new BlockEvent.BreakEvent(level, pos, state, this, experience);
        int before = level.entities.size();
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            for (ItemStack drop : Block.m_49874_(state, (ServerLevel) level, pos, null, this, m_21205_())) {
                level.m_7967_(new ItemEntity(level, m_20185_() + 1, m_20186_(), m_20189_(), drop));
            }
        }
        return event.getExpToDrop() + " experience, items " + level.entities.subList(before, level.entities.size())
                .stream().map(item -> ((ItemEntity) item).m_32055_()).toList();
    }
}
