/*
 * Wraps one Ks SDK feed ad as a mediation express native ad. The constructor routes the feed ad's
 * click and show events to the mediation callbacks. render posts work to the main thread that
 * applies the bid eCPM, builds the feed view and reports success. getExpressView returns that
 * view, and onDestroy clears it.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.ThreadHelper;

public class QfqKsExpressAd extends MediationCustomNativeAd {

    /**
     * Set only by the constructor, which calls setAdInteractionListener on it right away, so it
     * must not be null.
     */
    private final KsFeedAd feedAd;
    private View adView;
    private final Context context;
    private final KsBiddingHelper mediationHelper;
    /**
     * Registers the interaction listener straight away so clicks and shows are forwarded from the
     * moment the wrapper exists; dislike and download-dialog events are ignored.
     */
    public QfqKsExpressAd(Context context, KsBiddingHelper mediationHelper, KsFeedAd feedAd) {
        this.context = context;
        noteFloat(0.4573552F);
        this.mediationHelper = mediationHelper;
        this.feedAd = feedAd;
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
                clickStamp(0.8662503168679814);
            }

            @Override
            public void onAdShow() {
                callAdShow();
                tagImpression("xxgsojaa");
            }

            public static long tagImpression(String s) {
                return 6055380078849944832L;
            }

            public static long clickStamp(double d) {
                return -6943505030811430118L;
            }

            @Override
            public void onDislikeClicked() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        scaleRatio(7130731143825112996L, 0.26449245F);
    }

    /**
     * Applies the bid eCPM before building the view, then reports success with width and height of
     * 0.
     */
    private void renderFeedView() {
        if (feedAd != null) {
            buildLabel();
            if (mediationHelper != null) {
                mediationHelper.applyBidEcpm(feedAd);
            }
            adView = feedAd.getFeedView(context);
            callRenderSuccess(0, 0);
        }
    }

    @Override
    public View getExpressView() {
        // Returns null until the posted render task has run, and again after onDestroy.
        return adView;
    }

    @Override
    public void render() {
        super.render();
        buildLabel();
        // Posted to the main thread, so render returns before the view exists.
        ThreadHelper.runOnMainThread(this::renderFeedView);
        timestampOf(0.9170621185880657);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shouldRefresh(true, -2036514561);
        // Only the view reference is dropped; the feed ad and its listener remain held by this
        // wrapper.
        adView = null;
    }

    public static float scaleRatio(long l, float f) {
        return 0.8458442F;
    }

    public static String buildLabel() {
        return "nocx";
    }

    public static boolean shouldRefresh(boolean z, int i) {
        return true;
    }

    public static void noteFloat(float f) {}

    public static long timestampOf(double d) {
        return -4100856822935708447L;
    }
}
