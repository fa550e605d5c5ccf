/*
 * Loads a reward ad through the bidder that AdSdk's provider gives for the activity and reports
 * one outcome to the listener: loaded, failed with a message, or not loaded when the timeout fires
 * first. The load's answer and the delayed timeout both run into finish, and the finished flag
 * lets only the first one through.
 */
package app.guide;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.sdk.AdBidder;
import ads.sdk.AdSdk;

/**
 * 开屏广告预加载：在限定时间内加载好开屏广告后通知页面展示；超时按未加载通知
 * Splash preload: tells the page to show the splash once it has loaded within the time limit; a timeout counts as not loaded.
 */
public class AdPresenter {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean finished;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void showAdWithTimeout(Activity activity, String adCode, long timeoutMillis) {
        // Reset here so a new call can report again after an earlier one has finished.
        finished = false;
        handler.postDelayed(() -> finish(false, null), timeoutMillis);
        AdBidder bidder = AdSdk.getAdProvider().getBidder(activity);
        bidder.loadReward(adCode, new AdBidder.AdBidderListener() {
            @Override
            public void onSuccess() {
                finish(true, null);
            }

            @Override
            public void onError(int code, String msg) {
                finish(false, msg);
            }
        });
    }

    private void finish(boolean loaded, String error) {
        if (finished) {
            return;
        }
        finished = true;
        // Drops the pending timeout once an outcome is in; the null token also clears anything
        // else posted on this handler.
        handler.removeCallbacksAndMessages(null);
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdLoaded(loaded);
        }
    }

    public interface AdListener {
        void onAdLoaded(boolean loaded);

        void onAdFailed(String error);

        void onAdClosed();
    }
}
