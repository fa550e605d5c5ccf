package ads.sdk;

/**
 * 全屏视频广告（开屏、插屏与激励视频共用的全屏形态）
 * Full-screen video ad, the form shared by the app-open, interstitial and reward full-screen ads.
 */
public interface SplashAd {

    /** 展示；loadFirst 为 false 时先清空已缓存的广告 */
    void show(SplashAdListener listener, boolean loadFirst);

    void showAd(SplashAdListener listener);

    default void show(SplashAdListener listener) {
        showAd(listener);
    }

    interface SplashAdListener {
        default void onAdShow(String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        /** 广告关闭，参数为实际展示的广告位 */
        default void onAdClose(String code) {
            onLoaded(code);
        }

        default void onLoaded(String code) {
        }

        default void onError(int code, String msg) {
        }
    }
}
