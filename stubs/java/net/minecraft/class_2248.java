// Stand-in: Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    public class_2248(class_2251 settings) { super(settings); }

    public String method_9539() { return "block." + class_2378.field_11146.method_10221(this).toString().replace(':', '.'); }
    /**
     * Null for a block without an item here; the game gives air.
     */
    public class_1792 method_8389() { return class_1792.field_8003.get(this); }
}
