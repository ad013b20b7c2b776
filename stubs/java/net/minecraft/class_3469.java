// Stand-in: StatHandler.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3469 {
    final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public <T> int method_15024(class_3448<T> type, T value) { return method_15025(type.method_14956(value)); }
    public int method_15025(class_3445<?> stat) { return stats.getOrDefault(stat, 0); }
}
