/*
 * load and setAdListener both start loadInteraction with the listener, so setting a listener also
 * starts a load.
 */
package ads.sdk;

/**
 * 插屏广告加载器
 * Interstitial ad loader.
 */
public interface InteractionAdLoader {

    void loadInteraction(InteractionAdListener listener);

    default void load(InteractionAdListener listener) {
        loadInteraction(listener);
    }

    default void setAdListener(InteractionAdListener listener) {
        loadInteraction(listener);
    }

    /**
     * All interstitial events are optional no-ops by default.
     */
    interface InteractionAdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String msg) {
        }
    }
}
