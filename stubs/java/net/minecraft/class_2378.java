// Stand-in: Registry.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.Optional;

public class class_2378<T> {
    public static final class_2378<class_2248> field_11146 = new class_2378<>();
    private final BiMap<class_2960, T> entries = HashBiMap.create();

    static {
        block("stone", new class_3614());
        block("oak_log", class_3614.field_15932);
    }

    private static void block(String name, class_3614 material) {
        class_2960 id = class_2960.method_12829(name);
        class_2248 block = new class_2248(new class_4970.class_2251(material));
        field_11146.entries.put(id, block);
        class_1792.field_8003.put(block, new class_1792(id));
    }

    /**
     * Unregistered blocks give null here; the game's block registry falls back to air's id.
     */
    public class_2960 method_10221(T value) { return entries.inverse().get(value); }
    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
}
