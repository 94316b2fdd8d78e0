// Stand-in for the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Attributes in the stub carry no default value or bounds, unlike the game's ranged attributes.
 */
public class Giant extends Mob implements Enemy {
    public Giant(EntityType<Giant> type, Level level) { super(type, level, 100, 0.5, 50); }
}
