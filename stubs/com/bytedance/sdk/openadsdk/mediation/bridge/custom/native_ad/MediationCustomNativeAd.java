// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** One ad of a custom network's feed: its content for self-render, or its rendered (express) view. */
public abstract class MediationCustomNativeAd {
    /** Stand-in hook: the mediation's side of this ad's events (show, click, render, renderFail, dislike, video). */
    public interface Sink {
        void onEvent(String event, Object arg);
    }

    private Sink sink;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private String source;
    private double starRating;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private double biddingPrice;

    public final void attach(Sink sink) {
        this.sink = sink;
    }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setActionText(String actionText) { this.actionText = actionText; }

    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }

    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }

    public void setImageList(List<String> imageList) { this.imageList = imageList; }

    public void setAdImageMode(int adImageMode) { this.adImageMode = adImageMode; }

    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }

    public void setSource(String source) { this.source = source; }

    public void setStarRating(double starRating) { this.starRating = starRating; }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) { this.nativeAdAppInfo = info; }

    public void setBiddingPrice(double price) { this.biddingPrice = price; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getActionText() { return actionText; }

    public String getIconUrl() { return iconUrl; }

    public String getImageUrl() { return imageUrl; }

    public int getImageWidth() { return imageWidth; }

    public int getImageHeight() { return imageHeight; }

    public List<String> getImageList() { return imageList; }

    public int getAdImageMode() { return adImageMode; }

    public int getInteractionType() { return interactionType; }

    public String getSource() { return source; }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void render() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void onDestroy() {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public final void callAdShow() { event("show", null); }

    public final void callAdClick() { event("click", null); }

    public final void callRenderSuccess(float width, float height) { event("render", new float[]{width, height}); }

    public final void callRenderFail(View view, int code, String message) { event("renderFail", code + ":" + message); }

    /**
     * The dislike show and cancel calls do nothing in this stub; the SDK passes them on to the
     * dislike callback set on the ad.
     */
    public final void callDislikeShow() { }

    public final void callDislikeCancel() { }

    public final void callDislikeSelected(int position, String value) { event("dislike", value); }

    /**
     * This video callback and the five below do nothing in this stub; the SDK passes each one on
     * to the video listener the app set for this ad.
     */
    public final void callVideoStart() { }

    public final void callVideoPause() { }

    public final void callVideoResume() { }

    public final void callVideoCompleted() { }

    public final void callVideoError(int code, String message) { }

    public final void callVideoProgressUpdate(long total, long position) { }

    private void event(String event, Object arg) {
        Sink s = sink;
        if (s != null) adstandin.StandInAd.post(() -> s.onEvent(event, arg));
    }
}
