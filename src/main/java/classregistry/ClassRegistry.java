package classregistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Classes registered by name at start (the content part's initializer registers its classes here).
 */
public final class ClassRegistry {
    private static final Map<String, Class<?>> CLASSES = new ConcurrentHashMap<>();

    private ClassRegistry() {
    }

    public static void register(String name, Class<?> clazz) {
        CLASSES.put(name, clazz);
    }
}
