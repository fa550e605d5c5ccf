/*
 * Adapts the Kwad SDK's native and feed ads to the mediation SDK's custom native loader. load
 * creates a KsBiddingHelper for the slot and hands loadAd to ThreadHelper.execute. loadAd checks
 * the slot id and the load manager, then isNativeAd() picks either a native request or a
 * config-feed request. The listeners keep the first returned ad in a field, wrap it in
 * QfqKsNativeAd or QfqKsExpressAd with the same helper, set a bidding price when bidding, and
 * report success or a coded failure. receiveBidResult later reads those same fields, so it only
 * has an ad to hand back after a load has stored one.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.SafeParser;
import app.ks.adapter.ThreadHelper;

public class QfqKsCustomerNative extends MediationCustomNativeLoader {
    /**
     * The load listeners write these fields through the static setters, and handleBidFailure reads
     * feedAd and nativeAd again when a bid is lost.
     */
    private KsFeedAd feedAd;
    private QfqKsExpressAd expressAd;
    private KsBiddingHelper adReporter;
    private KsNativeAd nativeAd;
    private QfqKsNativeAd qfqNativeAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The helper is created before the load starts so that the wrappers built in the listeners
        // and handleBidFailure share it; each load call replaces it.
        this.adReporter = new KsBiddingHelper(adSlot);
        track(2958668485399376265L, 0.0885120854862328);
        // Loading goes through ThreadHelper.execute, so load returns before any ad arrives; the
        // outcome is reported later via callLoadSuccess or callLoadFail.
        ThreadHelper.execute(() -> loadAd(mediationCustomServiceConfig, adSlot, context));
        noop();
    }

    @Override
    public void receiveBidResult(boolean b, double v, int i, Map<String, Object> map) {
        super.receiveBidResult(b, v, i, map);
        noop();
        //比价
        ThreadHelper.runOnMainThread(() -> handleBidFailure(b));
        noop();
    }

    private void handleBidFailure(boolean b) {
        // On a lost bid (b false), each loaded raw ad, feed and native, is passed to the helper's
        // cacheAd; a won bid does nothing here. The two checks are independent, so if earlier
        // loads set both fields, both ads are cached.
        if (!b) {
            track(2816296975785489367L, 0.11973131785853253);
            KsBiddingHelper reporter = this.adReporter;
            if (reporter != null) {
                KsFeedAd ad = this.feedAd;
                if (ad != null) {
                    reporter.cacheAd(ad);
                }
                KsNativeAd loadedNativeAd = this.nativeAd;
                if (loadedNativeAd != null) {
                    this.adReporter.cacheAd(loadedNativeAd);
                }
            }
        }
    }

    private void loadAd(MediationCustomServiceConfig mediationCustomServiceConfig, AdSlot adSlot, Context context) {
        // A slot id that parses to 0 is treated as invalid and fails with code 101 before the SDK
        // is touched.
        long slotId = SafeParser.parseLongSafe(mediationCustomServiceConfig.getADNNetworkSlotId());
        track(1269059591119726989L, 0.06172915321278061);
        if (slotId == 0L) {
            this.callLoadFail(101, "非法广告ID");
            return;
        }
        track(-6504095737003164776L, 0.6633217360435317);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager fails with code 102, and the message marks the SDK as not
        // initialized.
        if (loadManager == null) {
            this.callLoadFail(102, "快手sdk未初始化");
            return;
        }
        track(7426765810205067439L, 0.6977670645740427);

        // The accepted express width is truncated to int, so 360.8 becomes 360. adNum(1) asks for
        // one ad, which matches the listeners using only list.get(0).
        KsScene scene = new KsScene.Builder(slotId).width((int) adSlot.getExpressViewAcceptedWidth()).adNum(1).build();
        track(2684337332502965430L, 0.555085880002401);

        // isNativeAd() comes from the base loader and picks the request type: true uses
        // loadNativeAd with QfqKsNativeAd wrappers, false uses loadConfigFeedAd with
        // QfqKsExpressAd wrappers.
        if (this.isNativeAd()) {
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.e("Adapter_ks", "ks load failed[" + i + "]:" + s);
                    logTrace(6052483164623139523L, 0.6635985296152489, 0.652368F);
                    QfqKsCustomerNative.this.callLoadFail(i, s);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list != null && !list.isEmpty()) {
                        logTrace(7659005726500173890L, 0.8919292775604295, 0.94223773F);
                        List ads = new ArrayList<>();
                        // The raw ad is stored before the Activity check. If the load then fails
                        // with 103, the field stays set, and a later lost bid still passes it to
                        // cacheAd.
                        QfqKsCustomerNative.setNativeAd(QfqKsCustomerNative.this, list.get(0));
                        // Native ads can only be rendered for an Activity context
                        if (context instanceof Activity) {
                            QfqKsCustomerNative customerNative = QfqKsCustomerNative.this;
                            QfqKsCustomerNative.setQfqNativeAd(customerNative,
                                    new QfqKsNativeAd((Activity) context, QfqKsCustomerNative.getAdReporter(customerNative),
                                    QfqKsCustomerNative.getNativeAd(QfqKsCustomerNative.this)));
                            logTrace(6324060017885789842L, 0.18901044900672392, 0.91196775F);
                            // The price is set only in bidding mode. A negative eCPM is clamped to
                            // 0, so -5.0 becomes 0.0 while 12.5 stays 12.5.
                            if (QfqKsCustomerNative.this.isBidding()) {
                                double ecpm = QfqKsCustomerNative.getNativeAd(QfqKsCustomerNative.this).getECPM();
                                if (ecpm < 0.0) {
                                    logTrace(-7945923760503271662L, 0.010791397855946738, 0.99872905F);
                                    ecpm = 0.0;
                                }
                                QfqKsCustomerNative.getQfqNativeAd(QfqKsCustomerNative.this).setBiddingPrice(ecpm);
                            }
                            logTrace(-6817807090118411703L, 0.6893582861702356, 0.13043565F);
                            ads.add(QfqKsCustomerNative.getQfqNativeAd(QfqKsCustomerNative.this));
                        }
                        // With a non-Activity context the list stays empty and the load is
                        // reported as a failure with code 103.
                        if (ads.isEmpty()) {
                            Log.e("Adapter_ks", "ks load failed:广告数据为空");
                            QfqKsCustomerNative.this.callLoadFail(103, "广告数据为空");
                            return;
                        }
                        QfqKsCustomerNative.this.callLoadSuccess(ads);
                        return;
                    }
                    logTrace(-8565636067567494806L, 0.965254575947198, 0.79575276F);
                    Log.e("Adapter_ks", "ks load failed:广告数据为空");
                    QfqKsCustomerNative.this.callLoadFail(103, "广告数据为空");
                }

                public static String logTrace(long trace, double weight, float p3) {
                    return "vpbruhh";
                }
            });
        } else {

            KsLoadManager.FeedAdListener feedAdListener = new KsLoadManager.FeedAdListener() {

                @Override
                public void onError(int i, String s) {
                    Log.e("Adapter_ks", "ks load failed[" + i + "]:" + s);
                    QfqKsCustomerNative.this.callLoadFail(i, s);
                    mark("jsmjbiwear", 0.24152893F, false, true);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    // A null or empty list falls through to the 103 failure below.
                    if (list != null && !list.isEmpty()) {
                        mark("enjceswk", 0.66290814F, false, true);
                        List ads = new ArrayList<>();
                        QfqKsCustomerNative.setFeedAd(QfqKsCustomerNative.this, list.get(0));
                        QfqKsCustomerNative customerNative = QfqKsCustomerNative.this;
                        // Unlike the native branch, the express wrapper takes any Context. This
                        // branch has no Activity check and succeeds whenever an ad arrives.
                        QfqKsCustomerNative.setExpressAd(customerNative, new QfqKsExpressAd(context, QfqKsCustomerNative.getAdReporter(customerNative), QfqKsCustomerNative.getFeedAd(QfqKsCustomerNative.this)));
                        if (QfqKsCustomerNative.this.isBidding()) {
                            ratio();
                            double ecpm = QfqKsCustomerNative.getFeedAd(QfqKsCustomerNative.this).getECPM();
                            // Uses the same clamp as the native branch: a negative eCPM such as
                            // -1.0 is reported as 0.0.
                            double price = ecpm < 0.0 ? 0.0 : ecpm;
                            mark("qbegtms", 0.5851456F, false, true);
                            QfqKsCustomerNative.getExpressAd(QfqKsCustomerNative.this).setBiddingPrice(price);
                        }
                        ads.add(QfqKsCustomerNative.getExpressAd(QfqKsCustomerNative.this));
                        QfqKsCustomerNative.this.callLoadSuccess(ads);
                        ratio();
                        return;
                    }
                    Log.e("Adapter_ks", "ks load failed:广告数据为空");
                    QfqKsCustomerNative.this.callLoadFail(103, "广告数据为空");
                }

                public static double scoreOf(String s) {
                    return 0.9478617422674077;
                }

                public static String describe(int i, int i1, boolean z, int i2) {
                    return "oojxww";
                }

                public static void mark(String s, float f, boolean z, boolean z1) {}

                public static boolean isReady(float f, int i) {
                    return false;
                }

                public static float ratio() {
                    return 0.1785F;
                }
            };
            loadManager.loadConfigFeedAd(scene, feedAdListener);
        }
    }

    public boolean isBidding() {
        // Only bidding type 1 counts as bidding; any other value skips the price setting in both
        // listeners.
        return this.getBiddingType() == 1;
    }

    /**
     * These static accessors let the anonymous listeners read and write the instance fields
     * through an explicit adapter argument; each setter returns the value it stored.
     */
    public static QfqKsNativeAd getQfqNativeAd(QfqKsCustomerNative customerNative) {
        return customerNative.qfqNativeAd;
    }

    public static KsBiddingHelper getAdReporter(QfqKsCustomerNative customerNative) {
        return customerNative.adReporter;
    }

    public static QfqKsExpressAd setExpressAd(QfqKsCustomerNative adapter, QfqKsExpressAd ad) {
        adapter.expressAd = ad;
        return ad;
    }

    public static QfqKsExpressAd getExpressAd(QfqKsCustomerNative adapter) {
        return adapter.expressAd;
    }

    public static KsNativeAd getNativeAd(QfqKsCustomerNative adapter) {
        return adapter.nativeAd;
    }

    public static KsNativeAd setNativeAd(QfqKsCustomerNative adapter, KsNativeAd ad) {
        adapter.nativeAd = ad;
        return ad;
    }

    public static KsFeedAd getFeedAd(QfqKsCustomerNative adapter) {
        return adapter.feedAd;
    }

    public static KsFeedAd setFeedAd(QfqKsCustomerNative adapter, KsFeedAd ad) {
        adapter.feedAd = ad;
        return ad;
    }

    public static QfqKsNativeAd setQfqNativeAd(QfqKsCustomerNative adapter, QfqKsNativeAd ad) {
        adapter.qfqNativeAd = ad;
        return ad;
    }

    // Tracking hook with no side effects
    public static void noop() {}

    // Tracking hook with no side effects; always returns a fixed value
    public static long track(long l, double d) {
        return 7389620923817602107L;
    }

}
