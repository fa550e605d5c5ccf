/*
 * open and dismiss are aliases of requestAd and release, so implementations supply only those two.
 */
package ads.sdk;

import android.app.Activity;

/**
 * 金币/礼包弹窗，弹窗后再展示广告
 * Coin or gift dialog that is followed by an ad.
 */
public interface AdController {

    void requestAd(Activity activity, int adType, String adData, AdListener listener);

    void release();

    default void open(Activity activity, int adType, String adData, AdListener listener) {
        requestAd(activity, adType, adData, listener);
    }

    default void dismiss() {
        release();
    }

    interface AdListener {
        /** 广告结束，参数为展示的广告位 */
        default void onReward(String code) {
            // Unless overridden, a reward passes its code on to onSubmit, so a listener that
            // handles only onSubmit still hears rewards.
            onSubmit(code);
        }

        default void onSubmit(String code) {
        }

        default void onDialogClose() {
        }
    }
}
