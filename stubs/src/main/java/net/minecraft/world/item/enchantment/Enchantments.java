// Stand-in for the game.
package net.minecraft.world.item.enchantment;

public enum Enchantments { f_44985_ }
