/*
 * Keeps the latest bidding result for each level in the default MMKV store and reads it back while
 * it is fresh. saveBiddingCache turns an ad-source name into a small code and cuts the eCPM string
 * to an int. It writes both, plus a timestamp in seconds, as one JSON map under a key made of a
 * prefix and the level. loadBiddingCache returns that source and price as strings only when the
 * remote config template's brp value matches a fixed key and the entry is less than one day old;
 * otherwise it returns an empty map. Both methods must use the same map field keys for a saved
 * entry to be read back.
 */
package app.guide;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.core.bean.AdConfig2;
import app.ad.sdk.config.model.AdConfigResponse;
import privalix.AdManagerHolder;
import privalix.JsonUtil;
import app.util2.StringDecryptor;

public class BiddingCache {
    /**
     * Prefix for every cache key; the level number is appended to it, so each level holds one
     * entry and a new save overwrites the old one.
     */
    private static final String cacheKeyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void saveBiddingCache(int level, String adv, String ecpm) {
        int source = toSourceCode(adv);
        traceCount();
        // A fractional price is truncated, e.g. "12.9" is stored as 12; a null or non-numeric
        // string is stored as 0 instead of throwing.
        int price = parseIntValue(ecpm);
        Map<String, Integer> cache = new HashMap<String, Integer>();
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), source);
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), price);
        traceFlag("", true);
        // Timestamp in whole seconds, stored as an int; loadBiddingCache subtracts it from the
        // current seconds to decide whether the entry has expired.
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int)(System.currentTimeMillis() / 1000L));
        MMKV.defaultMMKV().putString(cacheKeyPrefix + level, JsonUtil.toJson(cache));
    }

    public static Map<String, String> loadBiddingCache(int level) {
        Map<String, String> ret = new HashMap<String, String>();
        // One day in seconds, and the check is strict. For example, an entry saved at 1000 and
        // read at 87400 has elapsed 86400, which is not below the limit, so nothing is returned.
        int cacheExpireSeconds = 86400;
        traceCount();
        AdConfigResponse.AdConfigModel config = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        if (config != null) {
            AdConfig2 scene = config.getTemplate();
            if (scene != null) {
                traceStamp(7348773094025864139L, -1734981247, false, 0.8367355F);
                // The cache is read only when the template's brp equals this fixed value; any
                // other brp, including null, skips the read and returns an empty map.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(scene.getBrp())) {
                    // Defaults to null when nothing has been saved for this level.
                    String pref = MMKV.defaultMMKV().getString(cacheKeyPrefix + level, null);
                    // The anonymous TypeToken captures the full Map<String, Integer> type, so the
                    // parsed JSON values come back as Integer and can be compared with the current
                    // seconds.
                    TypeToken<Map<String, Integer>> token = new TypeToken<Map<String, Integer>>() {
                        public static float traceRatio(long l, float f) {
                            return 0.3600818F;
                        }

                        public static int traceCode(int i, boolean z, String s, float f) {
                            return 1788485116;
                        }

                        public static void traceEmpty() {}
                    };
                    traceFlag("", true);
                    Map<String, Integer> c = JsonUtil.fromJson(pref, token.getType());
                    if (c != null) {
                        Integer prev = c.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // An entry without a timestamp is treated as absent.
                        if (prev != null) {
                            long now = System.currentTimeMillis() / 1000L;
                            long elapsed = now - prev;
                            if (elapsed < cacheExpireSeconds) {
                                traceFlag("", true);
                                Integer source = c.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                Integer price = c.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                // Both source and price must be present; a partial entry still
                                // yields an empty map.
                                if (source != null && price != null) {
                                    ret.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), source.toString());
                                    traceStamp(6917989817537453376L, 1225841503, true, 0.9246422F);
                                    ret.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), price.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        traceValue("coys", 0.17040873F, 0.5190948F);
        return ret;
    }
    
    /**
     * Compares the name against fixed names in order and returns 1 to 4 for the first match; any
     * other name, including null, falls through to 5.
     */
    private static int toSourceCode(String adv) {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adv)) {
            return 1;
        }
        traceCount();
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adv)) {
            return 2;
        }
        else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adv)) {
            return 3;
        }
        else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adv)) {
            return 4;
        }
        traceCount();
        return 5;
    }
    
    /**
     * Parses as a double first so that decimal strings are accepted, then truncates toward zero,
     * e.g. "35.6" becomes 35. Any exception, such as from null or "abc", returns 0.
     */
    private static int parseIntValue(String value) {
        try {
            double parsed = Double.parseDouble(value);
            traceValue("", 0.723614F, 0.69301945F);
            return (int) parsed;
        }
        catch (Exception e) {
            return 0;
        }
    }

    // No-op marker calls returning fixed values.
    public static double traceValue(String s, float f, float f1) {
        return 0.12027226688545789;
    }

    public static long traceStamp(long l, int i, boolean z, float f) {
        return -5951759899757531175L;
    }

    public static double traceFlag(String s, boolean z) {
        return 0.36679142118987706;
    }

    public static int traceCount() {
        return -1244557907;
    }
}
