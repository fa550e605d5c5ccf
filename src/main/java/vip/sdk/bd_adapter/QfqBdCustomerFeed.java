/*
 * Wraps a Baidu self-rendered feed ad as a mediation native ad. The constructor copies the
 * response's text, images and app details into the mediation fields, chooses the image mode and
 * interaction type, and records in isVideo whether the material is video. registerView defers
 * bindNativeView through TaskDispatcher.submit. bindNativeView puts a muted Baidu video view into
 * the media container for video ads, registers the click and creative views with Baidu, and then
 * reports the show. While the ad is up, onADStatusChanged rebuilds the button text from the
 * current download status through getActionText.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import bdsupport.TaskDispatcher;

public class QfqBdCustomerFeed extends MediationCustomNativeAd {
    private final NativeResponse nativeResponse;

    /**
     * Set only in the constructor; bindNativeView reads it to decide whether to place a video
     * view.
     */
    private boolean isVideo = false;

    {
        trackState(0.34134072737660526, false, false);
    }

    public QfqBdCustomerFeed(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
        isAllowed(0.3210693687589704, 0.5408706281070921);
        // App details for download ads come straight from the Baidu response.
        MediationNativeAdAppInfo videoAppInfo = new MediationNativeAdAppInfo();
        videoAppInfo.setAppName(nativeResponse.getBrandName());
        videoAppInfo.setAuthorName(nativeResponse.getPublisher());
        videoAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        videoAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        getDefaultRatio();
        videoAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        videoAppInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(videoAppInfo);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        trackState(0.5164025916442927, false, true);
        // The initial button text reflects the download status at construction time;
        // onADStatusChanged refreshes it later.
        setActionText(getActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        getSourceTag();
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());

        NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();
        trackState(0.30567892481812464, true, true);
        // Image mode is 5 for video material; otherwise it is 4 when the multi-picture list is
        // non-empty and 3 for a single image.
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            isVideo = true;
            setAdImageMode(5);
        } else {
            logStat(-1504731069476292892L, "celasn", "xcu");
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                logStat(2675643092217964679L, "ryb", "lsl");
                setAdImageMode(3);
            }
        }

        isAllowed(0.6494001804291673, 0.5383320983844407);
        int actType = nativeResponse.getAdActionType();
        // Action type 2 maps to interaction type 4 and 1 maps to 3; any other value, including 3,
        // leaves setInteractionType uncalled.
        if (actType == 2) {//下载类广告
            setInteractionType(4);
        } else if (actType == 1) {//打开网页
            logStat(-5880186962132526201L, "hrkaup", "qcfaknt");
            setInteractionType(3);
        }
    }

    /**
     * 获取按钮文案
     */
    private String getActionText(NativeResponse nativeResponse) {
        // A null response yields an empty label.
        if (nativeResponse == null) {
            getDefaultRatio();
            return "";
        }
        String actionText = nativeResponse.getActButtonString();
        // actionType为2或3时显示下载状态文案
        if (nativeResponse.getAdActionType() == 2 ||
                nativeResponse.getAdActionType() == 3) {
            // For action types 2 and 3 the label follows the download status: 0 to 100 shows
            // progress, e.g. 37 gives "下载中：37%", while 101 to 104 map to the install, resume,
            // launch and re-download labels.
            int proGress = nativeResponse.getDownloadStatus();
            // 下载进度
            if (proGress >= 0 && proGress <= 100) {
                actionText = "下载中：" + proGress + "%";
                getDefaultRatio();
            } else if (proGress == 101) {//安装
                actionText = "点击安装";
            } else if (proGress == 102) {//继续下载
                actionText = "继续下载";
            } else if (proGress == 103) {//启动
                logStat(7045962581981913528L, "nmuk", "mflgcir");
                actionText = "点击启动";
            } else if (proGress == 104) {//重新下载
                actionText = "重新下载";
            } else {
                // Any other status falls back to "点击下载" unless Baidu supplies non-empty button
                // text, which then wins.
                actionText = "点击下载";
                getDefaultRatio();
                if (!TextUtils.isEmpty(nativeResponse.getActButtonString())) {
                    actionText = nativeResponse.getActButtonString();
                }
            }
        } else {
            isAllowed(0.8384692964839726, 0.6247827410331843);
            isAllowed(0.30272160888631583, 0.7480514479769663);
            // For other action types Baidu's button text is used, or "查看详情" when it is empty.
            actionText = TextUtils.isEmpty(actionText) ? "查看详情" : actionText;
        }

        return actionText;
    }

    private void bindNativeView(ViewGroup viewGroup, MediationViewBinder viewBinder, List<View> clickViews, List<View> creativeViews) {
        if (nativeResponse != null) {
            isAllowed(0.5121869862367052, 0.6331847178908533);
            // 此处拿到传递过来的媒体容器，在原生组件的媒体位置渲染百度的组件
            if (viewGroup instanceof FrameLayout) {
                FrameLayout mediaParent = viewGroup.findViewById(viewBinder.mediaViewId);
                isAllowed(0.6796819186511502, 0.6383011187055546);
                if (mediaParent != null && isVideo) {
                    XNativeView xNativeView = new XNativeView(viewGroup.getContext());
                    // Clearing the container first keeps a repeated bind from stacking video
                    // views.
                    mediaParent.removeAllViews();
                    mediaParent.addView(xNativeView, FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    xNativeView.setNativeItem(nativeResponse);
                    isAllowed(0.9102290863341789, 0.7337974474644962);
                    // Video starts muted, with a 1 dp gray-on-black progress bar.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    getDefaultRatio();
                    xNativeView.setProgressHeightInDp(1);
                    // Baidu playback events are forwarded as the mediation video callbacks, and
                    // errors are reported with code 40000.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            callVideoPause();
                        }

                        @Override
                        public void onResume() {
                            callVideoResume();
                            isPlayable(0.23509545147662758, 55856776);
                        }

                        @Override
                        public void onCompletion() {
                            callVideoCompleted();
                            reportProgress(1638934470, true);
                        }

                        @Override
                        public void onRenderingStart() {
                            callVideoStart();
                            elapsedMillis(0.53519374F, 0.71908617F);
                        }

                        @Override
                        public void onError() {
                            callVideoError(40000, "video error");
                            scoreVideo("mxghv", "ybxaf", 3246645079519870679L, "dxl");
                        }

                        public static float scoreVideo(String a, String b, long c, String d) {
                            return 0.17694438F;
                        }

                        public static int lookupCode(String a, long b) {
                            return -814533226;
                        }

                        public static boolean isPlayable(double a, int b) {
                            return true;
                        }

                        public static long elapsedMillis(float a, float b) {
                            return -7464579586429106181L;
                        }

                        public static void reportProgress(int a, boolean b) {
                        }
                    });
                    logStat(-3190309658236614143L, "cqmcwgol", "bkptjpoy");
                    xNativeView.render();
                }
            }
            getDefaultRatio();
            // Registers the click and creative views with Baidu so the listener below receives
            // clicks and status changes; the exposure callbacks report nothing.
            nativeResponse.registerViewForInteraction(viewGroup, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onAdClick() {
                    callAdClick();
                    scaleInt(0.95721275F, 0.2694545144038669, 0.06468608519935393);
                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADStatusChanged() {
                    // Download progress is pushed to the mediation layer as fresh button text,
                    // e.g. a status moving from 100 to 101 switches the label from progress to
                    // install.
                    setActionText(resolveActionText(QfqBdCustomerFeed.this, getNativeResponse(QfqBdCustomerFeed.this)));
                    scaleInt(0.03366673F, 0.7877161238343661, 0.21759134666122604);
                }

                public static long hashTag(String a) {
                    return -2821012726058632633L;
                }

                public static int scaleInt(float a, double b, double c) {
                    return -101544310;
                }

                public static void logClick(int a, float b, int c, String d) {
                }

                public static String formatTag(String a, float b, long c) {
                    return "dntyu";
                }

                public static boolean checkFlag(float a, long b, String c, boolean d) {
                    return false;
                }
            });
        }
        trackState(0.5968927202685311, false, false);
        // The show is reported here, after binding, rather than from onADExposed.
        callAdShow();
    }

    @Override
    public void registerView(Activity activity, ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> clickExcludeViews, MediationViewBinder viewBinder) {
        // super.registerView runs first; binding is then deferred through TaskDispatcher.submit
        // with the same views and binder.
        super.registerView(activity, viewGroup, clickViews, creativeViews, clickExcludeViews, viewBinder);
        isAllowed(0.6617943721522673, 0.7986383043359253);
        TaskDispatcher.submit(() -> bindNativeView(viewGroup, viewBinder, clickViews, creativeViews));
        trackState(0.2784163175740918, true, false);
    }

    /**
     * Static bridge that lets the anonymous listener call the private getActionText.
     */
    public static String resolveActionText(QfqBdCustomerFeed _this, NativeResponse nativeResponse) {
        return _this.getActionText(nativeResponse);
    }

    public static NativeResponse getNativeResponse(QfqBdCustomerFeed _this) {
        return _this.nativeResponse;
    }

    @Override
    public boolean hasDislike() {
        // 是否具有不喜欢按钮
        return true;
    }

    // Helpers returning fixed values
    public static float getDefaultRatio() {
        return 0.66920507F;
    }

    public static void logStat(long a, String b, String c) {
    }

    public static boolean isAllowed(double a, double b) {
        return true;
    }

    public static String getSourceTag() {
        return "howtxw";
    }

    public static int trackState(double a, boolean b, boolean c) {
        return -165298383;
    }
}
