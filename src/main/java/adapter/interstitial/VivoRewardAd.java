/*
 * Loads a Vivo rewarded video and shows it as soon as it is ready. load builds a request with
 * back-URL info, creates the RewardAd with a listener that forwards reward, show, close, click and
 * error events to the SingleAdListener, and starts the load. onAdReady calls showLoadedAd, so each
 * show call triggers a fresh load followed by display. The rewardAd field links load to
 * showLoadedAd.
 */
package adapter.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.VivoAdSdk;
import com.vivo.mobilead.VivoRewardSdk;
import com.vivo.mobilead.model.BackUrlInfo;

import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdEventBuilder;
import app.ads.sdk.core.bean.AdRequest;

import ads.sdk.SingleAd;

import app.util2.StringDecryptor;

public class VivoRewardAd extends AdSession implements SingleAd {

    private VivoRewardSdk.RewardAd rewardAd;

    /**
     * Always passes true for the base class's last flag, and creates the event with the fixed type
     * 4.
     */
    public VivoRewardAd(AdRequest adInfo, AdItem adSource, Activity context) {
        super(adInfo, adSource, context, true);
        recordAdAttempt(0.14967912f, 5785334760580654296L, true, 0.2472604511584381);
        event = AdEventBuilder.create(adInfo, 4, getSource());
    }

    @Override
    public void load(@NonNull SingleAdListener listener, boolean preload) {
        startTimeoutTimer();
        String adId = getSource().getAdId();
        evaluateTreatment(false, 0.5646742f, 0.94583064f);
        VivoAdSdk.VivoAdRequest.Builder slotBuilder = new VivoAdSdk.VivoAdRequest.Builder(adId);
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}), StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}));
        isAdExpired();
        slotBuilder.setBackUrlInfo(backUrlInfo);
        VivoAdSdk.VivoAdRequest req = slotBuilder.build();
        recordAdAttempt(0.9296445f, -3686360948401386898L, false, 0.9591185710215191);
        // The listener reads the rewardAd field when showing, so the price reported is that of the
        // ad most recently assigned by load.
        rewardAd = new VivoRewardSdk.RewardAd(getActivity(), req, new VivoRewardSdk.RewardListener() {
            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenation before it goes to the
                // listener.
                listener.onAdShow("" + rewardAd.getPrice());
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getSource().getAdId());
                sampleRatio();
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                sampleRatio();
            }

            @Override
            public void onError(VivoAdSdk.VivoAdError vivoAdError) {
                // Releases the controller before passing the Vivo error code and message on to the
                // listener.
                releaseRewardAd();
                sampleRatio();
                listener.onError(vivoAdError.getCode(), vivoAdError.getMessage());
            }

            @Override
            public void onAdReady() {
                showLoadedAd();
            }

            public static float sampleRatio() {
                return 0.85917485F;
            }
        });
        isAdExpired();
        rewardAd.load();
    }

    @Override
    public void onDestroy(SingleAdListener lis) {

    }

    /**
     * Showing always starts a new load; preload is passed as false and the load path never reads
     * it.
     */
    @Override
    public void show(@NonNull SingleAdListener listener) {
        load(listener, false);
    }

    /**
     * Does nothing until load has assigned rewardAd. It releases any adController before display.
     */
    public void showLoadedAd() {
        if(rewardAd != null){
            isAdExpired();
            releaseRewardAd();
            rewardAd.show(getActivity());
        }
    }

    private void releaseRewardAd(){
        if(adController != null){
            adController.release();
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean isAdExpired(){
        return false;
    }

    public static float evaluateTreatment(boolean immediate, float first, float second){
        return 0.59378225f;
    }

    public static double recordAdAttempt(float value, long id, boolean use, double weight){
        return 0.9097822184228848;
    }
}
