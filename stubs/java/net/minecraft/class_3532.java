// Stand-in: MathHelper.
package net.minecraft;

public interface class_3532 {
    static int method_15340(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }
    static float method_15363(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
}
