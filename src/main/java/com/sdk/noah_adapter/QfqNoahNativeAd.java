/*
 * Wraps a NativeAd from the com.elravo SDK as a mediation custom native ad. The constructor copies
 * the ad's assets into the mediation fields, maps its creative type to an image mode and
 * interaction type, and asks the SDK for download app info. registerView defers bindView through
 * BaseAd.post; bindView puts the ad inside the container and forwards shown, click and video
 * callbacks to the mediation call* methods. onDestroy defers releaseAd the same way, and releaseAd
 * destroys the media view only if bindView created one.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import adsupport.BaseAd;
import adsupport.ChannelGuard;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final ChannelGuard channelGuard;

    private final NativeAd nativeAd;
    /**
     * Set only in bindView, when the container holds a media slot and the creative type is 4 or 5;
     * otherwise it stays null and releaseAd skips it.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, ChannelGuard channelGuard, NativeAd nativeAd) {
        this.activity = activity;
        this.channelGuard = channelGuard;
        this.nativeAd = nativeAd;
        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        setDescription(adAssets.getDescription());
        Image icon = adAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(adAssets.getSource());
        // The single cover is applied first, and the first entry of covers then overwrites it.
        // With cover A and covers [B, C], the image URL and size come from B and the image list is
        // [B, C].
        Image cover = adAssets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        List<Image> covers = adAssets.getCovers();
        List<String> imageList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                Image img = covers.get(i);
                if (i == 0) {
                    setImageUrl(img.getUrl());
                    setImageWidth(img.getWidth());
                    setImageHeight(img.getHeight());
                }
                imageList.add(img.getUrl());
            }
        }
        // Always set, so the list is empty rather than null when covers is null or empty.
        setImageList(imageList);

        // Map the Noah creative type to the mediation image mode
        int createType = adAssets.getCreateType();
        // Creative types not listed here, such as 6, leave the image mode untouched.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }

        if (adAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // fillAppInfo runs whenever the SDK delivers the info, and does nothing when it passes
        // null.
        nativeAd.fetchDownloadApkInfo(this::fillAppInfo);
    }

    private void fillAppInfo(DownloadApkInfo info) {
        if (info != null) {
            MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
            mediationNativeAdAppInfo.setAppName(info.appName);
            mediationNativeAdAppInfo.setAuthorName(info.authorName);
            mediationNativeAdAppInfo.setPackageSizeBytes(info.fileSize);
            mediationNativeAdAppInfo.setPermissionsUrl(info.permissionUrl);
            mediationNativeAdAppInfo.setPrivacyAgreement(info.privacyAgreementUrl);
            mediationNativeAdAppInfo.setVersionName(info.versionName);
            setNativeAdAppInfo(mediationNativeAdAppInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK ad and media view are released through BaseAd.post after the mediation base
        // class has done its own teardown.
        BaseAd.post(this::releaseAd);
    }

    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> mediaViews, MediationViewBinder viewBinder) {
        // Binding uses the activity given to the constructor; the activity, creativeViews and
        // mediaViews passed here are not read.
        BaseAd.post(() -> bindView(clickViews, container, viewBinder));
    }

    private void bindView(List<View> clickViews, ViewGroup container, MediationViewBinder viewBinder) {
        if (channelGuard != null) {
            channelGuard.attach(nativeAd);
        }
        // clickViews must hold at least one view, or get(0) throws IndexOutOfBoundsException
        // before any binding happens.
        View template = clickViews.get(0);

        // A container that is not a FrameLayout gets no ad view, no click registration and no
        // callbacks.
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();
            // The view found by mediaViewId is taken as a FrameLayout, so a view of any other type
            // under that id throws ClassCastException.
            FrameLayout holder = frameLayout.findViewById(viewBinder.mediaViewId);
            NativeAdView adView = new NativeAdView(activity);
            // Width and height of -1 are MATCH_PARENT, so the ad view fills the container.
            frameLayout.addView(adView, -1, -1);
            if (holder != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                // The slot is emptied so the media view is its only child.
                holder.removeAllViews();
                holder.addView(mediaView, -1, -1);
            }
            // The ad view is given the container as its custom view and then bound to the ad,
            // before the click views are registered.
            adView.setCustomView(frameLayout);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));
            // Only shown and clicked events reach the mediation layer; close, generic events and
            // download status changes are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdEvent(int i, Object o) {
                }

                @Override
                public void onDownloadStatusChanged(int i) {
                }
            });
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoError() {
                    // The SDK callback carries no details, so the error is reported with code -1
                    // and an empty message.
                    callVideoError(-1, "");
                }

                @Override
                public void onProgress(long totalDurationMills, long positionMills) {
                    // Total duration comes first and the current position second, in the same
                    // order as the SDK callback.
                    callVideoProgressUpdate(totalDurationMills, positionMills);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }
            });
        }
    }


}
