// Stand-in: Screen.
package net.minecraft;

public class class_437 {
    /**
     * Set at construction here; the game leaves it null until the screen is initialised.
     */
    public final class_310 field_22787 = class_310.method_1551();

    public class_437(class_2561 title) {}

    public void method_25419() { field_22787.method_1507(null); }
}
