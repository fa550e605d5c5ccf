package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ad.AdCallbacks;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Hands an ad code to the registered ad loader service: preloads it under the loader's ad type (0, 1, 3, 4, 5, 6),
 * remembers which codes have an ad loaded, shows the ad of a placement, and keeps the once-per-key flags of the ad
 * screens in the preferences.
 */
public final class AdTypeRouter {

    private static final Map<Integer, Set<String>> LOADED = new HashMap<>();

    private AdTypeRouter() {
    }

    private static synchronized Set<String> loaded(int adType) {
        Set<String> codes = LOADED.get(adType);
        if (codes == null) {
            codes = new HashSet<>();
            LOADED.put(adType, codes);
        }
        return codes;
    }

    private static void cache(int adType, Activity activity, String adCode) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader == null || activity == null || TextUtils.isEmpty(adCode)) {
            return;
        }
        loader.loadAd(activity, adCode, new AdCallbacks.InfoCallback() {
            @Override
            public void onCode(int errorCode) {
                synchronized (AdTypeRouter.class) {
                    loaded(adType).remove(adCode);
                }
            }

            @Override
            public void onInfo(String provider, String adId, String traceId) {
                synchronized (AdTypeRouter.class) {
                    loaded(adType).add(adCode);
                }
            }
        });
    }

    private static synchronized boolean isCached(int adType, String adCode) {
        return adCode != null && loaded(adType).contains(adCode);
    }

    public static void cacheAdType0(Activity activity, String adCode) { cache(0, activity, adCode); }
    public static void cacheAdType1(Activity activity, String adCode) { cache(1, activity, adCode); }
    public static void cacheAdType3(Activity activity, String adCode) { cache(3, activity, adCode); }
    public static void cacheAdType4(Activity activity, String adCode) { cache(4, activity, adCode); }
    public static void cacheAdType5(Activity activity, String adCode) { cache(5, activity, adCode); }
    public static void cacheAdType6(Activity activity, String adCode) { cache(6, activity, adCode); }

    public static boolean isAdType0Cached(Activity activity, String adCode) { return isCached(0, adCode); }
    public static boolean isAdType1Cached(Activity activity, String adCode) { return isCached(1, adCode); }
    public static boolean isAdType3Cached(Activity activity, String adCode) { return isCached(3, adCode); }
    public static boolean isAdType4Cached(Activity activity, String adCode) { return isCached(4, adCode); }
    public static boolean isAdType5Cached(Activity activity, String adCode) { return isCached(5, adCode); }
    public static boolean isAdType6Cached(Activity activity, String adCode) { return isCached(6, adCode); }

    /** Shows the ad of the placement through the ad loader service. */
    public static void route(Activity activity, String placement) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null && !TextUtils.isEmpty(placement)) {
            loader.loadAd(activity, placement, new AdCallbacks.InfoCallback() {
                @Override
                public void onCode(int errorCode) {
                }

                @Override
                public void onInfo(String provider, String adId, String traceId) {
                }
            });
        }
    }

    public static void routeReward(Activity activity, String placement) { route(activity, placement); }
    public static void routeFullscreen(Activity activity, String placement) { route(activity, placement); }
    public static void routeInteraction(Activity activity, String placement) { route(activity, placement); }
    public static void showPermissionAd(Activity activity, String placement) { route(activity, placement); }

    public static boolean isRecorded(Context context, String key) {
        return QfqPreferencesUtil.getBoolean(context, key, false);
    }

    public static void recordEvent(Context context, String key) {
        QfqPreferencesUtil.putBoolean(context, key, true);
    }

    public static boolean isShown(Context context, String key) {
        return isRecorded(context, key);
    }

    public static void markShown(Context context, String key) {
        recordEvent(context, key);
    }
}
