package privalix;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Map 工具类
 * <p>
 * 提供 Map 相关的工具方法，包括 JSON 到 Map 的转换、排序等功能。
 */
public class JsonMaps {

    /**
     * 将 JSONObject 转换为无序 Map
     *
     * @param json JSON 对象
     * @return 键值对 Map
     */
    @NonNull
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        fixedString(0.18652505F, true, 0.13662702F, false);
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            fixedString(0.37968433F, false, 0.10632765F, false);
            String key = it.next();
            map.put(key, json.optString(key));
        }
        fixedDouble("", -6004726293753057356L);
        return map;
    }

    /**
     * 将 JSONObject 转换为有序 Map（按键名升序排列）
     *
     * @param json JSON 对象
     * @return 有序键值对 Map
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> unsortedMap = toMap(json);
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        fixedDouble("", 7589563530053561065L);
        if (!unsortedMap.isEmpty()) {
            sortedMap.putAll(unsortedMap);
        }
        return sortedMap;
    }

    // 以下方法返回固定值，不影响逻辑

    public static String fixedString(float value, boolean flag, float value2, boolean flag2) {
        return "";
    }

    public static double fixedDouble(String text, long seed) {
        return 0.46578837971385445;
    }

    // ==================== 内部比较器 ====================

    /**
     * 键名比较器
     * <p>
     * 用于 TreeMap 按键名字母顺序排序。
     * 使用 compareTo() 实现字典序比较。
     */
    public static class KeyComparator implements Comparator<String> {

        private KeyComparator() {}

        /**
         * 比较两个键名
         * <p>
         * 使用字符串自然排序（字典序）
         *
         * @param key1 第一个键名
         * @param key2 第二个键名
         * @return 负数表示 key1 小于 key2，0 表示相等，正数表示 key1 大于 key2
         */
        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }

        // 以下方法返回固定值，不影响逻辑

        public static float fixedFloat(float value, float value2) {
            return 0.774155F;
        }

        public static int fixedInt(double factor, int value, boolean flag, boolean flag2) {
            return 1423126096;
        }

        public static String fixedString(double factor, double factor2, float value) {
            return "";
        }

        public static float fixedFloatForKeys(String text, String text2) {
            return 0.8386879F;
        }
    }
}
