// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    /**
     * These start empty here, while Minecraft's constructor registers default goals.
     */
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();

    protected Mob(EntityType<?> type, Level level, double maxHealth, double speed, double attack) {
        super(type, level);
        attributes.put(Attributes.f_22276_, new AttributeInstance(maxHealth));
        attributes.put(Attributes.f_22279_, new AttributeInstance(speed));
        attributes.put(Attributes.f_22281_, new AttributeInstance(attack));
        health = (float) maxHealth;
    }
}
