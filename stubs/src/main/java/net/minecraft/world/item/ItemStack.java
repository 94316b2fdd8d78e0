// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.*;

public record ItemStack(Item item, int count) {
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return item; }
    /**
     * Always 0, while Minecraft returns the stack's enchantment level.
     */
    public int getEnchantmentLevel(Enchantments enchantment) { return 0; }

    @Override
    public String toString() { return m_41619_() ? "nothing" : count + " " + item; }
}
