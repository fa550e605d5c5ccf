/*
 * Routes video ad events back into the ring-setting flow. onResponse forwards the stored ring
 * arguments to RingSettingBridge.handleAdResult, which resets the ad window and requests the
 * write-settings permission. Click, reward, show and skip events are passed to VideoAdHelper along
 * with this callback.
 */
package app.ringtone2;

import app.ad.AdCallbacks;
import app.ad.VideoAdHelper;

/**
 * 持有 ringType/ringName/ringPath，将视频广告结果回调到
 * {@link RingSettingBridge#handleAdResult}。
 */
public final class RingSettingCallback implements AdCallbacks.VideoCallback {
    public final RingSettingBridge owner;
    public final String ringType;
    public final String ringName;
    public final String ringPath;

    public RingSettingCallback(RingSettingBridge owner, String ringType, String ringName, String ringPath) {
        this.owner = owner;
        this.ringType = ringType;
        this.ringName = ringName;
        this.ringPath = ringPath;
    }

    @Override
    public final void onResponse(boolean removeAd, String msg) {
        // The removeAd flag is forwarded as the success argument, which the bridge does not act
        // on.
        owner.handleAdResult(ringType, ringName, ringPath, removeAd, msg);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyVideoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerify(this);
    }

    @Override
    public void onVideoShow(String msg) {
        VideoAdHelper.notifyVideoShow(this, msg);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }
}
