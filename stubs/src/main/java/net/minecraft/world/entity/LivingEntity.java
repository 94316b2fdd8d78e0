// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    protected final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public float health;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public void m_21153_(float health) { this.health = health; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, new ItemStack(null, 0)); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    /**
     * Not a Minecraft method: it offers 5 experience and one rotten flesh ahead of the equipment,
     * posts both events, spawns the remaining drops and discards the entity.
     */
    public String kill() {
        var experience = new LivingExperienceDropEvent(this, 5);
        boolean noExperience = MinecraftForge.EVENT_BUS.post(experience);
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : equipment.values()) drops.add(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack));
        drops.add(0, new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), new ItemStack(Items.f_42583_)));
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops));
        drops.forEach(level::m_7967_);
        m_146870_();
        return (noExperience ? "no" : experience.getDroppedExperience()) + " experience, drops "
                + drops.stream().map(ItemEntity::m_32055_).toList();
    }
}
