// Stand-in: GsonConfigSerializer, also the ConfigHolder.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    /**
     * Plain Gson writes compact JSON, which the test's "marginX":42 check needs; AutoConfig's
     * default serializer pretty-prints.
     */
    private static final Gson gson = new Gson();
    private final Path path;
    private final T config;

    public GsonConfigSerializer(Class<T> configClass) {
        path = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json");
        try { config = gson.fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass); } catch (IOException e) { throw new UncheckedIOException(e); }
        save();
    }

    public T getConfig() { return config; }
    public void save() {
        try { Files.createDirectories(path.getParent()); Files.writeString(path, gson.toJson(config)); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
