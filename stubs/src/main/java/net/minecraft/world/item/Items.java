// Stand-in for the game.
package net.minecraft.world.item;

/**
 * Items are bare names, so two items with the same name are equal.
 */
public class Items {
    public static final Item f_42403_ = new Item("f_42403_");
    public static final Item f_42616_ = new Item("f_42616_");
    public static final Item f_42583_ = new Item("rotten_flesh");
    public static final Item f_42083_ = new Item("f_42083_");
    public static final Item f_42468_ = new Item("f_42468_");
    public static final Item f_42469_ = new Item("f_42469_");
}
