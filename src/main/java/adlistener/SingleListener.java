package adlistener;

import ads.sdk.SingleAd;

/**
 * 单个激励视频监听的基类，子类按需覆盖；关闭时回调 onComplete，展示失败时回调 onFail
 * Base single-ad listener for subclasses to override; onComplete on close, onFail when showing fails.
 */
public class SingleListener implements SingleAd.SingleAdListener {

    @Override
    public void onAdShow(String ecpm) {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdError(int code, String msg) {
        onFail(code, msg);
    }

    @Override
    public void onAdClose(String code) {
        onComplete(code);
    }

    @Override
    public void onError(int code, String msg) {
    }

    public void onFail(int code, String msg) {
    }

    public void onComplete(String code) {
    }
}
