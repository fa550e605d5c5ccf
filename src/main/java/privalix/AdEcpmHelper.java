/*
 * Reads mediation price data from an ad object. getEcpmInfo picks the ad's mediation manager by
 * its SDK type and asks it for the best eCPM. The other methods route through it, and two of them
 * first unwrap a cached AdHolder. Objects of any other type yield null, which callers read as no
 * info.
 */
package privalix;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adapter.interstitial.AdHolder;

/**
 * 读出聚合 SDK 广告的 eCPM 信息（填充的网络、广告位、请求 ID、价格）
 * Reads the eCPM info of a mediation ad: the network that filled it, its slot, request id and price.
 */
public final class AdEcpmHelper {

    private AdEcpmHelper() {
    }

    /**
     * Only splash, native, reward video and full-screen video ads are matched here; any other
     * object, or null, leaves manager null, so the result is null.
     */
    public static MediationAdEcpmInfo getEcpmInfo(Object ad) {
        MediationBaseManager manager = null;
        if (ad instanceof CSJSplashAd) {
            manager = ((CSJSplashAd) ad).getMediationManager();
        } else if (ad instanceof TTNativeAd) {
            manager = ((TTNativeAd) ad).getMediationManager();
        } else if (ad instanceof TTRewardVideoAd) {
            manager = ((TTRewardVideoAd) ad).getMediationManager();
        } else if (ad instanceof TTFullScreenVideoAd) {
            manager = ((TTFullScreenVideoAd) ad).getMediationManager();
        }
        return manager == null ? null : manager.getBestEcpm();
    }

    public static MediationAdEcpmInfo getFeedEcpmInfo(TTFeedAd ad) {
        return getEcpmInfo(ad);
    }

    public static MediationAdEcpmInfo resolveEcpmInfo(TTFullScreenVideoAd ad) {
        return getEcpmInfo(ad);
    }

    /** 缓存中广告的 eCPM */
    public static String describe(AdHolder<?> holder) {
        MediationAdEcpmInfo info = holder == null ? null : getEcpmInfo(holder.getAd());
        return info == null ? null : info.getEcpm();
    }

    /** 一次填充的唯一键，用于排除重复的广告；读不出时为 null */
    public static String buildKey(Object ad) {
        MediationAdEcpmInfo info = getEcpmInfo(ad instanceof AdHolder ? ((AdHolder<?>) ad).getAd() : ad);
        // Example: network "netA", slot "123" and request "r9" give "netA_123_r9"; the request id
        // tells apart two fills of the same slot.
        return info == null ? null : info.getSdkName() + "_" + info.getSlotId() + "_" + info.getRequestId();
    }
}
