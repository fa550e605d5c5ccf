/*
 * Declares preloads per ad kind and per-code enable checks. Each preload takes an ad code and a
 * success/error listener and returns the bidder, so calls can chain. An eCPM lookup takes an ad
 * type and a code. The default methods only rename: bid reads getEcpm, requestPrimary loads a
 * single ad and requestSecondary loads a reward video.
 */
package ads.sdk;

import app.ads.sdk.core.bean.EcpmResult;

/**
 * 预加载各类广告并读出缓存广告的 eCPM，供比价使用
 * Preloads each ad type and reads the cached ad's eCPM for bidding.
 */
public interface AdBidder {

    AdBidder loadSingle(String adCode, AdBidderListener listener);

    AdBidder loadReward(String adCode, AdBidderListener listener);

    AdBidder loadRewardAd(String adCode, boolean useBidAd, AdBidderListener listener);

    AdBidder loadRewardVideo(String adCode, AdBidderListener listener);

    AdBidder loadInteraction(String adCode, AdBidderListener listener);

    AdBidder loadFeed(String adCode, AdBidderListener listener);

    AdBidder loadVideo(String adCode, AdBidderListener listener);

    AdBidder loadSplash(String adCode, AdBidderListener listener);

    boolean isFeedEnabled(String adCode);

    boolean isSplashEnabled(String adCode);

    boolean isBannerEnabled(String adCode);

    boolean isRewardEnabled(String adCode);

    boolean isInterstitialEnabled(String adCode);

    boolean isDownloadEnabled(String adCode);

    boolean isNativeEnabled(String adCode);

    EcpmResult getEcpm(int adType, String adCode);

    /**
     * Same result as getEcpm, so implementations supply only getEcpm.
     */
    default EcpmResult bid(int adType, String adCode) {
        return getEcpm(adType, adCode);
    }

    /** 预加载类型 4 的广告 */
    default AdBidder requestPrimary(String adCode, AdBidderListener listener) {
        return loadSingle(adCode, listener);
    }

    /** 预加载类型 5 的广告 */
    default AdBidder requestSecondary(String adCode, AdBidderListener listener) {
        return loadRewardVideo(adCode, listener);
    }

    /**
     * Reports the outcome of one preload; onError carries the code and message.
     */
    interface AdBidderListener {
        void onSuccess();

        void onError(int code, String msg);
    }
}
