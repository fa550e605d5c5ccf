package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import adapter.VideoCallbackAdapter;
import ads.feed.VideoConfig;
import ads.sdk.AdBidder;
import ads.sdk.AdSdk;
import ads.sdk.InteractionAdLoader;
import app.ad.AdCallbacks;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.ad.loader.helper.AdHelper;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Hands an ad code to the ad SDK under an ad type of the ad config (0 feed, 1 splash, 3 interaction, 4 reward,
 * 5 fullscreen): preloads it through the SDK's bidder, which keeps the loaded ad in the request cache, and tells
 * whether that cache holds one; shows the ad of a placement through the loaders' ad facade, AdHelper; and keeps the
 * once-per-key flags of the ad screens in the preferences. No ad type of the config is 6: nothing preloads it.
 */
public final class AdTypeRouter {

    private AdTypeRouter() {
    }

    private static void cache(int adType, Activity activity, String adCode) {
        AdBidder bidder = AdSdk.getAdProvider().getBidder(activity);
        switch (adType) {
            case 0:
                bidder.loadFeed(adCode, null);
                break;
            case 1:
                bidder.loadSplash(adCode, null);
                break;
            case 3:
                bidder.loadInteraction(adCode, null);
                break;
            case 4:
                bidder.requestPrimary(adCode, null);
                break;
            case 5:
                bidder.requestSecondary(adCode, null);
                break;
            default:
                break;
        }
    }

    private static boolean isCached(int adType, Activity activity, String adCode) {
        return AdSdk.getAdProvider().getBidder(activity).bid(adType, adCode).isSuccess();
    }

    public static void cacheAdType0(Activity activity, String adCode) { cache(0, activity, adCode); }
    public static void cacheAdType1(Activity activity, String adCode) { cache(1, activity, adCode); }
    public static void cacheAdType3(Activity activity, String adCode) { cache(3, activity, adCode); }
    public static void cacheAdType4(Activity activity, String adCode) { cache(4, activity, adCode); }
    public static void cacheAdType5(Activity activity, String adCode) { cache(5, activity, adCode); }
    public static void cacheAdType6(Activity activity, String adCode) { cache(6, activity, adCode); }

    public static boolean isAdType0Cached(Activity activity, String adCode) { return isCached(0, activity, adCode); }
    public static boolean isAdType1Cached(Activity activity, String adCode) { return isCached(1, activity, adCode); }
    public static boolean isAdType3Cached(Activity activity, String adCode) { return isCached(3, activity, adCode); }
    public static boolean isAdType4Cached(Activity activity, String adCode) { return isCached(4, activity, adCode); }
    public static boolean isAdType5Cached(Activity activity, String adCode) { return isCached(5, activity, adCode); }
    public static boolean isAdType6Cached(Activity activity, String adCode) { return isCached(6, activity, adCode); }

    /** Hands the placement to the ad loader service (its callers do not show which kind of ad it is). */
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

    public static void routeReward(Activity activity, String placement) {
        AdHelper.loadRewardedVideo(activity, new VideoConfig().setTitle(placement), new VideoCallbackAdapter(null));
    }

    public static void routeFullscreen(Activity activity, String placement) {
        AdHelper.loadFullscreenVideo(activity, new VideoConfig().setTitle(placement), new VideoCallbackAdapter(null));
    }

    public static void routeInteraction(Activity activity, String placement) {
        AdHelper.showFeed(activity, null, placement, 0, new InteractionAdLoader.InteractionAdListener() {
        });
    }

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
