/*
 * Holds the mod's settings as an AutoConfig data class whose tooltipped fields become entries on
 * the generated config screen, and resolves the configured block name to a registry entry through
 * the shared INSTANCE.
 */
package fr.garvitec.ingamestats;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_437;

@Config(name = "ingamestats")
public class IGSConfig implements ConfigData {

    /**
     * Hidden from the screen; getBlock reads it, so it must be assigned before getBlock is first
     * called.
     */
    @ConfigEntry.Gui.Excluded
    public static IGSConfig INSTANCE;

    @ConfigEntry.Gui.Tooltip public boolean enabled = false;
    @ConfigEntry.Gui.Tooltip public Mode mode = Mode.MINED;
    /**
     * Kept as text and parsed into an identifier only when getBlock runs.
     */
    @ConfigEntry.Gui.Tooltip public String block = "stone";
    @ConfigEntry.Gui.Tooltip public Position position = Position.BOTTOM_LEFT;
    @ConfigEntry.Gui.Tooltip public int marginX = 10;
    @ConfigEntry.Gui.Tooltip public int marginY = 10;
    @ConfigEntry.Gui.Tooltip public int syncEvery = 60;
    @ConfigEntry.Gui.Tooltip public double bgOpacity = 0.3;
    @ConfigEntry.Gui.Tooltip public boolean autoSwitchId = false;
    @ConfigEntry.Gui.Tooltip public boolean autoSwitchMode = false;
    @ConfigEntry.Gui.Tooltip public boolean autoHide = false;
    @ConfigEntry.Gui.Tooltip public int autoHideTimeout = 10;
    @ConfigEntry.Gui.Tooltip public int autoHideFadeDuration = 2;

    public enum Position {
        TOP_LEFT,
        BOTTOM_LEFT,
        TOP_RIGHT,
        BOTTOM_RIGHT
    }

    public enum Mode {
        MINED,
        PLACED,
    }

    public static class_437 getConfigScreen(class_437 parent) {
        // get() builds the screen from the supplier AutoConfig returns.
        return AutoConfig.getConfigScreen(IGSConfig.class, parent).get();
    }

    public static class_2248 getBlock() {
        // A registry lookup that finds nothing yields null through orElse, so callers must check
        // for null.
        return class_2378.field_11146.method_17966(class_2960.method_12829(INSTANCE.block)).orElse(null);
    }

}
