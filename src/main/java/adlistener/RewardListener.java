package adlistener;

import ads.sdk.RewardAd;

/**
 * 激励广告监听的基类，子类按需覆盖；广告结束时回调 onComplete
 * Base reward ad listener for subclasses to override; onComplete is called when the ad ends.
 */
public class RewardListener implements RewardAd.RewardAdListener {

    @Override
    public void onAdShow(String ecpm) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onReward(String orderId) {
        onComplete(orderId);
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    public void onComplete(String orderId) {
    }
}
