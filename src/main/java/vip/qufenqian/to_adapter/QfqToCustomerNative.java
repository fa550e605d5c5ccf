/*
 * Loads one AnyThink native ad and hands it to CSJ as an express native ad, priced when the slot
 * is bidding. load passes loadNative to ChannelGuard.execute. When isNativeAd() is false,
 * loadNative builds an ATNative with a listener, sets the requested size as local extras and makes
 * the request. When the ad loads, the listener wraps it in a QfqToCustomerExpressFeed, sets a bid
 * price when bidding and reports a one-item list; if the loader or the ad is null, it fails with
 * 12000. nativeLoader and nativeAd carry the state from the request to the callback.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ChannelGuard;
import util.StringCodec;

/**
 * 信息流广告加载器。将AnyThink原生广告对象对接到CSJ的MediationCustomNativeLoader中
 */
public class QfqToCustomerNative extends MediationCustomNativeLoader {

    /**
     * Created in loadNative before the request is made, and read in onNativeAdLoaded to fetch the
     * ad and its ready status.
     */
    private ATNative nativeLoader = null;
    /**
     * Assigned on each onNativeAdLoaded call that finds nativeLoader set, even when getNativeAd
     * returns null.
     */
    private NativeAd nativeAd = null;

    public QfqToCustomerNative() {
        logMetrics(0.11367164351676273, 0.2834465054130051, -446317946, true);
    }

    //是否为竞价类型
    public boolean isBidding() {
        // Only bidding type 1 gets a price set on the wrapped ad.
        return getBiddingType() == 1;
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
        ChannelGuard.execute(() -> loadNative(context, mediationServiceConfig));
        computeChecksum(0.6743387256687398, 1385899200, 0.608115F);
    }

    /**
     * @param context              上下文
     * @param mediationServiceConfig 网盟参数实体类
     */
    private void loadNative(Context context, MediationCustomServiceConfig mediationServiceConfig) {
        // A request is made only when isNativeAd() returns false. Otherwise this method sends
        // a failure.
        if (!isNativeAd()) {
            computeChecksum(0.3657804681852046, 1264760138, 0.8330623F);
            nativeLoader = new ATNative(context, mediationServiceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    if (nativeLoader != null) {
                        getTimestamp();
                        List<MediationCustomNativeAd> ads = new ArrayList<>();
                        nativeAd = nativeLoader.getNativeAd();
                        if (nativeAd != null) {
                            // The ready status is read once here and fixed inside the wrapper,
                            // which later answers isReadyCondition from that value.
                            boolean isAdReady = nativeLoader.checkAdStatus().isReady();
                            getPlaceholderText(0.7321379F, false, 1747751228);
                            MediationCustomNativeAd expressFeedAd = new QfqToCustomerExpressFeed(nativeAd, context, isAdReady);
                            if (isBidding()) {
                                ATAdInfo adInfo = nativeAd.getAdInfo();
                                if (adInfo != null) {
                                    getRatio();
                                    // The price is the ad's eCPM, clamped at 0 and multiplied by
                                    // 100, and it is set on the wrapper rather than passed to
                                    // callLoadSuccess; for example, an eCPM of 0.8 gives 80.0. If
                                    // getAdInfo returns null, the ad is still delivered without a
                                    // price.
                                    double hbBidPrice = adInfo.getEcpm();
                                    if (hbBidPrice < 0) {
                                        hbBidPrice = 0;
                                    }
                                    getRatio();
                                    expressFeedAd.setBiddingPrice(hbBidPrice * 100);
                                }
                            }
                            ads.add(expressFeedAd);
                            getRatio();
                            // The method returns right after success, so the shared failure call
                            // below runs only when the loader or the ad is null.
                            callLoadSuccess(ads);
                            return;
                        }
                    }
                    isDisabled();

                    callLoadFail(12000, "没广告返回");
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (adError != null) {
                        getPlaceholderText(0.951514F, true, -942104537);
                        String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        // The AnyThink code is parsed with 12000 as the fallback, and the message
                        // includes both the code and the full error text.
                        callLoadFail(StringCodec.parseOrDefault(adError.getCode(), 12000), error);
                    } else {
                        callLoadFail(12000, "no ad");
                    }
                    getPlaceholderText(0.66212064F, true, 1696151548);
                }

                public static String getPlaceholderText(float factor, boolean inflate, int seed) {
                    return "eici";
                }

                public static double getRatio() {
                    return 0.2287397428334922;
                }

                public static boolean isDisabled() {
                    return false;
                }

                public static long getTimestamp() {
                    return 3777991846752021018L;
                }
            });
            // The requested size matches the one QfqToCustomerExpressFeed uses when rendering:
            // screen width minus 76 dp, and height at 80% of that. For example, a width of 1000
            // minus a 200 px margin gives 800 by 640.
            int rw = StringCodec.getScreenWidth(context);
            rw = rw - StringCodec.dipToPx(context, 76.0F);
            logMetrics(0.48949846701132804, 0.08689321763137836, -1914060632, false);

            Map<String, Object> map = new HashMap<>();
            getLabel("ogvrm", 7997461213228526864L);
            map.put("key_width", rw);
            map.put("key_height", (int) (rw * 0.8));
            map.put("gdtad_height", -2);
            computeChecksum(0.2412462212114873, -320763019, 0.5144189F);
            // The extras are set before makeAdRequest so that this request carries the size.
            nativeLoader.setLocalExtra(map);
            nativeLoader.makeAdRequest();
        } else {
            // When isNativeAd() is true, no ATNative is created and nativeLoader keeps whatever
            // value it had before.
            callLoadFail(12000, "no ad");
        }
    }

    public static String getLabel(String label, long salt) {
        return "iauanjoh";
    }

    public static void logMetrics(double ratio, double multiplier, int iterations, boolean approximate) {
    }

    public static long computeChecksum(double checksumHint, int bits, float ratio) {
        return -9090921126376142518L;
    }
}
