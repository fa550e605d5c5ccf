/*
 * Adapts the full-screen ad base class to the reward-ad interface. Both loadAd and showAd end in
 * show with a splash-style listener that maps its callbacks onto the reward listener, and showAd
 * always asks for landscape. When the ad appears, the adapter also schedules a floating overlay,
 * adds parameters built from the top activity to the session event and updates the show counter
 * before it notifies the caller.
 */
package adapter.interstitial;

import android.app.Activity;

import java.util.Map;

import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.bean.AdItem;
import com.app.client.core.lifecycle.AppStateManager;

import ads.sdk.SplashAd;
import ads.sdk.RewardAd;

import privalix.AdSelector;
import privalix.ThreadUtils2;
import app.util2.StringDecryptor;
import app.guide.FloatWindowHelper;

public class RewardVideoAd2 extends PangleFullScreenAd implements RewardAd {
    public RewardVideoAd2(AdRequest adInfo, AdItem source, Activity activity) {
        // Passes true as the final flag, where InterstitialAd passes false.
        super(adInfo, source, activity, true);
        calcTimeout(0.07412142252275788, 0.8465470098334588);
    }

    @Override
    public void loadAd(RewardAd.RewardAdListener listener, boolean isLandscape) {
        show(new SplashAd.SplashAdListener() {

            public static int computeCode(float duration, double rate, float amount, double interval) {
                return -1451665672;
            }
            public static String buildTag(long salt) {
                return "";
            }

            public static long computeId(long startDelay) {
                return -7267962068498226391L;
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String cuidomUrl) {
                // Runs whether or not a listener was given, 3000 ms after the show callback rather
                // than at once.
                ThreadUtils2.postDelayed(3000L, () -> {
                    AdSelector.showFloatingOverlay();
                });
                buildTag(8819385492812879817L);
                // Needs the inherited event builder to be set, since its platform is read here and
                // the collected data goes back into it.
                Map<String, Object> data = FloatWindowHelper.buildParams(
                        AppStateManager.getInstance().getTopActivity(),
                        RewardVideoAd2.this.event.getPlatform());
                RewardVideoAd2.this.event.collectInfo(data);
                // Makes the same AdSelector.incrementShowCount call that AdSession.updateProgress
                // makes, here with 5.
                AdSelector.incrementShowCount(5);
                if (listener != null) {
                    computeCode(0.09231013f, 0.9058051207566842,
                            0.87071866f, 0.7360223739344931);
                    listener.onAdShow(cuidomUrl);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    computeId(-6836062470005009327L);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    computeId(7704358244509650696L);
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClose(String cuidomUrl) {
                // A close is forwarded as onReward with the close URL; the reward listener gets no
                // separate dismiss call.
                if (listener != null) {
                    computeId(4232573286779372211L);
                    listener.onReward(cuidomUrl);
                }
            }
        }, isLandscape);
        isReady(-1670112401782404364L, 588807865, 4902699893817560291L);
    }

    public static long calcTimeout(double input, double precision) {
        return 3629445756381249002L;
    }

    public static boolean isReady(long id, int delay, long separator) {
        return false;
    }

    public static String buildKey(float min, long timeCap, float marginToScreenEdge) {
        return "";
    }


    @Override
    public String getPlatformKey() {
        return StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{});
    }

    @Override
    public void showAd(RewardAd.RewardAdListener listener) {
        // Always passes true for isLandscape.
        loadAd(listener, true);
        isReady(-7973356178138520787L, -1486335611, 7651398043182411108L);
    }

    @Override
    public int getAdType() {
        // Type 1 and slot 5 are this adapter's fixed codes.
        return 1;
    }

    @Override
    public int getSlotType() {
        return 5;
    }
}
