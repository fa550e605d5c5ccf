/*
 * Keeps strings by key in MMKV's default instance: fetch and load read a key and call back only
 * with a non-empty value, store and put write, and evict and remove write null. Callers may
 * override onUrlResolved or onResult, since the first forwards to the second by default.
 */
package app.guide;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * 网页的本地缓存：按键保存字符串，取到值时回调
 * Local cache of web pages: strings kept by key; the callback runs when a value is found.
 */
public final class WebCache {

    private static final WebCache INSTANCE = new WebCache();

    private WebCache() {
    }

    public static WebCache getInstance() {
        return INSTANCE;
    }

    public void fetch(String key, CacheCallback callback) {
        String value = MMKV.defaultMMKV().decodeString(key);
        // A missing, null or empty value calls nothing, so the caller gets no callback at all on a
        // miss.
        if (!TextUtils.isEmpty(value) && callback != null) {
            callback.onUrlResolved(value);
        }
    }

    public void load(String key, CacheCallback callback) {
        fetch(key, callback);
    }

    /** 保存；value 为 null 时删除 */
    public void store(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void put(String key, String value) {
        store(key, value);
    }

    public void evict(String key) {
        store(key, null);
    }

    public void remove(String key) {
        evict(key);
    }

    public interface CacheCallback {
        default void onUrlResolved(String value) {
            onResult(value);
        }

        default void onResult(String value) {
        }
    }
}
