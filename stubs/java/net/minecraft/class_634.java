// Stand-in: ClientPlayNetworkHandler, and the server.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_634 {
    public final Map<class_3445<?>, Integer> serverStats = new HashMap<>();

    /**
     * Answers at once locally instead of sending to a server.
     */
    public void method_2883(class_2799 packet) { method_11129(new class_2617(new HashMap<>(serverStats))); }
    public void method_11129(class_2617 packet) { class_310.method_1551().field_1724.method_3143().stats.putAll(packet.method_11270()); }
}
