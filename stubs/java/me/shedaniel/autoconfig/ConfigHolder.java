// Stand-in for Cloth Config's ConfigHolder.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class ConfigHolder<T extends ConfigData> {
    private final GsonConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(GsonConfigSerializer<T> serializer) { this.serializer = serializer; config = serializer.deserialize(); save(); }

    public T getConfig() { return config; }
    public void save() { try { serializer.serialize(config); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
