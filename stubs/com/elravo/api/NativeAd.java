// Stand-in for the "noah" ad SDK (com.elravo.api, com.elravo.common) that com/sdk/noah_adapter uses: only the members the app calls.
package com.elravo.api;

import android.view.View;

import com.elravo.common.Image;
import com.elravo.api.delegate.IVideoLifeCallback;

import java.util.Collections;
import java.util.List;

import adstandin.StandInAd;

/** A self-render ad: text content and no images; the app binds it into its own views. */
public class NativeAd {
    private IAdInteractionListener listener;
    private IVideoLifeCallback videoLifeCallback;

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public static class NativeAssets {
        public String getDescription() { return "占位广告"; }

        public String getSource() { return "noah"; }

        public Image getIcon() { return null; }

        public Image getCover() { return null; }

        public List<Image> getCovers() { return Collections.emptyList(); }

        /** 2: one image. */
        public int getCreateType() { return 2; }

        public boolean isAppAd() { return false; }
    }

    public NativeAssets getAdAssets() {
        return new NativeAssets();
    }

    /** Not an app-download ad: answers null. */
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        StandInAd.post(() -> callback.onResult(null));
    }

    /** Clicks on the given views are the ad's clicks; it is shown once the ad view is on screen. */
    public void registerViewForInteraction(View adView, View... clickViews) {
        for (View v : clickViews) if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(); });
        StandInAd.onShown(adView, () -> { if (listener != null) listener.onAdShown(); });
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        videoLifeCallback = callback;
    }

    public void destroy() {
        listener = null;
    }
}
