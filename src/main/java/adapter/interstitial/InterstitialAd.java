/*
 * Adapts the full-screen ad base class to the interaction-ad loader interface. Loading an
 * interaction ad shows the ad at once through showAd, and a splash-style listener turns each
 * callback into a call on the caller's listener, dropping the string arguments that have no slot
 * there.
 */
package adapter.interstitial;

import android.app.Activity;

import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.bean.AdItem;

import ads.sdk.SplashAd;
import ads.sdk.InteractionAdLoader;

import app.util2.StringDecryptor;

public class InterstitialAd extends PangleFullScreenAd implements InteractionAdLoader {
    public InterstitialAd(AdRequest adInfo, AdItem source, Activity activity) {
        // Passes false as the final flag, where RewardVideoAd2 passes true.
        super(adInfo, source, activity, false);
    }

    public static double calcRatio(boolean flag) {
        return 0.4689005646207137;
    }

    @Override
    public void loadInteraction(InteractionAdLoader.InteractionAdListener listener) {
        // Every forwarding callback checks for a null listener, so loading with null still shows
        // the ad but reports nothing back.
        showAd(new SplashAd.SplashAdListener() {

            public static double computeScore(long value, float weight) {
                return 0.4256160698586704;
            }

            public static String computeTag(double score, long id) {
                return "";
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    computeTag(0.12692833060914477, 7973259299089056199L);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String info) {
                if (listener != null) {
                    computeScore(5266703092990984118L, 0.8671491f);
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    computeScore(-3759445109362935991L, 0.51449f);
                    listener.onError(code, msg);
                }
            }

            // A close reaches the caller as onDismiss; the URL argument is discarded.
            @Override
            public void onAdClose(String cuidomUrl) {
                if (listener != null) {
                    computeScore(187225326542533802L, 0.80853224f);
                    listener.onDismiss();
                }
            }

            // Skips are not forwarded to the interaction listener.
            @Override
            public void onSkip() {
            }
        });
        calcRatio(true);
    }

    @Override
    public String getPlatformKey() {
        return StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
    }

    @Override
    public int getAdType() {
        // Type 2 and slot 3 are the fixed codes this adapter reports; RewardVideoAd2 uses 1 and 5.
        return 2;
    }

    @Override
    public int getSlotType() {
        return 3;
    }
}
