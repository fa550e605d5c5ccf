/*
 * Loads and shows one express-rendered feed ad through TTAdSdk, using a RequestQueue to order
 * loading and display. showAd stores the target container and enqueues this presenter; the queue
 * then calls listen to load an ad into an AdHolder and execute to render it. onAdReceived feeds
 * ads bound elsewhere into the same queue. execute attaches dislike and render listeners and calls
 * render. The render listener places the ad view in the container and, on show and click, reports
 * analytics, platform data, eCPM and bidding results. The container, the current holder and the
 * shared event builder are the state these later callbacks read.
 */
package adapter.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import sdk.ads.mediation.core.error.AdErrorCode;
import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdEventBuilder;
import app.ads.sdk.core.bean.AdRequest;

import ads.sdk.AdBinding.AdBindParams;
import ads.sdk.AdLoadCallback;
import ads.sdk.ChannelHandler;
import app.util2.StringDecryptor;
import privalix.AdEcpmHelper;
import privalix.AdSdkHelper;
import privalix.AdSelector;
import privalix.ImageSizeHelper;
import core.AppHolder;
import reporters.Analytics;
import app.guide.BiddingCache;
import app.guide.BiddingEcpmReporter;

/**
 * 穿山甲Feed广告Presenter
 */
public class TtFeedAdPresenter extends AdSession implements
        ChannelHandler,
        AdLoadCallback,
        RequestQueue.RequestHandler<AdHolder<TTFeedAd>,
                ChannelHandler.ChannelListener> {

    /**
     * Set on every showAd call, and read later by the dislike and render callbacks, so it refers
     * to the container from the most recent showAd.
     */
    private ViewGroup adContainer;
    /**
     * Holder last passed to execute; destroy releases its ad, and onAdShow reports bidding loss
     * through it.
     */
    private AdHolder<TTFeedAd> currentAd;
    /**
     * Queue keyed by channel and ad id, with the id falling back to an empty string when the
     * source has none.
     */
    private final RequestQueue<AdHolder<TTFeedAd>,
            ChannelHandler.ChannelListener> stateMachine;

    public TtFeedAdPresenter(AdRequest adRequest, AdItem adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
        // Created once and shared by every report. onAdShow later adds platform, code id and eCPM
        // to it, so reports made after a show carry those values.
        this.event = AdEventBuilder.create(adRequest, 0, getSource());
        // 初始化状态机
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        this.stateMachine = new RequestQueue<>(
                channel,
                0,
                adId != null ? adId : ""
        );
    }

    @Override
    public void showFeedAd(ViewGroup container, @NonNull ChannelHandler.ChannelListener callback) {
        // Feed display always passes true, so the queue is not closed first.
        showAd(container, callback, true);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull ChannelHandler.ChannelListener callback, boolean forceloadAd) {
        this.adContainer = container;

        // Because showFeedAd passes true, this close runs only for direct showAd callers that pass
        // false.
        if (!forceloadAd) {
            stateMachine.close();
        }
        stateMachine.enqueue(this, callback);
    }

    @Override
    public void onAdReceived(@NonNull AdBindParams params) {
        // An ad bound elsewhere enters the same queue as a loaded one, but through
        // enqueueWithCallback instead of enqueue.
        stateMachine.enqueueWithCallback(this, params);
    }

    @Override
    public void onError(int errCode, String errMsg, ChannelHandler.ChannelListener callback) {
        // The report is made before the listener is notified, and it runs even when the listener
        // is null.
        report2(
                event,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                errMsg
        );

        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }

    @Override
    public void execute(AdHolder<TTFeedAd> binding, ChannelHandler.ChannelListener callback) {
        // Stored before the null check, so destroy and later reports use this holder even when its
        // ad is missing.
        currentAd = binding;
        TTFeedAd ad = binding.getAd();
        if (ad == null) {
            // 处理异常
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            onError(error.getErrorCode(), error.getMessage(), callback);
            return;
        }
        MediationNativeManager mediationManager = ad.getMediationManager();

        // Only express (template) ads are supported. A non-express ad or a missing mediation
        // manager is reported straight to the listener, without the report2 event that onError
        // sends.
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, callback));
                // The mediation manager's best eCPM and cache list are handed to the holder's
                // reporter before render() is called.
                BiddingEcpmReporter.getInstance(binding)
                        .updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ad.render();
            } else {
                // 错误的模板类型
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(error.getErrorCode(), error.getMessage());
                }
            }
        } else {
            // 发生异常
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    @Override
    public void listen(RequestQueue.ResponseCallback<AdHolder<TTFeedAd>> callback) {
        // The holder is created before the slot because its BiddingEcpmReporter supplies the
        // slot's bid parameters; the same holder later carries the loaded ad to onSuccess.
        AdHolder<TTFeedAd> holder = new AdHolder<>();

        // 穿山甲广告加载逻辑
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId());

        // Only a width, converted from the ad config's width, is given, and height is passed as 0.
        // Exactly one ad is requested, with bid notification on. The extra objects carry muted
        // auto-play video options, the cached bidding data for this event type and the holder's
        // bid parameters.
        AdSlot adSlot = builder.setExpressViewAcceptedSize(
                        ImageSizeHelper.toExpressSize(getActivity(), adInfo.getAdWidth()),
                        0)
                .setAdCount(1).setUserID(AppHolder.getInstance().getUserId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                BiddingCache.loadBiddingCache(event.getType()))
                        .setExtraObject(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                BiddingEcpmReporter.getInstance(holder).getParams())
                        .setBidNotify(true)
                        .build())
                .build();

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's code and message are formatted into the detail text, but the reported
                // error code is FEED_LOAD_ERROR's own.
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                String detailedMessage = String.format(
                        Locale.getDefault(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message
                );

                if (callback != null) {
                    callback.error(error.getErrorCode(), detailedMessage);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is an error. Otherwise only the first ad is used, which is
                // the only one requested given setAdCount(1).
                if (ads == null || ads.isEmpty()) {
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                    return;
                }

                // When the callback is null the loaded ad is not stored in the holder and nothing
                // else happens.
                if (callback != null) {
                    TTFeedAd ad = ads.get(0);
                    holder.setAd(ad);
                    callback.onSuccess(getSource().getAdId(), holder);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Only the ad from the most recent execute call is destroyed.
        if (currentAd != null) {
            TTNativeAd ad = currentAd.getAd();
            if (ad != null) ad.destroy();
        }
    }

    // ========== Private Methods ==========

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 用户选择不喜欢原因后，移除广告展示
                if (adContainer != null) {
                    // Clears the whole container, not just this ad's view.
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() { }

            @Override
            public void onShow() { }
        };
    }

    private MediationExpressRenderListener createRenderListener(
            TTFeedAd ad,
            ChannelHandler.ChannelListener callback) {

        return new MediationExpressRenderListener() {

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // Uses getAdView rather than the view argument. The view is detached from any
                // earlier parent first, because a View can have only one parent and addView throws
                // if it already has one.
                View currentAdView = ad.getAdView();
                if (currentAdView == null) return;

                ViewParent parent = currentAdView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(currentAdView);
                }

                // Clearing the container first leaves it holding only this ad's view.
                adContainer.removeAllViews();
                adContainer.addView(currentAdView);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                AdErrorCode error = AdErrorCode.FEED_RENDER_FAILED;
                String detailedMessage = String.format(
                        Locale.getDefault(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message
                );

                if (callback != null) {
                    callback.onError(error.getErrorCode(), detailedMessage);
                }
            }

            @Override
            public void onAdClick() {
                // Platform name and request id both stay null when no eCPM info is available, and
                // resolveSessionId is still called with them.
                MediationAdEcpmInfo info = AdEcpmHelper.getEcpmInfo(ad);
                String sdkName = null, requestId = null;

                if (info != null) {
                    sdkName = AdSdkHelper.resolveName(info.getSdkName(), info.getCustomSdkName());
                    requestId = info.getRequestId();
                }

                // The click is reported to Analytics with 5, the same value onAdShow passes. It is
                // then sent as a client event and counted in AppHolder before the listener is
                // told.
                String sessionId = resolveSessionId(sdkName, requestId);
                // 上报点击统计数据
                Analytics.getInstance().reportClick(sessionId, 5, sdkName);
                // 上报客户端统计数据
                report2(
                        event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ""
                );
                // 记录点击次数
                AppHolder.getInstance().recordClick(sdkName, 0);

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The overlay is added to the container before any reporting.
                AdSelector.addAdOverlay(adContainer);

                MediationAdEcpmInfo info = AdEcpmHelper.getEcpmInfo(ad);
                String sdkName = null, requestId = null, ecpm = null;

                if (info != null) {
                    sdkName = AdSdkHelper.resolveName(info.getSdkName(), info.getCustomSdkName());
                    // Platform, slot id and a decrypted ext value are written into the shared
                    // event only for a non-empty platform name. eCPM is recorded whenever info
                    // exists, even if that eCPM is null.
                    if (!AdSdkHelper.isEmptySdk(sdkName)) {
                        event.platform(sdkName).codeId(info.getSlotId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    ecpm = info.getEcpm();
                    event.ecpm(ecpm);
                }

                String sessionId = resolveSessionId(sdkName, requestId);
                // 上报展示统计数据
                Analytics.getInstance().reportShow(sessionId, 5, ecpm, sdkName);
                // 上报客户端统计数据
                reportInternal(
                        event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "",
                        sessionId
                );
                // The shown platform and eCPM are cached under this event type, which listen reads
                // back on the next load. The holder's reporter then reports loss against this
                // eCPM.
                BiddingCache.saveBiddingCache(event.getType(), sdkName, ecpm);
                BiddingEcpmReporter.getInstance(currentAd).reportLoss(ecpm);

                if (callback != null) {
                    callback.onAdShow();
                }
            }
        };
    }

}
