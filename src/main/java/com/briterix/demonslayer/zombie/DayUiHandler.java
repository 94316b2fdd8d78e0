/*
 * Client-side overlay that draws one status line at screen position (10, 10). It divides the
 * m_46468_ value by 24000 to get a day index. Days 3, 6, 9 and so on show in red as a raid in
 * progress; any other day shows in green with the days left. The overlay is registered above all
 * others on the mod event bus. The purge-day rule here must match the ones in SpawnControl and
 * ZombieDespair, or the HUD will disagree with what spawns.
 */
package com.briterix.demonslayer.zombie;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DayUiHandler {

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("day_status_hud", DAY_STATUS_HUD);
    }

    public static final IGuiOverlay DAY_STATUS_HUD = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn until a level is loaded, so the title screen shows no line.
        if (mc.f_91073_ == null) return;

        long time = mc.f_91073_.m_46468_();
        long day = time / 24000;
        boolean isPurgeDay = day > 0 && day % 3 == 0;

        String text;
        int color;

        if (isPurgeDay) {
            text = "☠️ Day " + day + " [습격 진행 중!] ☠️";
            color = 0xFF0000;
        } else {
            // Day 7 gives 7 % 3 = 1, so 2 days left. Day 0 is not a purge day and gives 3 - 0 = 3.
            long daysLeft = 3 - (day % 3);
            text = "🌱 Day " + day + " (습격까지 " + daysLeft + "일 남음)";
            color = 0x00FF00;
        }

        guiGraphics.m_280056_(mc.f_91062_, text, 10, 10, color, true);
    };
}
