// Stand-in for the game.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Main {
    private static final Map<String, EntityType<?>> TYPES =
            Map.of("zombie", EntityType.f_20501_, "zombie_variant", EntityType.f_20458_, "giant", EntityType.f_20454_);

    /**
     * Unlike Minecraft's launcher, which starts the client, this runs a console loop over one
     * level of surface 64 with the player at 0.5, 64, 0.5. It reads commands until "stop" or end
     * of input, summons mobs two blocks along +x, and answers anything it doesn't match with the
     * command list.
     */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel(64);
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.players.add(player);
        Minecraft.m_91087_().f_91073_ = new ClientLevel(level);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String command = line.trim().replaceAll("\\s+", " ");
            String arg = command.substring(command.indexOf(' ') + 1);
            if (command.matches("time set \\d+")) {
                level.dayTime = Long.parseLong(command.substring(9));
                out.println("day " + level.dayTime / 24000 + ", day time " + level.dayTime);
            } else if (command.matches("tick \\d+")) {
                for (int i = Integer.parseInt(arg); i > 0; i--) level.tick();
                out.println("day time " + level.dayTime + ", " + level.entities.size() + " entities");
            } else if (command.startsWith("summon ") && TYPES.containsKey(arg)) {
                Entity entity = TYPES.get(arg).m_20615_(level);
                entity.m_7678_(2.5, 64, 0.5, 0, 0);
                out.println(arg + (level.m_7967_(entity) ? " joined, " : " did not join, ") + level.entities.size() + " entities");
            } else if (command.startsWith("kill ") && TYPES.containsKey(arg)) {
                for (Entity entity : List.copyOf(level.entities)) {
                    if (entity.m_6095_() == TYPES.get(arg)) out.println(arg + " killed: " + ((LivingEntity) entity).kill());
                }
            } else if (command.matches("break (stone|iron_ore|diamond_ore)")) {
                Block block = arg.equals("stone") ? new Block(arg) : new Block(arg, Tags.Blocks.ORES);
                out.println(arg + " broken: " + player.breakBlock(block, arg.equals("diamond_ore") ? 3 : 0));
            } else if (command.equals("hud")) {
                Minecraft.m_91087_().gui.render().forEach(out::println);
            } else if (command.equals("list")) {
                level.entities.forEach(entity -> out.println(describe(entity)));
            } else {
                out.println("commands: time set <ticks>, tick <n>, summon|kill <zombie|zombie_variant|giant>,"
                        + " break <stone|iron_ore|diamond_ore>, hud, list, stop");
            }
        }
    }

    private static String describe(Entity entity) {
        String text = (entity instanceof ItemEntity item ? "item " + item.m_32055_() : entity.m_6095_())
                + " at " + entity.m_20183_();
        if (entity.customName != null) text += " named " + entity.customName;
        if (entity instanceof Zombie zombie && zombie.baby) text += " baby";
        if (entity instanceof LivingEntity living) {
            text += " head " + living.m_6844_(EquipmentSlot.HEAD) + ", chest " + living.m_6844_(EquipmentSlot.CHEST)
                    + ", health " + living.health + ", speed " + living.m_21051_(Attributes.f_22279_).baseValue
                    + ", attack " + living.m_21051_(Attributes.f_22281_).baseValue;
        }
        return text + (entity.vehicle != null ? ", riding " + entity.vehicle.m_6095_() : "") + " " + entity.getPersistentData();
    }
}
