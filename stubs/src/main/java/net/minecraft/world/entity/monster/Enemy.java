// Stand-in for the game.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
