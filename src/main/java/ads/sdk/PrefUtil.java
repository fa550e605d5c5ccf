/*
 * The three-argument show is an alias of the matching showAd. The two-argument showAd takes no
 * cache flag.
 */
package ads.sdk;

import android.view.ViewGroup;

/**
 * 开屏广告：展示进给定容器
 * Splash ad shown in a given container.
 */
public interface PrefUtil {

    void showAd(ViewGroup container, AdCallback callback);

    /** 展示；fromCache 为 false 时先清空已缓存的广告 */
    void showAd(ViewGroup container, AdCallback callback, boolean fromCache);

    void destroy();

    default void show(ViewGroup container, AdCallback callback, boolean fromCache) {
        showAd(container, callback, fromCache);
    }

    /**
     * These are the splash's events, including skip and timeout, each a no-op unless overridden;
     * onAdShow gets the shown code and its eCPM.
     */
    interface AdCallback {
        default void onAdShow(String code, String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onSkip() {
        }

        default void onTimeout() {
        }

        default void onError(int code, String msg) {
        }
    }
}
