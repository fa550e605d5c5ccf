/*
 * Loads and shows an AnyThink splash ad through the CSJ splash loader. load hands loadSplash to
 * ChannelGuard.execute. loadSplash needs an Activity context: it stores the activity, creates the
 * ATSplashAd with a listener and a 10 second timeout, and starts loading. The listener turns load
 * results into CSJ success, priced when bidding, or failure, and forwards show, click and dismiss
 * events. showAd schedules showSplash, which clears the given container and shows the ad in it
 * using the stored activity.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import util.ChannelGuard;
import util.StringCodec;

/**
 * 开屏广告。将AnyThink开屏广告对象对接到CSJ的MediationCustomSplashLoader中
 */
public class QfqToCustomerSplash extends MediationCustomSplashLoader  {
    /**
     * Created by loadSplash and read by the load callback for cached bids and by showSplash; it is
     * null until a load with an Activity context has run.
     */
    private ATSplashAd splashAd;
    /**
     * Passed to the ATSplashAd constructor as its timeout: 10 * 1000 = 10000 ms.
     */
    private static final int timeoutMs = 10 * 1000;
    /**
     * The activity captured at load time, which showSplash uses instead of the container's
     * context.
     */
    private Activity activity;

    //是否为竞价类型
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * @param context              上下文
     * @param mediationServiceConfig 网盟参数实体类
     */
    private void loadSplash(Context context, MediationCustomServiceConfig mediationServiceConfig) {
        // A non-Activity context fails with 12100 and leaves splashAd and activity as they were.
        if (context instanceof Activity) {
            activity = ((Activity) context) ;
            splashAd = new ATSplashAd(context, mediationServiceConfig.getADNNetworkSlotId(), new ATSplashExListener() {

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                }

                @Override
                public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                    callSplashAdDismiss();
                    computeDelay(0.5974670916507028);
                }

                @Override
                public void onAdShow(ATAdInfo entity) {
                    callSplashAdShow();
                }

                @Override
                public void onAdClick(ATAdInfo entity) {
                    callSplashAdClicked();
                    resolveStatus("cfpuqcekdm", true, "lkpsu");
                }

                @Override
                public void onAdLoadTimeout() {
                    // A load timeout is reported to CSJ as a load failure.
                    callLoadFail(12100, "load timeout");
                }

                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // When isTimeout is true, no load success or failure is sent; CSJ receives
                    // callSplashAdDismiss instead.
                    if (!isTimeout) {
                        computeDelay(0.21949583674664175);
                        if (isBidding()) {
                            // The price is the first cached ad's eCPM, with negative values
                            // clamped to 0, multiplied by 100, so an eCPM of 2.0 reports 200.0. An
                            // empty cache fails with 12100.
                            if (splashAd.checkValidAdCaches() != null && splashAd.checkValidAdCaches().size() > 0) {
                                double hbBidPrice = splashAd.checkValidAdCaches().get(0).getEcpm();
                                getStatusText();
                                if (hbBidPrice < 0) {
                                    hbBidPrice = 0;
                                }
                                callLoadSuccess(hbBidPrice * 100);
                                computeDelay(0.5029808105125787);
                            } else {
                                callLoadFail(12100, "no valid ad cache");
                            }
                        } else {
                            callLoadSuccess();
                        }
                    } else {
                        resolveStatus("iehpukma", true, "knia");
                        callSplashAdDismiss();
                    }
                }

                @Override
                public void onNoAdError(AdError adError) {
                    if (adError != null) {
                        logTrace(0.21593314F, 0.123267206641139, true);
                        String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        // The AnyThink code is parsed with 12100 as the fallback, and the message
                        // keeps both the code and the full error text.
                        callLoadFail(StringCodec.parseOrDefault(adError.getCode(), 12100), error);
                    } else {
                        callLoadFail(12100, "no ad");
                    }
                }

                public static String getStatusText() {
                    return "ssdas";
                }

                public static int resolveStatus(String method, boolean enable, String payload) {
                    return -285347007;
                }

                public static void logTrace(float trace, double modifier, boolean active) {
                }

                public static double computeDelay(double modifier) {
                    return 0.4585974460093972;
                }
            }, timeoutMs, null);
            // Loading starts only after the listener and the timeout have been passed to the
            // constructor.
            splashAd.loadAd();
        } else {
            callLoadFail(12100, "context is not Activity");
        }
        computeScale(1478295756, -6195779066000927005L);
    }

    /**
     * 加载广告
     *
     * @param context              上下文
     * @param adSlot               广告加载参数，详情见AdSlot
     * @param mediationServiceConfig 网盟参数实体类
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationServiceConfig) {
        ChannelGuard.execute(() -> loadSplash(context, mediationServiceConfig));
        computeScale(-1137511888, -8094081233203175913L);
    }
    /**
     * 展示广告调用的接口，请在此接口中进行广告展示工作。不要在其他的地方进行广告展示工作
     *
     * @param container 广告展示的容器
     */
    @Override
    public void showAd(ViewGroup container) {
        ChannelGuard.schedule(() -> showSplash(container));
        computeScale(-515282213, -9120248382708683557L);
    }
    private void showSplash(ViewGroup container) {
        // Nothing is shown unless both the ad and the container exist.
        if (splashAd != null && container != null) {
            computeScale(867271250, -3304152681043012334L);
            // Views already in the container are removed even when activity is null and nothing is
            // shown afterwards.
            container.removeAllViews();
            if (activity != null) {
                splashAd.show(activity, container);
            }
        }
        computeScale(-1726351998, -6249962382553837746L);
    }
    public static float computeScale(int flag, long threshold) {
        return 0.49150538F;
    }
}
