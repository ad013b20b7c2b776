// Stand-in: AutoConfig.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, GsonConfigSerializer<?>> holders = new HashMap<>();

    /**
     * A second registration of the same class replaces the holder here; AutoConfig throws.
     */
    public static <T extends ConfigData> GsonConfigSerializer<T> register(Class<T> configClass, Function<Class<T>, GsonConfigSerializer<T>> serializer) {
        GsonConfigSerializer<T> holder = serializer.apply(configClass);
        holders.put(configClass, holder);
        return holder;
    }

    public static GsonConfigSerializer<?> getConfigHolder(Class<?> configClass) { return holders.get(configClass); }

    public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> configClass, class_437 parent) {
        return () -> new class_437(null) {
            @Override public void method_25419() { getConfigHolder(configClass).save(); field_22787.method_1507(parent); }
        };
    }
}
