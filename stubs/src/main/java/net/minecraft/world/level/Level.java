// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

/**
 * Always the server side here; day and game time change only when assigned.
 */
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime, gameTime;

    public boolean m_5776_() { return false; }
    public long m_46468_() { return dayTime; }
    public long m_46467_() { return gameTime; }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)) || entity.removed) return false;
        return entities.add(entity);
    }
}
