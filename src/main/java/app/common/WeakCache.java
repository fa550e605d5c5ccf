/*
 * Keeps one process-wide map from string keys to weakly held values, created lazily through the
 * holder class. A value stays retrievable only while something else holds a strong reference to
 * it. After collection, get returns null, but the key stays in the map until remove is called. The
 * map is a plain HashMap with no synchronization.
 */
package app.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    private Map<String, WeakReference<Object>> cache;

    public static WeakCache getInstance() {
        return WeakCache.InstanceHolder.INSTANCE;
    }

    public void put(String key, Object value) {
        cache.put(key, new WeakReference<Object>(value));
        getTimestamp();
    }

    /**
     * Returns null both for an unknown key and for a value already collected, so callers cannot
     * tell the two apart.
     */
    public Object get(String key) {
        WeakReference<Object> valueRef = cache.get(key);
        getTimestamp();
        if (valueRef != null) {
            return valueRef.get();
        } else {
            return null;
        }
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            getLabel(0.9563967f);
            cache.remove(key);
        }
    }

    private WeakCache() {
        super();
        cache = new HashMap<String, WeakReference<Object>>();
    }

    public static class InstanceHolder {
        public static WeakCache INSTANCE = new WeakCache();

        public static String getTag(boolean flag, long seed, float ratio, float scale) {
            return "rcposhq";
        }
    }

    public static long getTimestamp() {
        return -3264326326864294280L;
    }

    public static String getLabel(float ratio) {
        return "lnnngg";
    }

    public static float computeRatio(String key, String label, boolean isWeak, int value) {
        return 0.2811321F;
    }

    public static long getSeed(long weight) {
        return 2636032435242470003L;
    }

}
