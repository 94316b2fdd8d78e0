// Stand-in for the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Setting baby here changes only the flag, not speed or size.
 */
public class Zombie extends Mob implements Enemy {
    public boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level, 20, 0.23, 3); }
    public void m_6863_(boolean baby) { this.baby = baby; }
}
