/*
 * Loads and shows a splash ad through the ad SDK, sized to the adapter's configured dimensions or
 * the screen, and forwards show, click, close and error events to a caller-supplied callback while
 * reporting them to analytics. showAd records the container and passes this adapter and the
 * callback to a request queue. Through the queue's handler interface, listen loads and renders an
 * ad and delivers it in an AdHolder, and execute takes that holder, attaches the listeners and
 * places the splash view into the container on its UI thread. The container, the loaded ad and two
 * one-shot flags are shared across these steps, and destroy releases the ad's mediation manager.
 */
package adapter.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads.sdk.AdLoadCallback;
import ads.sdk.PrefUtil;
import ads.sdk.AdBinding.AdBindParams;
import core.AppHolder;
import privalix.AdEcpmHelper;
import privalix.AdSdkHelper;
import privalix.AdSelector;
import privalix.ImageSizeHelper;
import app.guide.BiddingCache;
import app.guide.BiddingEcpmReporter;
import app.guide.FloatWindowHelper;
import app.util2.StringDecryptor;
import reporters.Analytics;

import app.ad.sdk.config.model.AdConfigResponse;
import privalix.AdManagerHolder;
import app.ads.sdk.core.bean.AdEventBuilder;
import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.bean.AdItem;
import sdk.ads.mediation.core.error.AdErrorCode;

/**
 * @Description 开屏广告适配器
 */
public class CsjSplashAdapter extends AdSession implements PrefUtil, AdLoadCallback, RequestQueue.RequestHandler<AdHolder<CSJSplashAd>, PrefUtil.AdCallback> {
    /**
     * Request queue keyed by channel, the number 1 and ad id; it runs listen and execute with this
     * adapter as handler.
     */
    private final RequestQueue<AdHolder<CSJSplashAd>, PrefUtil.AdCallback> loader;
    /**
     * Container saved by showAd; execute posts into it and attachSplashView fills it, so showAd
     * must run first.
     */
    private ViewGroup container;
    /**
     * Ad taken from the holder in execute; later read by attachSplashView and destroy.
     */
    private CSJSplashAd splashAd;
    /**
     * Set by the first load or render failure so that only one error goes to the response
     * callback.
     */
    private boolean errorReported;
    /**
     * Guards onSplashAdShow so that show reporting, bidding cache updates and callback.onAdShow
     * run once per adapter.
     */
    private boolean adShown;

    public CsjSplashAdapter(AdRequest request,
                            AdItem info,
                            Activity activity) {
        super(request, info, activity, false);
        logStep(true);
        adShown = false;
        logStep(false);
        // The event builder collects platform, code id, ecpm and view info that the later reports
        // send.
        this.event = AdEventBuilder.create(request, 1, getSource());
        String platform = getSource().getChannel();
        String adId = getSource().getAdId();
        logStep(true);
        // A null ad id is replaced with an empty string before the queue is built.
        loader = new RequestQueue<>(platform, 1, adId == null ? "" : adId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showAd(ViewGroup splashContainer,
                       @NonNull PrefUtil.AdCallback callback) {
        // Without the cache flag, showAd closes the queue before enqueueing.
        showAd(splashContainer, callback, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showAd(ViewGroup splashContainer,
                       @NonNull PrefUtil.AdCallback callback,
                       boolean fromCache) {
        report2(
                event,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                ""
        );
        logStep(false);
        container = splashContainer;
        // The container is made visible here because attachSplashView later refuses to add the
        // view unless it is visible.
        if (splashContainer != null) splashContainer.setVisibility(View.VISIBLE);
        logStep(true);
        // A fresh show closes the queue first; a cached show keeps it open and just enqueues.
        if (!fromCache) {
            loader.close();
        }
        loader.enqueue(this, callback);
        logStep(true);
    }

    @Override
    public void onAdReceived(@NonNull AdBindParams params) {
        // Bind parameters from another source are passed to the queue with this adapter as
        // handler.
        loader.enqueueWithCallback(this, params);
    }

    @Override
    public void listen(RequestQueue.ResponseCallback<AdHolder<CSJSplashAd>> callback) {
        // The holder is created before loading so the bidding reporter can be tied to it and later
        // filled with the rendered ad.
        AdHolder<CSJSplashAd> adHolder = new AdHolder<>();
        logStep(false);
        // A configured size of 0 means full screen; for example an adWidth of 0 on a
        // 1080-pixel-wide screen gives a width of 1080.
        int width = adInfo.getAdWidth() == 0 ? ImageSizeHelper.screenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? ImageSizeHelper.screenHeight(getActivity()) : adInfo.getAdHeight();
        TTAdNative ad = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        // Mediation slot: sound on at full volume, with bidding parameters and the cached bidding
        // result for this event type attached as extras.
        MediationAdSlot.Builder adSlot = new MediationAdSlot.Builder().setMuted(false).setVolume(1);
        adSlot.setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BiddingEcpmReporter.getInstance(adHolder).getParams());
        adSlot.setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BiddingCache.loadBiddingCache(event.getType()));
        logStep(false);
        adSlot.setBidNotify(true).setSplashShakeButton(adInfo.isSplashShakeBtn());
        logStep(true);
        String mediationName = AdSelector.getPlatformId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String id = null;
        // A fallback splash code is used only when the config exists, its force-waterfall value is
        // not 1 and the united-enable block is present.
        AdConfigResponse.AdConfigModel config = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        if (config != null) {
            logStep(true);
            if (config.getIsForceWaterfall() != 1) {
                AdConfigResponse.UnitedEnable unitedEnable = config.getCsj_unEnable();
                if (unitedEnable != null) {
                    id = unitedEnable.getSplashBottomCode();
                }
            }
        }
        logStep(true);
        // The mediation request info is attached only when both the platform id and the fallback
        // code are non-empty; otherwise the slot has no fallback.
        if (!TextUtils.isEmpty(mediationName) && !TextUtils.isEmpty(id)) {
            MediationSplashRequestInfo info = new MediationSplashRequestInfo(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    id,
                    mediationName, null) {
            };
            adSlot.setMediationSplashRequestInfo(info);
        }
        AdSlot adSlot1 = new AdSlot.Builder()
                .setCodeId(getSource().getAdId()).setImageAcceptedSize(width, height)
                .setUserID(AppHolder.getInstance().getUserId())
                .setMediationAdSlot(adSlot.build())
                .build();
        logStep(true);
        // Load with a 3500 ms timeout; success is reported only after rendering, not after
        // loading.
        ad.loadSplashAd(adSlot1, new TTAdNative.CSJSplashAdListener() {
            // Loading alone does nothing here; the ad is delivered from onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures both go through reportError, which passes on only the
                // first one.
                CsjSplashAdapter.reportLoadError(CsjSplashAdapter.this, AdErrorCode.SPLASH_LOAD_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                CsjSplashAdapter.reportLoadError(CsjSplashAdapter.this, AdErrorCode.SPLASH_RENDER_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The rendered ad is stored in the same holder whose bidding parameters went into
                // the slot, then handed back under the ad id.
                if (callback != null) {
                    adHolder.setAd(ad);
                    callback.onSuccess(getSource().getAdId(), adHolder);
                }
            }
        }, 3500);
        logStep(false);
    }

    /**
     * @param code    错误代码
     * @param message 错误信息
     */
    @Override
    public void onError(int code, String message, PrefUtil.AdCallback callback) {
        // Errors are reported to analytics with the message before being passed on; a null
        // callback only skips the forwarding.
        report2(
                event,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                message
        );
        logStep(true);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(AdHolder<CSJSplashAd> obj, PrefUtil.AdCallback callback) {
        // The ad is kept in a field so attachSplashView and destroy can reach it after this method
        // returns.
        splashAd = obj.getAd();
        logStep(false);
        // An empty holder ends the flow with the unknown splash error and no listener is set.
        if (splashAd == null) {
            AdErrorCode unkownError = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            onError(unkownError.getErrorCode(), unkownError.getMessage(), callback);
            return;
        }
        // When mediation data exists, the best ecpm and the cache list go to the holder's bidding
        // reporter before the ad is shown.
        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            logStep(true);
            BiddingEcpmReporter manager = BiddingEcpmReporter.getInstance(obj);
            manager.updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                // The SDK may signal a show more than once; only the first one is reported.
                if (CsjSplashAdapter.isAdShown(CsjSplashAdapter.this)) {
                    return;
                }
                CsjSplashAdapter.setAdShown(CsjSplashAdapter.this, true);
                String sdkName = null;
                String adCode = null;
                String requestId = null;
                String ecpm = null;
                // If no ecpm info is available, sdk name, code, request id and ecpm stay null and
                // are passed on as null.
                MediationAdEcpmInfo bestEcpm1 = AdEcpmHelper.getEcpmInfo(ad);
                if (bestEcpm1 != null) {
                    sdkName = AdSdkHelper.resolveName(bestEcpm1.getSdkName(), bestEcpm1.getCustomSdkName());
                    adCode = bestEcpm1.getSlotId();
                    // For an sdk name that AdSdkHelper does not support, the event's platform and
                    // code id are replaced with the winning network's values.
                    if (!AdSdkHelper.isSupported(sdkName)) {
                        event.platform(sdkName).codeId(adCode).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm1.getRequestId();
                    ecpm = bestEcpm1.getEcpm();
                    event.ecpm(ecpm);
                }
                // The request id is resolved through resolveSessionId with the sdk name, even when
                // both values are null.
                requestId = resolveSessionId(sdkName, requestId);
                // View info is built from the splash view and the platform now on the event, so
                // the override above affects it.
                Map<String, Object> hashMap = FloatWindowHelper.buildInfoMap(ad.getSplashView(), event.getPlatform());
                event.collectInfo(hashMap);
                Analytics.getInstance().reportShow(requestId, 3, ecpm, sdkName);
                reportInternal(
                        event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "",
                        requestId
                );
                // The winning sdk and ecpm are cached for this event type; listen reads that cache
                // into the next request's slot.
                BiddingCache.saveBiddingCache(event.getType(), sdkName, ecpm);
                BiddingEcpmReporter manager = BiddingEcpmReporter.getInstance(obj);
                // Losing bidders are reported against the ecpm that won this show.
                manager.reportLoss(ecpm);
                if (callback != null) {
                    callback.onAdShow(adCode, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // Clicks are not guarded by a flag, so every click is reported and forwarded.
                MediationAdEcpmInfo bestEcpm1 = AdEcpmHelper.getEcpmInfo(ad);
                String sdkName2 = null;
                String requestId2 = null;
                if (bestEcpm1 != null) {
                    requestId2 = bestEcpm1.getRequestId();
                    sdkName2 = AdSdkHelper.resolveName(bestEcpm1.getSdkName(), bestEcpm1.getCustomSdkName());
                }
                requestId2 = resolveSessionId(sdkName2, requestId2);
                Analytics.getInstance().reportClick(requestId2, 3, sdkName2);
                report2(
                        event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ""
                );
                // The click is also counted per sdk name in the app holder.
                AppHolder.getInstance().recordClick(sdkName2, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // The close type is ignored; every close is forwarded to the callback the same way.
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });
        logStep(false);
        if (container != null) {
            // Attaching is posted to the container's thread so that visibility is checked and the
            // view added on that thread, after pending layout work.
            container.post(() -> attachSplashView(callback));
        } else {
            // Without a container the show fails as an invisible container.
            final AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            onError(error.getErrorCode(), error.getMessage(), callback);
        }
        logStep(true);
    }

    private void attachSplashView(PrefUtil.AdCallback callback) {
        // Both the window and the container must be visible; otherwise the show fails with the
        // invisible-container error.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // 广告view添加到广告容器中
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                ViewParent parent = splashView.getParent();
                logStep(false);
                // A view that still has a parent cannot be added again, so it is detached first.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }
                logStep(false);
                // Old children are cleared so the container holds only this splash view.
                container.removeAllViews();
                container.addView(splashView);
            }
        } else {
            logStep(true);
            final AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            onError(error.getErrorCode(), error.getMessage(), callback);
        }
    }

    /**
     * Static entry used by the load listener to reach the private reportError.
     */
    public static void reportLoadError(CsjSplashAdapter adapter, AdErrorCode error, CSJAdError csjAdError, RequestQueue.ResponseCallback<AdHolder<CSJSplashAd>> callback) {
        adapter.reportError(error, csjAdError, callback);
    }

    private void reportError(AdErrorCode error, CSJAdError csjAdError, RequestQueue.ResponseCallback<AdHolder<CSJSplashAd>> callback) {
        // Later failures after the first return here, so the response callback sees at most one
        // error from this adapter.
        if (errorReported) {
            logStep(true);
            return;
        }
        errorReported = true;
        // The message combines the adapter's error text with the SDK's error code and message
        // using the default locale.
        String msg = String.format(
                Locale.getDefault(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                error.getMessage(),
                csjAdError.getCode(),
                csjAdError.getMsg());
        logStep(true);
        // The adapter's own error code is reported, not the SDK's; the SDK code only appears in
        // the message.
        if (callback != null) callback.error(error.getErrorCode(), msg);
    }

    /**
     * Static accessor used by the listener in execute to read the show flag.
     */
    public static boolean isAdShown(CsjSplashAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * Sets the show flag and returns the value it was given.
     */
    public static boolean setAdShown(CsjSplashAdapter adapter, boolean value) {
        adapter.adShown = value;
        return value;
    }

    /**
     * Only the mediation manager is destroyed; the container and its views are left as they are.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                logStep(true);
                mediationManager.destroy();
            }
        }
    }

    /**
     * Always returns the same value and ignores flag, so the calls throughout this class have no
     * effect on behaviour.
     */
    public static int logStep(boolean flag) {
        return -543420318;
    }
}
