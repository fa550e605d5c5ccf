package app.ad.loader.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.velnelin.sdk.core.ui.dialog.CoinDialogActivity;
import com.velnelin.sdk.core.ui.dialog.GiftDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ads.feed.NativeFeedBinder;
import ads.feed.VideoAdListener;
import ads.feed.VideoConfig;
import ads.feed.VideoListener;
import ads.sdk.AdSdk;
import ads.sdk.ChannelHandler;
import ads.sdk.FeedAdLoader;
import ads.sdk.InteractionAdLoader;
import ads.sdk.PrefUtil;
import ads.sdk.SingleAd;
import app.ads.sdk.core.bean.AdRequest;
import app.util2.StringDecryptor;
import core.AppHolder;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdResponse;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The static ad facade of the loaders: each call builds the ad request for an ad code and loads it through AdSdk's
 * factory (the ad source that the ad config picks for the code), handing the result to the caller's callback.
 */
public final class AdHelper {
    /** The native feed loaders by ad code, until destroyed. */
    private static final Map<String, FeedAdLoader> FEEDS = new HashMap<>();
    /** How long the coin and gift dialogs show before their video when their info names no time. */
    private static final int DIALOG_SECONDS = 3;

    private AdHelper() {
    }

    private static AdRequest request(String adCode, int width, int height) {
        return new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, height)
                .userId(AppHolder.getInstance().getUserId()).build();
    }

    /** The native feed loader of the code's ad source (kept until destroyed); null when the config has none. */
    private static FeedAdLoader createNative(Activity activity, String adCode, int width, int height) {
        FeedAdLoader loader = AdSdk.getAdProvider().createDownloadAd(request(adCode, width, height), activity);
        if (loader != null) {
            destroy(activity, adCode, null);
            FEEDS.put(adCode, loader);
        }
        return loader;
    }

    private static FeedAdLoader loadNative(Activity activity, String adCode, FeedAdLoader.FeedAdListener listener) {
        FeedAdLoader loader = createNative(activity, adCode, 0, 0);
        if (loader == null) {
            listener.onError(-1, "no ad source for " + adCode);
            return null;
        }
        loader.setFeedListener(listener);
        return loader;
    }

    /**
     * A self-rendered feed ad for the code, bound by NativeFeedBinder into the container's template (which it shows):
     * the callback hears the show, and a native feed callback also the ad object.
     */
    private static void bindNative(Activity activity, int adLayoutId, ViewGroup container, int width, int height,
                                   String adCode, QfqAdLoader.QfqFeedCallback callback) {
        FeedAdLoader loader = createNative(activity, adCode, width, height);
        if (loader == null) {
            callback.onAdError(-1, "no ad source for " + adCode);
            return;
        }
        loader.setFeedListener(new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                NativeFeedBinder.bindAd(activity, adLayoutId, container, (TTFeedAd) ad, loader, callback);
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);
            }
        });
    }

    /** A self-rendered feed ad for the code in the container: see bindNative. */
    public static void loadNativeFeed(Activity activity, String slotId, ViewGroup container, boolean closeOnClick,
                                      int feedCount, int feedType, String adCode,
                                      QfqAdLoader.QfqNativeFeedCallback callback) {
        bindNative(activity, 0, container, 0, 0, adCode, callback);
    }

    /** A native ad for the code, answered as JSON (title, description, button text); "" when none loads. */
    public static void loadNativeAd(Activity activity, String adCode, String slotType, String slot,
                                    JsonCallback callback) {
        loadNative(activity, adCode, new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                try {
                    callback.onResult(new JSONObject().put("adCode", adCode).put("slotType", slotType)
                            .put("title", ad.getTitle()).put("description", ad.getDescription())
                            .put("buttonText", ad.getButtonText()).toString());
                } catch (JSONException e) {
                    callback.onResult("");
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onResult("");
            }
        });
    }

    /** An express (rendered) feed ad for the code, shown in the container. */
    public static void loadFeed(Activity activity, ViewGroup container, String adCode,
                                ChannelHandler.ChannelListener listener) {
        ChannelHandler feed = AdSdk.getAdProvider().loadAd(request(adCode, container.getWidth(), 0), activity);
        if (feed == null) {
            listener.onError(-1, "no ad source for " + adCode);
            return;
        }
        feed.show(container, listener, false);
    }

    /** A self-rendered feed ad of the given image size for the code in the container's template layout: see bindNative. */
    public static void loadNativeFeed(Activity activity, int adLayoutId, ViewGroup container, int width, int height,
                                      String adCode, QfqAdLoader.QfqFeedCallback callback) {
        bindNative(activity, adLayoutId, container, width, height, adCode, callback);
    }

    /** A single reward video for the code: the listener hears the show, a skip, and the result on close. */
    public static void loadVideo(Activity activity, int adType, String adCode, VideoListener listener) {
        SingleAd ad = AdSdk.getAdProvider().createSingleAd(request(adCode, 1080, 1920), activity);
        if (ad == null) {
            listener.onResponse(false, "no ad source for " + adCode);
            return;
        }
        boolean[] rewarded = new boolean[1];
        ad.setListener(new SingleAd.SingleAdListener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onVideoShow();
            }

            @Override
            public void onRewardVerify() {
                rewarded[0] = true;
            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoSkip();
            }

            @Override
            public void onAdClose(String code) {
                listener.onResponse(rewarded[0], code);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onResponse(false, msg);
            }
        });
    }

    /** The rewarded video of the config's ad code (its title): see loadVideo. */
    public static void loadRewardedVideo(Activity activity, VideoConfig config, VideoAdListener listener) {
        loadVideo(activity, 0, config.getTitle(), toVideoListener(listener));
    }

    /** The video of the config's ad code: see loadRewardedVideo. */
    public static void loadVideo(Activity activity, VideoConfig config, VideoAdListener listener) {
        loadRewardedVideo(activity, config, listener);
    }

    /** The full-screen video of the config's ad code (its title), played as the code's single video ad. */
    public static void loadFullscreenVideo(Activity activity, VideoConfig config, VideoAdListener listener) {
        loadVideo(activity, 0, config.getTitle(), toVideoListener(listener));
    }

    /** The video of the code after the gift dialog that announces it with its title and text: see showDialog. */
    public static void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, String text,
                                           VideoAdListener listener) {
        AdInfo info = new AdInfo();
        info.text1 = title;
        info.text2 = text;
        info.adConfig = new AdInfo.AdConfig2();
        showDialog(activity, GiftDialogActivity.class, info, adType, adCode, listener);
    }

    /** The video of the code after the coin dialog that announces its reward (a text, a number and its unit). */
    public static void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number,
                                           String unit, VideoAdListener listener) {
        AdResponse info = new AdResponse();
        info.textInfo = new AdResponse.TextInfo();
        info.textInfo.preDesc = preDesc;
        info.textInfo.number = number;
        info.textInfo.unit = unit;
        info.adConfig = new AdResponse.AdConfig2();
        showDialog(activity, CoinDialogActivity.class, info, adType, adCode, listener);
    }

    /**
     * Opens the dialog on its info, as a web page's ad message does, and plays the video once the dialog's time
     * (3 s) is up and it has closed.
     */
    private static void showDialog(Activity activity, Class<? extends Activity> dialog, Serializable info, int adType,
                                   String adCode, VideoAdListener listener) {
        activity.startActivity(new Intent(activity, dialog)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info));
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> loadVideo(activity, adType, adCode, toVideoListener(listener)), DIALOG_SECONDS * 1000L);
    }

    private static VideoListener toVideoListener(VideoAdListener listener) {
        return new VideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                listener.onResponse(success, message);
            }

            @Override
            public void onVideoSkip() {
                listener.onVideoSkip();
            }

            @Override
            public void onVideoShow() {
                listener.onVideoShow("");
            }
        };
    }

    /** The content ad of the code: see showCpuAd. */
    public static void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode,
                                      QfqAdLoader.QfqCpuAdCallback callback) {
        showCpuAd(activity, container, container.getWidth(), container.getHeight(), callback);
    }

    /** The splash ad of the code, shown in the container; the callback has nothing to be told. */
    public static void loadSplash(Activity activity, ViewGroup container, String adCode,
                                  QfqAdLoader.QfqSplashGoCallback callback) {
        PrefUtil splash = AdSdk.getAdProvider().loadSplash(request(adCode, 0, 0), activity);
        if (splash != null) {
            splash.show(container, new PrefUtil.AdCallback() {
            }, false);
        }
    }

    public static void loadInteraction(Activity activity, int adType, String adCode, boolean preload,
                                       InteractionAdLoader.InteractionAdListener listener) {
        showFeed(activity, null, adCode, 0, listener);
    }

    /** The interstitial of the config's ad code (its title): the callback hears true once it is dismissed. */
    public static void loadInteractionFullAd(Activity activity, VideoConfig config,
                                             IAdCallback.IInteractionAdCallback callback) {
        showFeed(activity, null, config.getTitle(), 0, new InteractionAdLoader.InteractionAdListener() {
            @Override
            public void onDismiss() {
                callback.onResponse(true, "");
            }

            @Override
            public void onError(int code, String msg) {
                callback.onResponse(false, msg);
            }
        });
    }

    /** An interstitial ad for the code, its events to the listener. */
    public static void showFeed(Activity activity, String slotKey, String adCode, int size,
                                InteractionAdLoader.InteractionAdListener listener) {
        InteractionAdLoader loader = AdSdk.getAdProvider().loadInteraction(request(adCode, 0, 0), activity);
        if (loader == null) {
            listener.onError(-1, "no ad source for " + adCode);
            return;
        }
        loader.setAdListener(listener);
    }

    /** The content (CPU) ad: no ad network of the config serves one, so it fails. */
    public static void showCpuAd(Activity activity, ViewGroup container, int width, int height,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        callback.onAdError(-1, "no content ad network");
    }

    /** Releases the native feed ad of the code. */
    public static void destroy(Activity activity, String adCode, String slotType) {
        FeedAdLoader loader = FEEDS.remove(adCode);
        if (loader != null) {
            loader.destroy();
        }
    }

    public interface JsonCallback {
        void onResult(String json);
    }
}
