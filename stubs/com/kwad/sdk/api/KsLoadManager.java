// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls; the content part adds its pages (see ContentPages).
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.kwad.sdk.api.tube.KSTubeParam;

import adstandin.StandInAd;

/** Loads Kuaishou ads: each answers after a short delay; a scene without a position id fails through onError. */
public class KsLoadManager {
    static final int ERROR_NO_POS_ID = 40003;
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    private interface Failure {
        void onError(int code, String msg);
    }

    private static boolean rejected(KsScene scene, Failure failure) {
        if (scene != null && scene.getPosId() > 0) return false;
        StandInAd.post(() -> failure.onError(ERROR_NO_POS_ID, "no position id"));
        return true;
    }

    /** A loaded ad bids the price of its slot until the app sets its bid. */
    private static <T extends BaseKSAd> T priced(T ad, KsScene scene) {
        ad.setBidEcpm(StandInAd.price(String.valueOf(scene.getPosId())), 0);
        return ad;
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        // A scene with a positive position id always loads here, whereas the Kuaishou SDK fetches
        // ads over the network and can also report onError when a request fails or no ad is
        // filled.
        if (rejected(scene, listener::onError)) return;
        StandInAd.postLoad(() -> {
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(priced(new KsRewardVideoAd(), scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (rejected(scene, listener::onError)) return;
        StandInAd.postLoad(() -> {
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            ads.add(priced(new KsFullScreenVideoAd(), scene));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (rejected(scene, listener::onError)) return;
        StandInAd.postLoad(() -> {
            List<KsInterstitialAd> ads = new ArrayList<>();
            ads.add(priced(new KsInterstitialAd(), scene));
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (rejected(scene, listener::onError)) return;
        StandInAd.postLoad(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(priced(new KsSplashScreenAd(), scene));
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (rejected(scene, listener::onError)) return;
        StandInAd.postLoad(() -> {
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) ads.add(priced(new KsNativeAd(), scene));
            listener.onNativeAdLoad(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (rejected(scene, listener::onError)) return;
        StandInAd.postLoad(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.getAdNum(); i++) ads.add(priced(new KsFeedAd(), scene));
            listener.onFeedAdLoad(ads);
        });
    }

    // Content part (Kuaishou content SDK stand-in): pages over the drama catalogue that ships with it.

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return ContentPages.tubePage(param);
    }

    /** Null when the catalogue can't be read. */
    public KsContentPage loadContentPage(KsScene scene) {
        return ContentPages.feed();
    }

    /** Null when the catalogue can't be read. */
    public KsFeedPage loadFeedPage(KsScene scene) {
        return ContentPages.feed();
    }
}
