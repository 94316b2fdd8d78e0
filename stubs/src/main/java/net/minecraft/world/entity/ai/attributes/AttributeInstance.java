// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    /**
     * Stores the value only; there are no modifiers or cached total, unlike the game.
     */
    public void m_22100_(double baseValue) { this.baseValue = baseValue; }
}
