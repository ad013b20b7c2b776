// Stand-in: MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String text;

    public class_5250(String text) { this.text = text; }

    /**
     * Formatting and style are ignored; only plain text is kept.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public class_5250 method_10862(class_2583 style) { return this; }
    public class_5250 method_27693(String s) { text += s; return this; }
    public class_5250 method_10852(class_2561 t) { text += t; return this; }
    public String toString() { return text; }
}
