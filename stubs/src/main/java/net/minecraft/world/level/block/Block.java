// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    public final Item item;
    public final Set<TagKey> tags;

    public Block(String name, TagKey... tags) {
        this.item = new Item(name);
        this.tags = Set.of(tags);
    }

    /**
     * Always one of the block's own item, while Minecraft uses loot tables.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos,
            BlockEntity blockEntity, Entity entity, ItemStack tool) {
        return List.of(new ItemStack(state.block().item));
    }
}
