/*
 * Startup loads the config and registers a HUD listener and an end-of-tick listener that requests
 * statistics every syncEvery seconds. Each reply reaches onStatistics before it is stored, so the
 * new counts can be compared with the previous ones. That comparison records when a block stat
 * last changed and, if enabled, retargets the config to that block and action.
 */
package fr.garvitec.ingamestats;

import java.util.Map;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2799;
import net.minecraft.class_310;
import net.minecraft.class_3445;
import net.minecraft.class_3468;

public class InGameStats implements ClientModInitializer {

    public static final Map<class_2248, class_1792> blockItemMappings = class_1792.field_8003;

    /**
     * nextRequest starts at 0, so the first tick with a handler sends a request.
     */
    private static long lastDownload = -1, lastInteraction = -1, nextRequest;

    @Override
    public void onInitializeClient() {
        IGSConfig.INSTANCE = AutoConfig.register(IGSConfig.class, GsonConfigSerializer::new).getConfig();
        HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
            IGSConfig c = getConfig();
            if (c.enabled) StatsRenderer.render(matrices, c.position, c.marginX, c.marginY, c.block, c.mode, c.bgOpacity);
        });
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Example: syncEvery 5 at 10000 ms sets nextRequest to 15000, so earlier ticks return
            // here; 0 requests on every tick.
            if (client.method_1562() == null || System.currentTimeMillis() < nextRequest) return;
            nextRequest = System.currentTimeMillis() + getConfig().syncEvery * 1000L;
            client.method_1562().method_2883(new class_2799(class_2799.class_2800.field_12775));
        });
    }

    public static void onStatistics(Map<class_3445<?>, Integer> stats) {
        IGSConfig config = getConfig();
        // The first packet is only recorded, not compared.
        if (lastDownload != -1) stats.forEach((stat, count) -> {
            Object type = stat.method_14949(), value = stat.method_14951();
            class_2248 block = type == class_3468.field_15427 ? (class_2248) value : null;
            // Item stats map back to a block by identity; the last matching entry wins, and with
            // no match the stat is ignored.
            if (type == class_3468.field_15372) for (var mapping : blockItemMappings.entrySet()) if (mapping.getValue() == value) block = mapping.getKey();
            // The stored count is still the previous one, so only changed stats pass.
            if (block == null || count == getClient().field_1724.method_3143().method_15025(stat)) return;
            lastInteraction = System.currentTimeMillis();
            if (config.autoSwitchId) config.block = class_2378.field_11146.method_10221(block).toString();
            if (config.autoSwitchMode) config.mode = type == class_3468.field_15427 ? IGSConfig.Mode.MINED : IGSConfig.Mode.PLACED;
        });
        lastDownload = System.currentTimeMillis();
    }

    public static class_310 getClient() { return class_310.method_1551(); }
    public static IGSConfig getConfig() { return IGSConfig.INSTANCE; }
    public static long getLastDownload() { return lastDownload; }
    public static long timeSinceLastInteraction() { return lastInteraction == -1 ? -1 : System.currentTimeMillis() - lastInteraction; }
}
