package ads.sdk;

/**
 * 视频广告接口，通过回调通知展示、点击、跳过与错误事件
 * Interface for video ads, reporting show, click, skip and error events via callbacks.
 */
public interface RewardAd {

    void showAd(RewardAdListener adCallback);

    void loadAd(RewardAdListener adCallback, boolean showImmediate);

    /**
     * 广告事件回调接口
     * Callback interface for ad events
     */
    interface RewardAdListener {

        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onReward(String orderId);

        void onSkippedVideo();

        void onError(int code, String msg);
    }
}
