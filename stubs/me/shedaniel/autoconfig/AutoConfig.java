// Stand-in for Cloth Config's AutoConfig: one holder a config class, and a plain screen of its values.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    static final Map<Class<?>, GsonConfigSerializer> HOLDERS = new HashMap<>();

    public static <T> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        HOLDERS.put(type, serializer.apply(type.getAnnotation(Config.class), type));
    }

    /**
     * An unregistered class gives null here, where Cloth Config throws.
     */
    public static <T> GsonConfigSerializer<T> getConfigHolder(Class<T> type) {
        return HOLDERS.get(type);
    }

    public static Supplier<class_437> getConfigScreen(Class<?> type, class_437 parent) {
        return () -> new class_437(parent, GsonConfigSerializer.GSON.toJson(getConfigHolder(type).getConfig()));
    }
}
