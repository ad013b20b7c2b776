// Stand-in: TextRenderer.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    /**
     * Width is a flat six per character here.
     */
    public int method_27525(class_2561 text) { return text.toString().length() * 6; }
    public void method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) { System.out.printf("text \"%s\" at %.0f,%.0f color %08x%n", text, x, y, color); }
}
