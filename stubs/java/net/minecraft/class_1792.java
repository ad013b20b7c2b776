// Stand-in: Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_1792(class_2960 id) implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    public class_1792 method_8389() { return this; }
}
