// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Boolean> values = new TreeMap<>();

    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return values.getOrDefault(key, false); }

    /**
     * Prints {key=true}, not Minecraft's tag text such as {key:1b}.
     */
    @Override
    public String toString() { return values.toString(); }
}
