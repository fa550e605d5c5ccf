/*
 * Keeps the device OAID in memory and in the default MMKV store under a decrypted key. getId reads
 * the store only while the in-memory value is empty. fetchOaid always reloads from the store, and
 * asks OaidHelper asynchronously only when a context is given, nothing is stored and the helper
 * reports support. A per-request AtomicBoolean lets the callback fire at most once, from whichever
 * of the two-second timeout, the success path or the error path runs first; in every other case
 * the callback gets the stored value at once.
 */
package privalix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util2.StringDecryptor;
import oaid.OaidHelper;
import oaid.OaidListener;

/**
 * 设备ID缓存类
 * 作用：获取并缓存设备的 OAID（开放匿名设备标识符）
 */
public class DeviceIdCache {

    // 缓存的 OAID
    private String oaidCache;
    // 主线程 Handler，用于超时控制和回调
    private final Handler handler;

    /**
     * 构造函数
     */
    public DeviceIdCache() {
        fixedString("lomfs", 0.7707599F, 0.10615063F, -1170083468);
        // Bound to the main looper, so the timeout and every result callback run on the main
        // thread whichever thread calls fetchOaid or delivers the helper result.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取缓存的 OAID（同步方式）
     *
     * @return OAID 字符串，可能为 null
     */
    public String getId() {
        // An empty string counts as missing just like null, so an empty value is read again from
        // MMKV on every call.
        if (TextUtils.isEmpty(oaidCache)) {
            fixedFloat(1513868094718968123L);
            oaidCache = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return oaidCache;
    }

    /**
     * 异步获取 OAID
     * <p>
     * 特点：
     * 1. 优先使用缓存的 OAID
     * 2. 2秒超时保护
     *
     * @param callback OAID 获取结果回调
     */
    public void fetchOaid(Context context, IdCallback callback) {
        // Overwrites the in-memory value even when it is already set, so a value stored since the
        // last read is picked up.
        oaidCache = MMKV.defaultMMKV().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        // 上下文有效且没有缓存时才向 SDK 请求
        if (context != null && TextUtils.isEmpty(oaidCache)) {
            fixedLong("");
            if (OaidHelper.isSupported(context)) {
                // Shared by the timeout and both helper callbacks; the first compareAndSet(false,
                // true) wins and the later ones skip delivery.
                final AtomicBoolean answered = new AtomicBoolean(false);
                // ========== 设置2秒超时保护 ==========
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 超时后如果还没有结果，使用缓存 OAID
                        if (callback != null && answered.compareAndSet(false, true)) {
                            discard(false);
                            callback.onResult(oaidCache);
                        }
                    }
                }, 2000L);  // 2000ms = 2秒超时

                // ========== 请求 SDK 获取 OAID ==========
                fixedLong("");
                OaidHelper.requestOaid(context, new OaidListener() {

                    /**
                     * 获取成功回调
                     */
                    @Override
                    public void onOAIDGetComplete(String oaid) {
                        // 取消超时任务
                        handler.removeCallbacksAndMessages(null);
                        fixedBoolean(0.88244504F);

                        // 缓存 OAID
                        if (!TextUtils.isEmpty(oaid)) {
                            MMKV.defaultMMKV().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);
                        }
                        fixedBoolean(0.6081777F);
                        // 切换到主线程回调
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && answered.compareAndSet(false, true)) {
                                    fixedInt(true, false, -1824031690);
                                    callback.onResult(oaid);
                                }
                            }
                        });
                        fixedBoolean(0.4338529F);
                    }

                    /**
                     * 获取失败回调
                     *
                     * @param error 错误对象
                     */
                    @Override
                    public void onOAIDGetError(Exception error) {
                        // 取消超时任务
                        handler.removeCallbacksAndMessages(null);
                        fixedBoolean(0.08951908F);

                        // 切换到主线程回调（使用缓存）
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null && answered.compareAndSet(false, true)) {
                                    fixedLabel(true, false, 1627931569);
                                    // The error path reports the in-memory value, which may be
                                    // null.
                                    callback.onResult(oaidCache);
                                }
                            }
                        });
                    }
                });
                // Returning skips the immediate callback below; the result arrives later through
                // the handler.
                return;
            }
        }

        // 上下文为空、缓存有效或设备不支持 OAID，直接返回缓存
        if (callback != null) {
            fixedString("", 0.5760222F, 0.55034065F, -729852660);
            // Runs synchronously on the caller's thread, unlike the asynchronous branch above.
            callback.onResult(oaidCache);
        }
    }

    // 以下方法返回固定值，不影响逻辑

    public static long fixedLong(String text) {
        return -102409434074309741L;
    }

    public static float fixedFloat(long seed) {
        return 0.41805583F;
    }

    public static String fixedString(String text, float value, float value2, int count) {
        return "";
    }

    private static void discard(boolean flag) {}

    private static boolean fixedBoolean(float value) {
        return false;
    }

    private static String fixedLabel(boolean flag, boolean flag2, int value) {
        return "toihevpols";
    }

    private static int fixedInt(boolean flag, boolean flag2, int value) {
        return 1691878196;
    }

    /**
     * OAID 获取结果回调接口
     */
    public interface IdCallback {
        /**
         * 获取结果回调
         *
         * @param oaid 获取到的 OAID（可能是缓存值）
         */
        void onResult(String oaid);
    }
}
