package ads.sdk;

import app.ads.sdk.core.bean.AdCacheInfo;

/**
 * 两个广告位比价后展示胜出的一个
 * Requests two ad codes and shows the one with the higher eCPM.
 */
public interface AdRequester {

    void loadAd(AdRequesterListener listener);

    /** preCache 为 true 时沿用已缓存的广告 */
    void loadAdWithCache(AdRequesterListener listener, boolean preCache);

    default void load(AdRequesterListener listener, boolean preCache) {
        loadAdWithCache(listener, preCache);
    }

    default void start(AdRequesterListener listener, boolean preCache) {
        loadAdWithCache(listener, preCache);
    }

    interface AdRequesterListener {
        default void onAdShow(String info) {
        }

        default void onSkippedVideo() {
        }

        default void onClick() {
        }

        default void onAdClose(AdCacheInfo info) {
        }

        default void onError(int code, String msg) {
        }
    }
}
