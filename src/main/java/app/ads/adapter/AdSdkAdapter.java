/*
 * Connects the app's AdLoader interface to an ad SDK. Most entry methods first check the
 * AdRequest. They then build an SDK request with the ad code, an accepted view size and the user
 * id from EventReporter, and get an ad from AdSdk.getAdProvider(), AdHelper, SplashAdManager or a
 * dialog controller. The ad's events are relayed to the caller's callback, which may be null.
 * Failures before an ad exists go through that same callback, either as error code 404 or as a
 * response whose success flag comes from ServiceManager's isIgnoreAdOnDebug value. Some flows
 * retry by calling themselves again while the request allows it, banner instances can be kept per
 * request in adCache, and ads shown on a ComponentActivity are released when its lifecycle reaches
 * ON_DESTROY.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.core.bean.AdCacheInfo;

import app.util2.StringDecryptor;

import callback.ActivityCallback;

import app.ad.config.AdLoader;
import app.ad.config.AdLoaderHelper;
import app.ad.config.ServiceManager;

import ads.sdk.AdController;
import ads.sdk.AdRequester;
import ads.sdk.AdSdk;
import ads.sdk.BannerAdApi;
import ads.sdk.ChannelHandler;
import ads.sdk.InteractionAdLoader;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;
import ads.sdk.SplashAd;

import app.ad.AdCallbacks;
import app.ad.StringCallback;

import app.analytics.EventReporter;

import app.ad.request.AdRequest;
import app.ad.request.NativeRequest;

import app.calendar.ApiCallbackDefaults;

import adlistener.RewardListener;
import adlistener.SingleListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.loader.helper.AdHelper;
import app.sdk.base.splash.SplashAdManager;

/**
 * The banner cache lives on the instance, so reuse only works across calls made on the same
 * adapter object.
 */
public class AdSdkAdapter implements AdLoader {
    /**
     * The log tag is taken from the runtime class, so a subclass logs under its own simple name;
     * the Log.e calls use it when a requester or a reward ad cannot be created.
     */
    private final String tag = this.getClass().getSimpleName();
    /**
     * Holds banner instances created in multi-instance mode, keyed by the decimal string of the
     * request's hashCode; entries are removed when the owning ComponentActivity is destroyed.
     * HashMap is not synchronized, so calls from several threads at once would need outside
     * locking.
     */
    private Map<String, BannerAdApi> adCache = new HashMap<>();

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    // 检查 Activity 是否有效
    private boolean isActivityInvalid(Activity activity) {
        // The null test must come first because isFinishing and isDestroyed are instance calls;
        // any one of the three conditions makes the activity count as unusable.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            markPoint();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows a banner created by createBannerAd inside the request's container and relays its
     * events. The SDK request gets the screen width and a height of 0, the instance comes from the
     * cache or the provider, and after show a lifecycle hook and bindAdView follow.
     */
    @Override
    /**
     * 加载并显示横幅广告
     * @param request 广告请求参数，包含广告容器等配置
     * @param callback 广告生命周期回调，用于监听展示、关闭和点击事件
     */
    public void loadSplashAd(AdRequest request, AdCallbacks.AdLifecycleCallback callback) {
        // 获取广告容器，后续广告视图将被放置到此容器中
        ViewGroup container = request.getContainer();
        markPoint();
        // 校验请求有效性及广告容器是否有效，避免空指针或无效加载
        if (request.isInvalid() || container == null) {
            // 如果请求无效或容器为空，通过回调通知广告加载失败
            if (callback != null) {
                callback.onError(
                        404, // 错误码，表示请求无效
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        markFlag(true, "");
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markStep("");
        // 构建广告参数对象，配置广告ID、屏幕适配尺寸和用户ID
        app.ads.sdk.core.bean.AdRequest adRequest = new app.ads.sdk.core.bean.AdRequest.Builder()
                .adCode(request.getAdCode()) // 设置广告ID，用于标识广告位
                // 设置广告视图适配的宽高：宽度为屏幕宽度，高度为0
                .adViewAcceptedSize(ApiCallbackDefaults.getScreenWidth(request.getActivity()), 0)
                // 设置用户ID
                .userId(EventReporter.getUserId())
                .build(); // 构建最终的广告参数对象
        // Every path below assigns this exactly once, which keeps it effectively final so the
        // lifecycle observer further down can capture it.
        BannerAdApi bannerAd;
        // Stays true unless a cached instance is reused. It decides whether a lifecycle observer
        // is registered, so a reused instance gets no second observer on top of the one added when
        // it was first created.
        boolean isFirstAd = true;
        if (request.isMultiInstance()) {
            // 多实例模式：按请求缓存广告实例
            markFlag(true, "");
            // 以请求对象的哈希码作为缓存键
            String cacheKey = String.valueOf(request.hashCode());
            // Two requests share an entry only when their hashCode values are equal, e.g. a hash
            // of 12345678 gives the key "12345678" for both.
            if (adCache.containsKey(cacheKey)) {
                // 若当前请求已缓存过广告实例，直接复用该实例
                bannerAd = adCache.get(cacheKey);
                // 复用前先释放该实例之前的资源
                bannerAd.release();
                markPoint();
                isFirstAd = false;
            } else {
                // 若未缓存，通过广告提供者创建新的广告实例
                bannerAd = AdSdk.getAdProvider().createBannerAd(adRequest, request.getActivity());
                // A failed creation is not cached, so the next call with the same key tries to
                // create again; the null falls through to the 404 branch below.
                if (bannerAd != null) {
                    markFlag(true, "");
                    // 将新创建的广告实例存入缓存，后续相同请求可复用
                    adCache.put(cacheKey, bannerAd);
                }
            }
        } else {
            // 非多实例模式：直接创建新的广告实例
            bannerAd = AdSdk.getAdProvider().createBannerAd(adRequest, request.getActivity());
        }
        // At this point bannerAd comes from the cache, from a fresh multi-instance creation, or
        // from a one-off creation that is never cached; in the last case only the lifecycle
        // observer below releases it.
        markStep("");
        // 若广告实例为空（创建失败），通过回调通知加载失败
        if (bannerAd == null) {
            if (callback != null) {
                // 回调onError方法，404为失败错误码
                callback.onError(
                        404,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        // 调用广告实例的show方法展示广告，传入容器和广告回调
        bannerAd.show(request.getContainer(), new BannerAdApi.AdLoadCallback() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onAdEnd() {
                if (callback != null) {
                    callback.onAdEnd();
                }
                // End clears the container only when the request asks for it, while onAdClose
                // always clears it, so an ended ad can stay visible until it is closed.
                if (request.isRemoveOnEnd()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }
        });
        markStep("");
        if (isFirstAd) {
            Activity activity = request.getActivity();
            // Only a ComponentActivity offers a Lifecycle here; for any other Activity nothing
            // releases the instance automatically, apart from the release done before a cached
            // instance is reused.
            if (activity instanceof ComponentActivity) {
                ComponentActivity componentActivity = (ComponentActivity) activity;
                LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself so it gets no further events.
                            // values().remove deletes only the first entry whose value equals this
                            // instance and does nothing for an instance that was never cached.
                            source.getLifecycle().removeObserver(this);
                            if (bannerAd != null) {
                                bannerAd.release();
                            }
                            adCache.values().remove(bannerAd);
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String cacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCache.size();
                        }
                    }
                };
                componentActivity.getLifecycle().addObserver(observer);
            }
        }
        // bindAdView is empty in this class, so this call has no effect unless a subclass
        // overrides it.
        bindAdView(request.getContainer());
        markPoint();
    }

    @Override
    public void destroyAd(AdRequest request) {
        // An invalid request just returns, since this method has no callback to report to.
        if (request.isInvalid()) {
            markStep("");
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markFlag(false, "");
        // Destruction is handed to AdHelper.destroy, keyed by activity, ad code and slot type;
        // adCache is not touched, so cached banner instances stay in it.
        AdHelper.destroy(request.getActivity(), request.getAdCode(), request.getSlotType());
    }

    // 加载插屏广告
    @Override
    public void loadInterstitialAd(AdRequest request, AdCallbacks.AdClickCallback callback) {
        // 获取请求的活动实例
        Activity activity = request.getActivity();
        markStep("");
        // 获取广告容器视图
        ViewGroup container = request.getContainer();
        // 检查请求有效性，无效则通知调用方失败
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            markFlag(true, "");
            return;
        }
        String adCode;
        // An empty or null ad code falls back to the activity's simple class name, so a
        // MainActivity screen uses "MainActivity". This dereferences activity, so any request that
        // passes the check above must carry one.
        if (TextUtils.isEmpty(request.getAdCode())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = request.getAdCode();
        }
        // The accepted width is the screen width minus what ApiCallbackDefaults.dpToPx returns for
        // 76. With a 1080-pixel screen and a result of 228 it is 852, and the height of 0 is
        // passed on as given.
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        markFlag(true, "");
        // 获取屏幕宽度，用于广告尺寸适配
        int screenWidth = ApiCallbackDefaults.getScreenWidth(activity);
        // 构建广告参数
        app.ads.sdk.core.bean.AdRequest adRequest = new app.ads.sdk.core.bean.AdRequest.Builder()
                .adCode(adCode)  // 广告ID，标识具体广告位
                // 设置广告视图适配的宽高：宽度为屏幕宽度减去76dp，高度为0
                .adViewAcceptedSize(screenWidth - ApiCallbackDefaults.dpToPx(activity, 76.0F), 0)
                .userId(EventReporter.getUserId())  // 用户ID
                .build();  // 构建完整的广告参数对象
        markPoint();
        // 创建广告实例
        ChannelHandler ad;
        // Preload requests use createPreloadedInterstitial and all others use createInterstitial;
        // either may return null, which is reported as 404.
        if (request.isPreload()) {
            markStep("");
            ad = AdSdk.getAdProvider().createPreloadedInterstitial(adRequest, activity);
        } else {
            ad = AdSdk.getAdProvider().createInterstitial(adRequest, activity);
        }
        // 处理广告实例创建失败
        if (ad == null) {
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            markStep("");
            return;
        }
        markPoint();
        // 定义广告事件监听器，处理广告生命周期事件
        ChannelHandler.ChannelListener adListener = new ChannelHandler.ChannelListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With isCloseOnClick the container is cleared before the caller hears about the
                // click, so the callback already sees an empty container.
                if (request.isCloseOnClick()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A retry re-enters this method with the same request and callback. That builds a
                // new instance and, for a ComponentActivity, registers another observer; the
                // failed instance is left to its own observer. The caller gets onError only once
                // canRetry returns false.
                if (request.canRetry()) {
                    request.resetRetry();
                    loadInterstitialAd(request, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            }
        };
        markFlag(false, "");
        // 调用广告实例的show方法展示广告，传入广告容器、事件监听器、额外参数
        ad.show(container, adListener, request.getExtras());
        bindAdView(request.getContainer());
        // The observer is registered after show, so each shown instance, including each retry, is
        // released when the activity is destroyed.
        if (activity instanceof ComponentActivity) {
            markFlag(true, "");
            ComponentActivity componentActivity = (ComponentActivity) activity;
            // 创建生命周期监听器
            LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Activity 销毁时释放广告资源
                        source.getLifecycle().removeObserver(this);
                        ad.release();
                    }
                }
            };
            componentActivity.getLifecycle().addObserver(observer);
        }
        markStep("");
    }
    // 加载激励广告
    @Override
    public void loadRewardAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        // 检查请求是否有效。如果无效，则按配置返回结果。
        if (request.isInvalid()) {
            markFlag(true, "");
            if (callback != null) {
                // 根据配置确定是否忽略广告失败，并通过回调返回默认结果
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Unlike showRewardAd, this path builds no SDK request object; the requester is created
        // from the activity, ad code and placement alone.
        markFlag(true, "");
        // 初始化广告请求器
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        ads.sdk.AdRequester requester = AdSdk.getAdProvider()
                .createRequester(request.getActivity(), request.getAdCode(), request.getPlacement());
        if (requester == null) {
            // 如果请求器创建失败，记录错误并触发回调
            Log.e(this.tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            markStep("");
            return;
        }
        markPoint();
        // Closing reports success with the ad code id that was actually shown, an error reports
        // false with no id, and this flow has no retry.
        ads.sdk.AdRequester.AdRequesterListener listener = new ads.sdk.AdRequester.AdRequesterListener() {
            @Override
            public void onAdShow(String extData) {
                if (callback != null) {
                    callback.onVideoShow(extData);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo data) {
                String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(data);
                if (callback != null) {
                    // data must be non-null here, since getRealShowAdCodeId is called on it
                    // whenever a callback is present.
                    callback.onResponse(true, data.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        markPoint();
        // The caller hears nothing until the requester fires one of the listener methods above.
        requester.start(listener, request.getExtras());
    }

    // 加载信息流广告
    @Override
    public void loadBannerAd(AdRequest request, AdCallbacks.NativeAdCallback callback) {
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        Activity activity = request.getActivity();
        markFlag(false, "");
        // 获取原生广告容器，若为null则无法展示广告
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(
                        404,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
            }
            return;
        }
        // 调用工具类加载原生广告
        AdHelper.loadNativeFeed(
                activity, request.getSlotId(), container,
                request.isCloseOnClick(), request.getFeedCount(), request.getFeedType(),
                request.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
                    // The event without an argument is ignored; only the variant carrying the ad
                    // object is forwarded.
                    @Override
                    public void onAdShow() {
                    }

                    // 原生广告展示回调（携带广告对象）
                    @Override
                    public <T> void onAdShow(T ad) {
                        // The ad object is cast to TTFeedAd, so the feed loader must pass that
                        // type; the cast runs only when a callback exists. The caller gets two
                        // onAdShow calls in order, first interaction type and button text, then
                        // the raw object.
                        if (callback != null) {
                            // 广告对象为信息流广告
                            TTNativeAd ttNativeAd = (TTFeedAd) ad;
                            // 提取广告交互类型和按钮文案
                            int interactionType = ttNativeAd.getInteractionType();
                            String buttonText = ttNativeAd.getButtonText();
                            // 回调通知广告展示（携带广告数据）
                            callback.onAdShow(interactionType, buttonText);
                            callback.onAdShow(ad);
                        }
                    }

                    // 广告错误回调
                    @Override
                    public void onAdError(int code, String message) {
                        // 通知原生广告回调错误
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    // 用户关闭广告时的回调
                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }
                });
        markStep("");
    }

    // 展示激励广告
    @Override
    public void showRewardAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        // 检查请求有效性，如果广告请求无效，通过回调告知调用方
        if (request.isInvalid()) {
            markPoint();
            if (callback != null) {
                // 根据配置决定是否忽略广告失败
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        markFlag(false, "");
        // 获取广告代码
        String adCode = request.getAdCode();
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        // 构建广告实例的配置参数
        app.ads.sdk.core.bean.AdRequest adRequest = new app.ads.sdk.core.bean.AdRequest.Builder()
                .adCode(adCode) // 设置广告代码
                .adViewAcceptedSize(1080, 1920) // 设置广告视图接受的尺寸
                .userId(EventReporter.getUserId()) // 设置用户ID
                .orientation(request.isVertical() ? app.ads.sdk.core.bean.AdRequest.VIDEO_ORIENTATION_VERTICAL : app.ads.sdk.core.bean.AdRequest.VIDEO_ORIENTATION_HORIZONTAL)  // 动态设置横竖屏（根据请求参数）
                .build(); // 构建广告参数
        // The accepted size is fixed at 1080 by 1920 whatever the screen, and the orientation
        // follows isVertical: true picks VIDEO_ORIENTATION_VERTICAL, false the horizontal
        // constant.
        markStep("");
        // 声明广告实例变量
        ads.sdk.RewardAd ad;
        // 通过广告提供者创建广告实例，预加载与普通请求使用不同的创建方式
        if (request.isPreload()) {
            ad = AdSdk.getAdProvider().createPreloadedReward(adRequest, request.getActivity());
        } else {
            markPoint();
            ad = AdSdk.getAdProvider().createReward(adRequest, request.getActivity());
        }
        // 检查广告实例创建结果，如果创建失败则返回错误
        if (ad == null) {
            // 记录错误日志
            Log.e(this.tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                // 根据配置决定是否忽略广告失败
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            markPoint();
            return;
        }
        // 定义广告回调监听器，处理广告加载过程中的各种事件
        RewardListener rewardListener = new RewardListener() {
            /* 广告变为可见状态时的回调
             * @param extData 广告附带的数据
             */
            @Override
            public void onAdShow(String extData) {
                // Each override calls the RewardListener super method before forwarding, so any
                // base class handling runs first.
                super.onAdShow(extData);
                if (callback != null) {
                    callback.onVideoShow(extData);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            /**
             * 广告完成时的回调
             * @param tranId 交易ID
             */
            @Override
            public void onComplete(String tranId) {
                // Completion reports true with the transaction id passed in; skip and bar click
                // are forwarded but never produce a response.
                super.onComplete(tranId);
                if (callback != null) {
                    callback.onResponse(true, tranId);
                }
            }

            /**
             * 广告加载失败时的回调
             * @param code 错误码，标识加载失败的具体原因
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // A retry calls this method again after resetRetry, creating a new instance
                // without releasing the failed one. Once canRetry is false the caller gets the
                // isIgnoreAdOnDebug value and a null id.
                if (request.canRetry()) {
                    // 重置后重试
                    request.resetRetry();
                    showRewardAd(request, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };
        // 开始广告加载过程，传入监听器和扩展参数
        markFlag(false, "");
        // Loading starts the flow; every outcome reaches the caller later through rewardListener.
        ad.loadAd(rewardListener, request.getExtras());
    }
    // 展示开屏广告
    @Override
    public void showSplashAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        // 1. 校验请求有效性
        if (request.isInvalid()) {
            if (callback != null) {
                // 无效请求：按配置直接回调结果
                markPoint();
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // 2. 提取关键信息
        String adCode = request.getAdCode();
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markPoint();
        // 4. 构建广告参数对象
        app.ads.sdk.core.bean.AdRequest adRequest = new app.ads.sdk.core.bean.AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920) // 竖屏
                .userId(EventReporter.getUserId())
                .orientation(request.isVertical() ? app.ads.sdk.core.bean.AdRequest.VIDEO_ORIENTATION_VERTICAL : app.ads.sdk.core.bean.AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // 5. 创建广告实例
        SingleAd ad;
        // Same size and orientation rule as showRewardAd, but the instance is a SingleAd from
        // createPreloadedSingle or createSingle.
        if (request.isPreload()) {
            markFlag(false, "");
            ad = AdSdk.getAdProvider().createPreloadedSingle(adRequest, request.getActivity());
        } else {
            ad = AdSdk.getAdProvider().createSingle(adRequest, request.getActivity());
        }
        //  处理广告实例创建失败
        if (ad == null) {
            markStep("");
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // 7. 广告监听器：处理展示/奖励/跳过/失败/完成/错误
        SingleListener singleListener = new SingleListener() {
            @Override
            public void onAdShow(String data) {
                super.onAdShow(data);
                if (callback != null) {
                    callback.onVideoShow(data);
                }
            }

            @Override
            public void onRewardVerify() {
                // Reward verification is forwarded on its own and produces no onResponse; that
                // comes later from onComplete, onFail or onError.
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }

            }

            @Override
            public void onFail(int code, String message) {
                // onFail never retries, unlike onError, and reports the isIgnoreAdOnDebug value
                // with no id.
                super.onFail(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onComplete(String returnTxid) {
                super.onComplete(returnTxid);
                if (callback != null) {
                    callback.onResponse(true, returnTxid);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // This retry calls setCallbacks(null, null) rather than resetRetry before
                // re-entering, so how many retries happen depends on how AdRequest's canRetry
                // reacts to that.
                if (request.canRetry()) {
                    // 清空回调后重试
                    request.setCallbacks(null, null);
                    showSplashAd(request, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };
        // 9. 开始加载并展示广告
        markStep("");
        // show both loads and displays the ad; results arrive through singleListener.
        ad.show(singleListener, request.getExtras());
    }

    // 展示广告
    @Override
    public void showBannerAd(AdRequest request, AdCallbacks.SplashCallback callback) {
        // 1. 校验请求有效性
        if (request.isInvalid()) {
            markPoint();
            // Each failure here sends three calls in this order: onError with 404,
            // onResponse(false, null), then onDeprecatedResult(false); showFeedAd sends the last
            // two in reverse order.
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onDeprecatedResult(false);
            }
            markStep("");
            return;
        }
        // 2. 提取关键信息
        String adCode = request.getAdCode();
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
        markFlag(true, "");
        // 4. 构建广告参数对象
        app.ads.sdk.core.bean.AdRequest adRequest = new app.ads.sdk.core.bean.AdRequest.Builder()
                .adCode(adCode) // 广告位
                .adViewAcceptedSize(1080, 1920) // 竖屏
                .userId(EventReporter.getUserId())
                .build();
        // The ad is a SplashAd from createSplash with a fixed 1080 by 1920 size and no
        // orientation, and this flow has no preload variant.
        markStep("");
        // 5. 创建广告实例
        SplashAd ad = AdSdk.getAdProvider().createSplash(adRequest, request.getActivity());
        // 处理广告实例创建失败
        if (ad == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                markStep("");
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onDeprecatedResult(false);
            }
            markFlag(true, "");
            return;
        }
        // 7. 广告监听器：处理展示/点击/跳过/结果/错误
        SplashAd.SplashAdListener adListener = new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String data) {
                String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode;
                // The data string is dropped; the caller only learns that the ad showed.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            /**
             * 广告结果回调
             *
             * @param returnTxid 返回的广告关联ID
             */
            @Override
            public void onLoaded(String returnTxid) {
                // A load result counts as success: onResponse(true, txid) followed by
                // onDeprecatedResult(true).
                if (callback != null) {
                    callback.onResponse(true, returnTxid);
                    callback.onDeprecatedResult(true);
                }
            }

            /**
             * 广告错误回调
             *
             * @param code 错误码
             */
            @Override
            public void onError(int code, String message) {
                // Errors are not retried; the caller gets the same three-call failure sequence as
                // above.
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.onDeprecatedResult(false);
                }
            }
        };
        // The adapter keeps no reference to ad after this call, and no lifecycle observer is
        // registered for it.
        ad.show(adListener);
        markStep("");
    }
    // 展示内容广告
    @Override
    public void showInterstitialAd(AdRequest request, AdCallbacks.AdClickCallback callback) {
        ViewGroup container = request.getContainer();
        markPoint();
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Content ad display goes through AdHelper.showCpuAd, sized by the request's width and
        // height. Only show and error are forwarded, with no retry and no lifecycle release.
        AdHelper.showCpuAd(request.getActivity(), container,
                request.getAdWidth(), request.getAdHeight(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
        markStep("");
        bindAdView(request.getContainer());
    }
    // 加载原生广告
    @Override
    public void loadNativeAd(Activity activity, String code, NativeRequest adSlot, StringCallback callback) {
        if (isActivityInvalid(activity)) {
            if (callback != null) {
                // An unusable activity is answered with an empty string rather than an error code.
                callback.onResult("");
            }
            return;
        }
        markStep("");
        // adSlot must be non-null, because its slot type and toString text are read here; the
        // loader's JSON result is passed on unchanged.
        AdHelper.loadNativeAd(activity, code, adSlot.getSlotType(), adSlot.toString(), json -> {
            if (callback != null) {
                callback.onResult(json);
            }
            markStep("");
        });
    }
    // 初始化广告
    @Override
    public void initAd(Context context, String userId, AdCallbacks.InfoCallback callback) {
        // The listener is added before launchSplash so that events raised during the launch reach
        // it. Without a callback nothing is registered, but the launch still runs.
        if (callback != null) {
            markPoint();
            SplashAdManager.getInstance().addListener(new ActivityCallback() {

                @Override
                public void onFinish(int result) {
                    // The finish result code and each event triple are forwarded unchanged.
                    callback.onCode(result);
                }

                @Override
                public void onAdEvent(String eventType, String info, String extras) {
                    callback.onInfo(eventType, info, extras);
                }
            });
        }
        SplashAdManager.launchSplash(context, userId);
        markStep("");
    }

    // 展示信息流广告
    @Override
    public void showFeedAd(AdRequest request, AdCallbacks.SplashCallback callback) {
        if (request.isInvalid()) {
            // Failure sends onError(404), onDeprecatedResult(false), then onResponse(false, null).
            markPoint();
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onDeprecatedResult(false);
                callback.onResponse(false, null);
            }
            markPoint();
            return;
        }
        // AdHelper.showFeed takes the slot key, ad code and size from the request; no container is
        // involved, so none is checked.
        AdHelper.showFeed(request.getActivity(), request.getSlotKey(), request.getAdCode(), request.getSize(),
                new InteractionAdLoader.InteractionAdListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                            callback.onDeprecatedResult(false);
                            callback.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal is the success signal here: onDeprecatedResult(true) and
                        // onResponse(true, null), with no transaction id.
                        if (callback != null) {
                            callback.onDeprecatedResult(true);
                            callback.onResponse(true, null);
                        }
                    }
                });
    }
    // 按请求类型分发到对应的广告流程
    @Override
    public void preloadRewardAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        // isLoadOnly is checked first, so a request with both flags set only loads, and one with
        // neither flag goes to the SingleAd flow of showSplashAd.
        if (request.isLoadOnly()) {
            loadRewardAd(request, callback);
        } else if (request.isShowOnly()) {
            // 显示已加载的广告
            showRewardAd(request, callback);
        } else {
            markStep("");
            showSplashAd(request, callback);
        }
    }
    // 打开广告对话框
    @Override
    public void preloadSplashAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        if (request.isInvalid()) {
            if (callback != null) {
                markPoint();
                // 根据配置决定是否忽略广告失败
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adInfo = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getAdCode();
        markFlag(true, "");
        // 获取广告类型
        int adSource = request.getAdType();

        // content gathers a nested object with the constant 3 and the request's position and ad
        // code, then type-specific fields, then a detail object with the formatted balance text;
        // it is sent to the controller as one JSON string.
        JSONObject content = new JSONObject();
        JSONObject ossInfo = new JSONObject();
        try {
            markStep("");
            ossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            ossInfo.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    request.getPosition()
            );
            ossInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getAdCode());
            content.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ossInfo);
            markPoint();
            // Type 1 adds a nested object of title, description and icon URL, type 2 adds payload
            // and sign at the top level, and any other type adds neither.
            if (adSource == 1) {
                JSONObject data = new JSONObject();
                data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getTitle());
                data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getDesc());
                markFlag(true, "");
                data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getIconUrl());
                // 将广告业务数据放入内容对象
                content.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data);
            } else if (adSource == 2) {
                content.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getPayload());
                markPoint();
                content.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), request.getSign());
            }
            JSONObject detail = new JSONObject();
            // 从账户服务获取余额
            int points = (int) ServiceManager.getAccountService().getBalance();
            // The balance is cast to int, so any fractional part is dropped. The format gets that
            // integer and the integer divided by 10000 as a float, e.g. 25000 gives 25000 and 2.5,
            // and Locale.ENGLISH keeps the decimal separator a dot on every device.
            markStep("");
            // 按格式生成显示文本（余额及其除以10000后的值）
            String displayText = String.format(
                    Locale.ENGLISH,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    points, points / 10000f
            );
            detail.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), displayText);
            content.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), detail);
        } catch (JSONException e) {
            // 捕获JSON构造异常，继续使用已构造的内容
            e.printStackTrace();
        }
        // If any put above throws, the exception is only printed and content keeps the keys added
        // before it, so the dialog still opens with partial data.
        markFlag(true, "");
        // 获取广告控制器实例
        ads.sdk.AdController controller = EventReporter.getDialogController();
        // 创建广告监听器，处理广告交互事件
        ads.sdk.AdController.AdListener dialogCloseListener = new AdController.AdListener() {
            // 用户完成广告交互
            @Override
            public void onSubmit(String seq) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + seq
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // 关闭广告对话框
                controller.dismiss();
                // Submitting reports the isIgnoreAdOnDebug value, while a plain close of the
                // dialog reports true, so closing counts as success for the caller.
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // 对话框关闭监听器
            @Override
            public void onDialogClose() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // 关闭广告对话框
                controller.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        };
        // The dialog opens on the request's activity with the ad type and the JSON text; both
        // listener methods dismiss it themselves before answering the callback.
        controller.open(request.getActivity(), adSource, content.toString(), dialogCloseListener);
    }

    // 占位方法，返回固定值
    public static float markStep(String label) {
        // Returns the same constant whatever the label and changes no state, so the calls
        // scattered through the flows above do not affect their results.
        return 0.6205643F;
    }

    // 占位方法，返回固定值
    public static double markFlag(boolean flag, String label) {
        // Same behaviour: a fixed constant, with both arguments ignored.
        return 0.5337347186884629;
    }

    // 占位方法，返回固定值
    public static double markPoint() {
        // Same behaviour: a fixed constant and no side effect.
        return 0.3359082166852194;
    }

    @Override
    public String getName() {
        // The name comes from AdLoaderHelper, which receives this adapter instance.
        return AdLoaderHelper.getName(this);
    }


    // 同一组能力在调用方的名字下：原生信息流、激励视频、全屏单个广告、初始化
    @Override
    public void load(AdRequest request, AdCallbacks.NativeAdCallback callback) {
        // Behaves exactly like loadBannerAd, the native feed flow.
        loadBannerAd(request, callback);
    }

    @Override
    public void load(AdRequest request, AdCallbacks.VideoCallback callback) {
        // Both VideoCallback load overloads run the requester-based loadRewardAd, not the SDK
        // reward instance flow.
        loadRewardAd(request, callback);
    }

    @Override
    public void loadAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        loadRewardAd(request, callback);
    }

    @Override
    public void loadAd(Activity activity, String adCode, AdCallbacks.InfoCallback callback) {
        // The activity becomes initAd's context and the ad code argument is passed as initAd's
        // user id.
        initAd(activity, adCode, callback);
    }

    @Override
    public void loadAdWithListener(AdRequest request, AdCallbacks.VideoCallback callback) {
        // Both this method and showRewardVideo run showRewardAd, including its retry on error.
        showRewardAd(request, callback);
    }

    @Override
    public void showRewardVideo(AdRequest request, AdCallbacks.VideoCallback callback) {
        showRewardAd(request, callback);
    }

    @Override
    public void showAd(AdRequest request, AdCallbacks.VideoCallback callback) {
        // Runs the SingleAd flow of showSplashAd.
        showSplashAd(request, callback);
    }

    /**
     * Empty here; loadSplashAd, loadInterstitialAd and showInterstitialAd call it with their
     * container after showing.
     */
    @Override
    public void bindAdView(View view) {}
}
