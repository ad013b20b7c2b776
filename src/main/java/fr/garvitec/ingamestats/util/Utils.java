/*
 * Static helpers: an inclusive point-in-rectangle test that accepts corners in either order, ARGB
 * alpha replacement and scaling, text built from keys with an "ingamestats" segment, and a check
 * of whether a Gson excluder skips a field.
 */
package fr.garvitec.ingamestats.util;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_5250;

public class Utils {
    /**
     * Edges count as inside; e.g. x1=10, x2=0, mouseX=5 takes the reversed branch and passes.
     */
    public static boolean isMouseWithin(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return (x1 < x2 ? (mouseX >= x1 && mouseX <= x2) : (mouseX <= x1 && mouseX >= x2))
                && (y1 < y2 ? (mouseY >= y1 && mouseY <= y2) : (mouseY <= y1 && mouseY >= y2));
    }

    /**
     * The alpha is clamped to 0–255 and put in the top byte; e.g. a=300 on 0x80FF0000 gives
     * 0xFFFF0000.
     */
    public static int withAlpha(int clr, int a) {
        return class_3532.method_15340(a, 0, 255) << 24 | clr & 0x00FFFFFF;
    }

    public static int multiplyAlpha(int clr, float a) {
        // The unsigned shift keeps the alpha in 0–255 even when the top bit is set.
        int originalAlpha = clr >>> 24;
        // The factor is clamped to 0–1 and the product truncated; e.g. alpha 128 at 0.5 becomes
        // 64.
        return withAlpha(clr, (int) (originalAlpha * class_3532.method_15363(a, 0.0F, 1.0F)));
    }

    public static int multiplyAlpha(int clr, int a) {
        // 255 keeps the alpha unchanged; larger values end up clamped to factor 1.
        return multiplyAlpha(clr, a / 255.0F);
    }

    public static class_5250 translatable(String type, String key) {
        // For example, type "gui" and key "title" give "gui.ingamestats.title".
        return class_2561.method_43471(type + ".ingamestats." + key);
    }

    public static class_5250 translatable(String type, String key, Object... args) {
        return class_2561.method_43469(type + ".ingamestats." + key, args);
    }

    public static boolean isExcludedConfigField(Field f, boolean serialize) {
        return isExcludedConfigField(f, serialize, Excluder.DEFAULT);
    }

    public static boolean isExcludedConfigField(Field f, boolean serialize, Excluder excluder) {
        // A field is excluded if either its declared type or the field itself is excluded for the
        // given direction.
        return excluder.excludeClass(f.getType(), serialize) || excluder.excludeField(f, serialize);
    }

}
