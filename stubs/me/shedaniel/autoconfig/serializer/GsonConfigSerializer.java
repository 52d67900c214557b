// Stand-in for Cloth Config's Gson serializer, which here also holds the config: config/<name>.json.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T> {
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    final Path file;
    final T config;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // This path resolves against the working directory; Cloth Config uses the loader's config
        // folder instead.
        file = Path.of("config", definition.name() + ".json");
        try {
            config = GSON.fromJson(Files.exists(file) ? Files.readString(file) : "{}", type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (Files.notExists(file)) {
            save();
        }
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
