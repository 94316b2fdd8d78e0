// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(String name, BiFunction<EntityType<T>, Level, T> factory) {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>("zombie", Zombie::new);
    public static final EntityType<Zombie> f_20458_ = new EntityType<>("zombie_variant", Zombie::new);
    public static final EntityType<Giant> f_20454_ = new EntityType<>("giant", Giant::new);

    /**
     * Always builds an entity, while Minecraft's create can return null.
     */
    public T m_20615_(Level level) { return factory.apply(this, level); }

    @Override
    public String toString() { return name; }
}
