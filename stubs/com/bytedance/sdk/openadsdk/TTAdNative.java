// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import adstandin.StandInAd;

/**
 * Loads the ads of one ad code. As the mediation does, it reads the code's custom networks from its settings
 * ({@link MediationConfig}), creates each network's init class and adapter class by name, and tries them in order
 * until one fills; a code with no custom network gets the mediation's own stand-in ad after a short delay. An
 * empty code fails through the listener's error callback.
 */
public class TTAdNative {
    static final int ERROR_NO_CODE = 40004;
    static final int ERROR_NO_FILL = 20001;
    private static final Map<String, Boolean> INITIALIZED = new HashMap<>();
    private static final Map<String, List<Runnable>> WAITING = new HashMap<>();
    private static Context started;
    private final Context context;

    /** As the mediation starts, it starts each custom network that its settings list (once an application). */
    TTAdNative(Context context) {
        this.context = context;
        StandInAd.track(context);
        if (started != context.getApplicationContext()) {
            started = context.getApplicationContext();
            INITIALIZED.clear();
            WAITING.clear();
        }
        for (MediationConfig.Entry network : MediationConfig.networks(context)) whenInitialized(network, () -> { });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        new Request(slot, false) {
            @Override
            ShownAd filled(MediationAdEcpmInfo info, MediationCustomBaseLoader loader, List<? extends MediationCustomNativeAd> ads) {
                ShownAd ad = new ShownAd(ShownAd.SPLASH, context, slot, info, loader);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
                return ad;
            }

            @Override
            void failed(int code, String message) {
                listener.onSplashLoadFail(new CSJAdError(code, message));
            }
        }.start();
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        new Request(slot, false) {
            @Override
            ShownAd filled(MediationAdEcpmInfo info, MediationCustomBaseLoader loader, List<? extends MediationCustomNativeAd> ads) {
                ShownAd ad = new ShownAd(ShownAd.FULL_SCREEN, context, slot, info, loader);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
                return ad;
            }

            @Override
            void failed(int code, String message) {
                listener.onError(code, message);
            }
        }.start();
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        new Request(slot, false) {
            @Override
            ShownAd filled(MediationAdEcpmInfo info, MediationCustomBaseLoader loader, List<? extends MediationCustomNativeAd> ads) {
                ShownAd ad = new ShownAd(ShownAd.REWARD, context, slot, info, loader);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
                return ad;
            }

            @Override
            void failed(int code, String message) {
                listener.onError(code, message);
            }
        }.start();
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        new Request(slot, !slot.isExpressAd()) {
            @Override
            ShownAd filled(MediationAdEcpmInfo info, MediationCustomBaseLoader loader, List<? extends MediationCustomNativeAd> ads) {
                listener.onFeedAdLoad(new ArrayList<>(feedAds(slot, info, ads, slot.isExpressAd())));
                return null;
            }

            @Override
            void failed(int code, String message) {
                listener.onError(code, message);
            }
        }.start();
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        new Request(slot, false) {
            @Override
            ShownAd filled(MediationAdEcpmInfo info, MediationCustomBaseLoader loader, List<? extends MediationCustomNativeAd> ads) {
                listener.onNativeExpressAdLoad(new ArrayList<>(feedAds(slot, info, ads, true)));
                return null;
            }

            @Override
            void failed(int code, String message) {
                listener.onError(code, message);
            }
        }.start();
    }

    private List<FeedAd> feedAds(AdSlot slot, MediationAdEcpmInfo info, List<? extends MediationCustomNativeAd> ads,
                                 boolean express) {
        List<FeedAd> list = new ArrayList<>();
        if (ads == null || ads.isEmpty()) {
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) list.add(new FeedAd(context, info, null, express));
        } else {
            for (MediationCustomNativeAd ad : ads) list.add(new FeedAd(context, info, ad, express));
        }
        return list;
    }

    /** One load of one ad code: the waterfall of its custom networks, or the mediation's own ad. */
    private abstract class Request {
        private final AdSlot slot;
        private final boolean nativeAd;
        private List<MediationConfig.Entry> entries;
        private int next;
        private int lastCode = ERROR_NO_FILL;
        private String lastMessage = "no ad";

        Request(AdSlot slot, boolean nativeAd) {
            this.slot = slot;
            this.nativeAd = nativeAd;
        }

        /** Hands the filled ad to the app's listener; returns the ad that the loader's later events go to. */
        abstract ShownAd filled(MediationAdEcpmInfo info, MediationCustomBaseLoader loader,
                                List<? extends MediationCustomNativeAd> ads);

        abstract void failed(int code, String message);

        void start() {
            String code = slot == null ? null : slot.getCodeId();
            if (StandInAd.isEmpty(code)) {
                StandInAd.post(() -> failed(ERROR_NO_CODE, "ad code is empty"));
                return;
            }
            entries = MediationConfig.entries(context, code);
            if (entries.isEmpty()) {
                StandInAd.postLoad(() -> filled(new MediationAdEcpmInfo("pangle", null, code, requestId(), "0", 0), null, null));
                return;
            }
            StandInAd.post(this::tryNext);
        }

        private void tryNext() {
            if (next >= entries.size()) {
                failed(lastCode, lastMessage);
                return;
            }
            MediationConfig.Entry entry = entries.get(next++);
            whenInitialized(entry, () -> loadWith(entry));
        }

        private void loadWith(MediationConfig.Entry entry) {
            MediationCustomBaseLoader loader;
            try {
                loader = (MediationCustomBaseLoader) Class.forName(entry.loaderClass).getDeclaredConstructor().newInstance();
            } catch (Exception | LinkageError e) {
                lastCode = ERROR_NO_FILL;
                lastMessage = "no adapter " + entry.loaderClass;
                tryNext();
                return;
            }
            loader.attach(new MediationCustomBaseLoader.Sink() {
                private boolean loaded;
                private ShownAd ad;

                @Override
                public void onLoadSuccess(double price, List<? extends MediationCustomNativeAd> ads) {
                    if (loaded) return;
                    if (loader instanceof MediationCustomNativeLoader && (ads == null || ads.isEmpty())) {
                        onLoadFail(ERROR_NO_FILL, "no ad");
                        return;
                    }
                    loaded = true;
                    ad = filled(new MediationAdEcpmInfo(entry.network, entry.network, entry.slotId, requestId(),
                            String.valueOf(price), entry.biddingType), loader, ads);
                    // A bidding network hears that it won the auction it was alone in.
                    if (entry.biddingType == 1) loader.receiveBidResult(true, price, 0, new HashMap<>());
                }

                @Override
                public void onLoadFail(int code, String message) {
                    if (loaded) {
                        onEvent("error", message);
                        return;
                    }
                    loaded = true;
                    lastCode = code;
                    lastMessage = message;
                    tryNext();
                }

                @Override
                public void onEvent(String event, Object arg) {
                    if (ad != null) ad.onEvent(event, arg);
                }
            }, entry.biddingType, nativeAd);
            loader.load(context, slot, new MediationCustomServiceConfig(entry.slotId));
        }
    }

    /** Runs the network's init class once (by name) and the loads that wait for it after callInitSuccess. */
    private void whenInitialized(MediationConfig.Entry entry, Runnable load) {
        String network = entry.network;
        if (Boolean.TRUE.equals(INITIALIZED.get(network)) || StandInAd.isEmpty(entry.initClass)) {
            load.run();
            return;
        }
        List<Runnable> waiting = WAITING.get(network);
        if (waiting != null) {
            waiting.add(load);
            return;
        }
        waiting = new ArrayList<>();
        waiting.add(load);
        WAITING.put(network, waiting);
        try {
            MediationCustomInitLoader init = (MediationCustomInitLoader) Class.forName(entry.initClass)
                    .getDeclaredConstructor().newInstance();
            init.setOnInitSuccess(() -> {
                INITIALIZED.put(network, true);
                List<Runnable> runs = WAITING.remove(network);
                if (runs != null) for (Runnable r : runs) r.run();
            });
            init.initializeADN(context.getApplicationContext(), new MediationCustomInitConfig(entry.appId, entry.appKey),
                    new HashMap<>());
        } catch (Exception | LinkageError e) {
            INITIALIZED.put(network, true);
            WAITING.remove(network);
            load.run();
        }
    }

    private static String requestId() {
        return UUID.randomUUID().toString();
    }
}
