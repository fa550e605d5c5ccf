package app.ad.loader.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ads.sdk.AdSdk;
import ads.sdk.FeedAdLoader;
import ads.sdk.InteractionAdLoader;
import app.ads.sdk.core.bean.AdRequest;
import core.AppHolder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The static ad facade of the loaders: each call builds the ad request for an ad code and loads it through AdSdk's
 * factory (the ad source that the ad config picks for the code), handing the result to the caller's callback.
 */
public final class AdHelper {
    /** The native feed loaders by ad code, until destroyed. */
    private static final Map<String, FeedAdLoader> FEEDS = new HashMap<>();

    private AdHelper() {
    }

    private static AdRequest request(String adCode, int width, int height) {
        return new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, height)
                .userId(AppHolder.getInstance().getUserId()).build();
    }

    private static FeedAdLoader loadFeed(Activity activity, String adCode, FeedAdLoader.FeedAdListener listener) {
        FeedAdLoader loader = AdSdk.getAdProvider().createDownloadAd(request(adCode, 0, 0), activity);
        if (loader == null) {
            listener.onError(-1, "no ad source for " + adCode);
            return null;
        }
        destroy(activity, adCode, null);
        FEEDS.put(adCode, loader);
        loader.setFeedListener(listener);
        return loader;
    }

    /** A self-rendered feed ad for the code: its ad object reaches the callback when loaded. */
    public static void loadNativeFeed(Activity activity, String slotId, ViewGroup container, boolean closeOnClick,
                                      int feedCount, int feedType, String adCode,
                                      QfqAdLoader.QfqNativeFeedCallback callback) {
        loadFeed(activity, adCode, new FeedAdLoader.FeedAdListener() {
            @Override
            public void onAdShow(TTNativeAd ad) {
                callback.onAdShow();
                callback.onAdShow(ad);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onAdError(code, msg);
            }
        });
    }

    /** A native ad for the code, answered as JSON (title, description, button text); "" when none loads. */
    public static void loadNativeAd(Activity activity, String adCode, String slotType, String slot,
                                    JsonCallback callback) {
        loadFeed(activity, adCode, new FeedAdLoader.FeedAdListener() {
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
