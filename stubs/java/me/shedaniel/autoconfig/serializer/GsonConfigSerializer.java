// Stand-in for Cloth Config's GsonConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path path;

    public GsonConfigSerializer(Class<T> configClass) { this.configClass = configClass; path = Path.of("config", configClass.getAnnotation(Config.class).name() + ".json"); }

    public void serialize(T config) throws IOException { Files.createDirectories(path.getParent()); Files.writeString(path, gson.toJson(config)); }
    public T deserialize() {
        try { return gson.fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
