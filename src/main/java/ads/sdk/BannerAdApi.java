/*
 * show and load both call loadAd with the same container and callback, and release calls destroy,
 * so an implementation supplies only loadAd and destroy.
 */
package ads.sdk;

import android.view.ViewGroup;

/**
 * 横幅广告
 * Banner ad.
 */
public interface BannerAdApi {

    void loadAd(ViewGroup container, AdLoadCallback callback);

    void destroy();

    default void show(ViewGroup container, AdLoadCallback callback) {
        loadAd(container, callback);
    }

    default void load(ViewGroup container, AdLoadCallback callback) {
        loadAd(container, callback);
    }

    default void release() {
        destroy();
    }

    /**
     * Every callback defaults to doing nothing, so listeners override only the events they need.
     */
    interface AdLoadCallback {
        default void onAdLoaded() {
        }

        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onAdClose() {
        }

        default void onAdEnd() {
        }

        default void onError(int code, String msg) {
        }
    }
}
