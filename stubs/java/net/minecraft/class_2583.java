// Stand-in: Style.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583();

    /**
     * Colour ignored here; the game returns a new style with it.
     */
    public class_2583 method_36139(int color) { return this; }
}
