/*
 * Several default methods are aliases: setListener and loadAd call show(listener), and
 * show(listener, cached) calls load. setRewardListener and onDestroy do nothing unless overridden.
 * The listener's callbacks all default to no-ops, except onAdClose, which passes its code to
 * onReward.
 */
package ads.sdk;

/**
 * 单个激励视频广告：加载后展示，事件经 SingleAdListener 回调
 * A single rewarded video ad: loaded, then shown; events reach the SingleAdListener.
 */
public interface SingleAd {

    /** 加载并展示；cached 为 false 时先清空已缓存的广告 */
    void load(SingleAdListener listener, boolean cached);

    /** 加载并展示，沿用已缓存的广告 */
    void show(SingleAdListener listener);

    /** 重播时使用的监听 */
    default void setRewardListener(SingleAdListener listener) {
    }

    default void onDestroy(SingleAdListener listener) {
    }

    /**
     * Setting a listener starts the load-and-show with the cached ad, rather than only storing it.
     */
    default void setListener(SingleAdListener listener) {
        show(listener);
    }

    default void loadAd(SingleAdListener listener) {
        show(listener);
    }

    default void show(SingleAdListener listener, boolean cached) {
        load(listener, cached);
    }

    /**
     * Error events arrive through separate methods, onAdError and onError, and video errors
     * through onVideoError; overriding one does not catch the others.
     */
    interface SingleAdListener {
        default void onAdShow(String ecpm) {
        }

        default void onAdError(int code, String msg) {
        }

        default void onError(int code, String msg) {
        }

        default void onReward(String code) {
        }

        default void onAdVideoBarClick() {
        }

        default void onSkippedVideo() {
        }

        default void onRewardVerify() {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }

        /** 广告关闭；未单独处理关闭的监听按发奖处理 */
        default void onAdClose(String code) {
            onReward(code);
        }

        default void onAdEvent(int type, String info) {
        }

        default void onVideoComplete(String info) {
        }

        default void onVideoError(int code, String msg) {
        }
    }
}
