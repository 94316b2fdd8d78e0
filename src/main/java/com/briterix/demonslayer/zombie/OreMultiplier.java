/*
 * Server-side handler for breaking blocks in the ores tag. It multiplies the event's experience by
 * ten. Then, unless the player check returns early, it spawns each computed drop stack four more
 * times and may add two bonus stacks at 50% each. The extras are separate item entities at the
 * block's centre. The event is never cancelled, so they come on top of whatever the break itself
 * drops.
 */
package com.briterix.demonslayer.zombie;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OreMultiplier {
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // 서버 레벨일 때만 실행
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        BlockState state = event.getState();

        // 광석 종류인지 체크
        if (state.m_204336_(Tags.Blocks.ORES)) {
            // 경험치 10배
            int originalExp = event.getExpToDrop();
            // Only positive experience is scaled, so 3 becomes 30 and 0 stays 0. This happens
            // before the player checks below, so creative and silk-touch breaks still get the
            // tenfold experience but no extra items.
            if (originalExp > 0) {
                event.setExpToDrop(originalExp * 10);
            }
            // None in creative, without the right tool, or with silk touch.
            if (event.getPlayer().m_7500_() || !event.getPlayer().m_36298_(state)
                    || event.getPlayer().m_21205_().getEnchantmentLevel(Enchantments.f_44985_) > 0) return;

            // 실제 광석 드랍템을 4개씩 추가로 생성
            // 도구(포춘 등)가 적용된 '진짜' 드랍아이템을 가져옵니다.
            List<ItemStack> drops = Block.m_49874_(state, level, event.getPos(), null, event.getPlayer(), event.getPlayer().m_21205_());

            // Each drop stack becomes four entities, so two drop stacks give eight extra entities.
            for (ItemStack drop : drops) {
                // 각 드랍템을 4개씩 복사해서 튕기기
                for (int i = 0; i < 4; i++) {
                    spawnItem(level, event.getPos(), drop.m_41777_());
                }
            }

            // 추가 보너스 드랍 (각각 50% 확률로 2개씩)
            if (RANDOM.nextFloat() < 0.5f) {
                // The two rolls are independent: about 25% of qualifying breaks get both bonus
                // stacks and 25% get neither.
                spawnItem(level, event.getPos(), new ItemStack(Items.f_42403_, 2));
            }
            if (RANDOM.nextFloat() < 0.5f) {
                spawnItem(level, event.getPos(), new ItemStack(Items.f_42616_, 2));
            }
        }
    }

    private static void spawnItem(ServerLevel level, BlockPos pos, ItemStack stack) {
        // Adding 0.5 to each integer coordinate centres the entity in the block, so (10, 64, -3)
        // becomes (10.5, 64.5, -2.5).
        ItemEntity itemEntity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
        level.m_7967_(itemEntity);
    }
}
