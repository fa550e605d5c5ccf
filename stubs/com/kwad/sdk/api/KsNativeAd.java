// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import adstandin.StandInAd;

/** A self-render Kuaishou ad: text content and no images; the app binds it into its own views. */
public class KsNativeAd implements BaseKSAd {
    private long bidEcpm;
    private VideoPlayListener videoPlayListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    @Override
    public int getECPM() {
        return (int) bidEcpm;
    }

    public void setBidEcpm(long winEcpm, long lossEcpm) {
        bidEcpm = winEcpm;
    }

    public String getAdDescription() { return "快手占位广告"; }

    public String getAdSource() { return "快手"; }

    public String getAdSourceLogoUrl(int type) { return null; }

    public String getAppIconUrl() { return null; }

    public String getAppName() { return null; }

    public String getCorporationName() { return null; }

    public long getAppPackageSize() { return 0; }

    public String getPermissionInfoUrl() { return null; }

    public String getAppPrivacyUrl() { return null; }

    public String getAppVersion() { return null; }

    public float getAppScore() { return 0; }

    /** 2: a single image. */
    public int getMaterialType() { return 2; }

    /** 2: opens a page. */
    public int getInteractionType() { return 2; }

    public List<KsImage> getImageList() { return Collections.emptyList(); }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return StandInAd.placeholder(context, "快手视频广告", null);
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    /** Clicks on the given views are the ad's clicks; the ad shows once its container is on screen. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           AdInteractionListener listener) {
        for (View v : clickViews.keySet()) if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        StandInAd.onShown(container, () -> listener.onAdShow(this));
    }
}
