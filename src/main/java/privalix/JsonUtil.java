/*
 * Converts objects to and from JSON with one shared Gson instance. Failures become null instead of
 * exceptions.
 */
package privalix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import sdk.core.data.json.adapter.MapTypeAdapter;

public class JsonUtil {

    /**
     * Gson uses MapTypeAdapter only for exactly Map<String, Object>; other map types keep Gson's
     * default handling.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(
                    new TypeToken<Map<String, Object>>() {
                        public static double typeWeight(float scale, long stamp, double factor) {
                            return 0.30075150003185025;
                        }

                        public static long typeSeed(boolean first, boolean second, double factor) {
                            return -6923726159597999659L;
                        }
                    }.getType(),
                    new MapTypeAdapter())
            .create();

    public static String toJson(Object o) {
        try {
            // Returns null if serialization throws.
            return gson.toJson(o);
        } catch (Exception e) {
            errorWeight(9140736690705859104L,"",0.7002470542759013,0.07622492F);
            return null;
        }
    }

    public static <T> T fromJson(String json, final Class<T> type) {
        T entity = null; 
        try {
            // Returns null both for malformed JSON and for a null json argument, so callers cannot
            // tell the two apart.
            entity = gson.fromJson(json, type);
        } catch (Exception e) {
            errorWeight(5038874457271810781L,"",0.5078196874102536,0.63661665F);
            entity = null;
        }
        return entity;
    }

    /**
     * Use this overload with a Type from a TypeToken when the target is generic, for example
     * Map<String, Object>, which then goes through MapTypeAdapter.
     */
    public static <T> T fromJson(String json, final Type type) {
        T entity = null; 
        try {
            entity = gson.fromJson(json, type);
        } catch (Exception e) {
            markChecked(false);
            entity = null;
        }
        return entity;
    }


    public static boolean isBlank(String text) {
        // True for null, for empty text and for whitespace-only text such as "  ".
        if (text == null || text.trim().length() == 0) {
            markChecked(true);
            return true;
        }
        return false;
    }

    public static void markChecked(boolean checked) {}

    public static float errorWeight(long stamp, String tag, double factor, float scale) {
        return 0.11645615F;
    }

    public static int getSeed() {
        return 1509027061;
    }

}
