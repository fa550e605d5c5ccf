// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

import adstandin.StandInAd;

/** A self-render Baidu ad: text content, no images; the app binds it into its own views. */
public class NativeResponse {
    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    NativeResponse() {
    }

    public String getTitle() { return "百度广告"; }

    public String getDesc() { return "占位广告"; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getMultiPicUrls() { return Collections.emptyList(); }

    public int getMainPicWidth() { return 0; }

    public int getMainPicHeight() { return 0; }

    public String getBrandName() { return "百度"; }

    public String getPublisher() { return null; }

    public long getAppSize() { return 0; }

    public String getAppPermissionLink() { return null; }

    public String getAppPrivacyLink() { return null; }

    public String getAppVersion() { return null; }

    public MaterialType getMaterialType() { return MaterialType.NORMAL; }

    /** 1: opens a page. */
    public int getAdActionType() { return 1; }

    public String getActButtonString() { return "查看详情"; }

    public int getDownloadStatus() { return -1; }

    public String getECPMLevel() { return "0"; }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    /** Clicks on the given views are the ad's clicks; it is exposed once the container is on screen. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views == null) continue;
            for (View v : views) if (v != null) v.setOnClickListener(x -> listener.onAdClick());
        }
        StandInAd.onShown(container, listener::onADExposed);
    }
}
