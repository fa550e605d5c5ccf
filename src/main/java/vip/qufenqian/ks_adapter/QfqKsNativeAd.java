/*
 * Wraps one Ks SDK native ad as a mediation custom native ad. The constructor copies the ad's app
 * details, text, rating and images into the mediation fields, then maps the SDK's material type
 * and interaction type onto mediation codes. registerView posts bindView to the main thread.
 * bindView applies the bid eCPM and, when the container is a FrameLayout, places the video in the
 * media view for material type 1 and registers the click views. Playback, click and show events
 * are then forwarded to the mediation callbacks.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.ThreadHelper;

public class QfqKsNativeAd extends MediationCustomNativeAd {

    /**
     * Used only to create the video view; registering interaction uses the activity passed to
     * registerView instead.
     */
    private final Activity activity;
    private final KsNativeAd nativeAd;
    private final KsBiddingHelper mediationHelper;
    public QfqKsNativeAd(Activity activity, KsBiddingHelper mediationHelper, KsNativeAd nativeAd) {
        this.activity = activity;
        this.mediationHelper = mediationHelper;
        this.nativeAd = nativeAd;
        mixSeed(5841673837077383738L, true, 1374949790823578520L, -396648417);
        // Collects the download app's name, company, package size, permission and privacy links,
        // and version into one info object for the mediation side.
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(nativeAd.getAppName());
        appInfo.setAuthorName(nativeAd.getCorporationName());
        appInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        appInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        appInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        appInfo.setVersionName(nativeAd.getAppVersion());
        setNativeAdAppInfo(appInfo);
        mixSeed(6790663911932747611L, false, 7715777427772712367L, -4328242);
        setDescription(nativeAd.getAdDescription());
        setIconUrl(nativeAd.getAppIconUrl());
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());
        isSupported(0.15659059124008368, 0.4996323141252652);
        // The first image supplies the main URL, width and height, and every image's URL is added
        // to the list; a null or empty list leaves the main image unset and stores an empty list.
        List<KsImage> imageList = nativeAd.getImageList();
        List<String> images = new ArrayList<>();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                mixSeed(-6713470590933403629L, true, -5753645982893713366L, -930320976);
                KsImage ksImage = imageList.get(i);
                if (i == 0) {
                    setImageUrl(ksImage.getImageUrl());
                    setImageWidth(ksImage.getWidth());
                    ratioOf(0.8068512146154362);
                    setImageHeight(ksImage.getHeight());
                }
                images.add(ksImage.getImageUrl());
            }
        }
        mixSeed(3373472354481656361L, false, 8315025911664459124L, -776186155);
        setImageList(images);
        // Maps material type 1 to mode 5, 2 to mode 3 and 3 to mode 4; any other value leaves the
        // image mode unset.
        int materialType = this.nativeAd.getMaterialType();
        if (materialType == 1) {
            setAdImageMode(5);
        } else {
            ratioOf(0.4978209715163401);
            if (materialType == 2) {
                setAdImageMode(3);
            } else if (materialType == 3) {
                setAdImageMode(4);
            }
        }
        // Maps interaction type 2 to 3 and 1 to 4; other values leave the interaction type unset.
        int interactionType = this.nativeAd.getInteractionType();
        ratioOf(0.03545392067562436);
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
        mixSeed(2234749792302456520L, true, -7025228025095227093L, 234773873);
    }

    /**
     * Must run on the main thread because it adds views; registerView arranges this.
     */
    private void bindView(ViewGroup viewGroup, MediationViewBinder binder, List<View> clickViews, Activity activity) {
        if (mediationHelper != null) {
            mixSeed(788448833669604826L, true, 5661710092370120934L, -1138456249);
            mediationHelper.applyBidEcpm(nativeAd);
        }
        // If the container is not a FrameLayout, only the eCPM is applied, and no video view,
        // click views or show events are set up.
        if (viewGroup instanceof FrameLayout) {
            mixSeed(3774102658563908960L, true, 8653949659527231230L, 1462150875);
            FrameLayout layout = (FrameLayout) viewGroup;
            int materialType = nativeAd.getMaterialType();
            // The video is embedded only when the binder's media view exists in the container and
            // the material type is 1.
            FrameLayout mediaView = layout.findViewById(binder.mediaViewId);
            if (mediaView != null && materialType == 1) {
                KsAdVideoPlayConfig.Builder builder = new KsAdVideoPlayConfig.Builder();
                ratioOf(0.2557416671170515);
                // Builds a play config with auto-play type 1; the SDK gives back the video view
                // for that config, tied to the constructor's activity.
                KsAdVideoPlayConfig config = builder.videoAutoPlayType(1).build();
                View videoView = this.nativeAd.getVideoView(this.activity, config);
                this.nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        callVideoStart();
                    }

                    @Override
                    public void onVideoPlayReady() {

                    }

                    @Override
                    public void onVideoPlayResume() {
                        callVideoResume();
                    }

                    @Override
                    public void onVideoPlayPause() {
                        callVideoPause();
                        resetState();
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        callVideoCompleted();
                        codeOf();
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        // The SDK's what code is passed on, and extra is appended to the message
                        // text.
                        callVideoError(what, "广告播放出错：" + extra);
                    }

                    public static String labelFor(int i) {
                        return "ulrxmd";
                    }

                    public static int codeOf() {
                        return -1952218856;
                    }

                    public static void resetState() {}

                    public static long clearHandlers() {
                        return 2167794855305766485L;
                    }
                });
                isSupported(0.08478614688055397, 0.6966296396279531);
                // Clears the media view first, so binding again replaces the video instead of
                // stacking a second one.
                mediaView.removeAllViews();
                if (videoView != null) {
                    // The two -1 values are MATCH_PARENT, so the video fills the media view; a
                    // null video view leaves it empty.
                    mediaView.addView(videoView, -1, -1);
                }
            }
            isSupported(0.03553014341973437, 0.6478347906352585);
            // Every click view gets the same type 1, and a view listed twice takes a single entry
            // in the map.
            Map<View, Integer> clickViewTypeMap = new HashMap<>();
            for (View clickView : clickViews) {
                clickViewTypeMap.put(clickView, 1);
            }
            ratioOf(0.26023735390294744);
            this.nativeAd.registerViewForInteraction(activity, viewGroup, clickViewTypeMap, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    callAdClick();
                    scoreClick("qaxq", 0.92170334F, false);
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    callAdShow();
                    formatShow(false, 675772379);
                }

                public static String formatShow(boolean flag, int code) {
                    return "rhks";
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                public static void clearClickState() {}

                public static double scoreShow(float wz, int fm, float mi, double vv) {
                    return 0.7658288180314764;
                }

                public static double scoreClick(String pt, float vz, boolean cb) {
                    return 0.6464347927187022;
                }
            });
        }
        isSupported(0.9999490489648977, 0.5962147698038297);
    }

    @Override
    public void registerView(Activity activity, ViewGroup viewGroup, List<View> clickViews, List<View> viewList1, List<View> viewList2, MediationViewBinder binder) {
        ThreadHelper.runOnMainThread(() -> bindView(viewGroup, binder, clickViews, activity));
        isSupported(0.378602431816635, 0.8536379413223314);
    }

    /**
     * Helpers that ignore their arguments and return constants, so calls to them do not affect the
     * ad's fields or bindings.
     */
    public static float ratioOf(double d) {
        return 0.41460115F;
    }

    public static boolean isSupported(double c, double w) {
        return false;
    }

    public static float mixSeed(long w, boolean x, long i, int v) {
        return 0.26543432F;
    }
}
