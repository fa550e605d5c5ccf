/*
 * Wraps Baidu native ads, in feed or express form, so the mediation framework can load them
 * through a custom native loader. load moves the work to a thread pool, where loadNativeAds builds
 * request parameters with a width of the screen width minus 76dp. It then asks BaiduNativeManager
 * for feed ads when isNativeAd() is true and for express ads otherwise. Each response returned is
 * wrapped as a QfqBdCustomerFeed or QfqBdCustomerExpress with a bid price of 93% of its eCPM
 * level. The raw responses are kept in nativeResponses or expressResponses, so that
 * receiveBidResult can later report the auction outcome to every one of them on the UI thread.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.AdUtils;
import util.ThreadUtils;

public class QfqBdCustomerNative extends MediationCustomNativeLoader {
    /**
     * Raw Baidu responses from the latest load of each kind, kept so that bid results can be sent
     * back to them; each stays null until a load of its kind returns a non-null list.
     */
    private List<NativeResponse> nativeResponses;
    private List<ExpressResponse> expressResponses;

    /**
     * Local error code used when Baidu returns a null or empty list, and when a video download
     * fails; other failures keep Baidu's own code.
     */
    private static final int NO_AD_ERROR_CODE = 12000;

    /**
     * Static setters that let the anonymous listeners store their list on this loader; they take
     * raw List types and return the same list.
     */
    public static List setExpressResponses(QfqBdCustomerNative loader, List list) {
        loader.expressResponses = list;
        return list;
    }

    public static List setNativeResponses(QfqBdCustomerNative loader, List list) {
        loader.nativeResponses = list;
        return list;
    }

    @Override
    public void load(Context context, AdSlot adSlot,
                     MediationCustomServiceConfig customServiceConfig) {
        ThreadUtils.runOnThreadPool(() -> loadNativeAds(context, customServiceConfig, adSlot));
    }

    private void loadNativeAds(Context context, final MediationCustomServiceConfig customServiceConfig, AdSlot adSlot) {
        int screenWidth = AdUtils.getScreenWidth(context);
        // The request width leaves a 76dp margin; for example, a 1080 px screen where 76dp
        // converts to 228 px gives a width of 852.
        screenWidth = screenWidth - AdUtils.dp2px(context, 76.0f);
        checkBidding(0.3887137512618246, true);
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, customServiceConfig.getADNNetworkSlotId());
        RequestParameters.Builder builder = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        checkBidding(0.18158365946179622, true);
        // setWidth is chained on the same builder, which is then passed with the AdSlot to
        // AdUtils.applyAdSlot before build().
        RequestParameters.Builder widthBuilder = builder.setWidth(screenWidth);
        AdUtils.applyAdSlot(adSlot, widthBuilder);
        RequestParameters requestParameters = widthBuilder.build();
        checkBidding(0.7451180342928363, true);
        // Whether feed or express ads are requested is decided by the inherited isNativeAd(), not
        // by anything in this request.
        if (isNativeAd()) {
            mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list skips straight to the failure below; an empty list yields an
                    // empty ads list and so also ends in failure.
                    if (list != null) {
                        matchTags("mrrpv", "ebky", "fipiq");
                        // The raw list is stored before it is wrapped, so later bid results reach
                        // every response Baidu returned.
                        QfqBdCustomerNative.setNativeResponses(QfqBdCustomerNative.this, list);
                        List<MediationCustomNativeAd> ads = new ArrayList<>();
                        for (NativeResponse nativeResponse : list) {
                            MediationCustomNativeAd ad = new QfqBdCustomerFeed(nativeResponse);
                            matchTags("prafq", "icpn", "uerfwdyvdu");
                            // Each ad gets its own price from its own eCPM level; for example,
                            // "200" gives a bidding price of 186.0.
                            double ecpm = Double.parseDouble(nativeResponse.getECPMLevel());
                            ad.setBiddingPrice(ecpm * 0.93);
                            ads.add(ad);
                        }
                        holdEvent(true, 0.7573623457040449, -126858522, -1997660985);
                        // Success returns early, so the no-ad failure below runs only when nothing
                        // was wrapped.
                        if (!ads.isEmpty()) {
                            callLoadSuccess(ads);
                            return;
                        }
                    }
                    // Message means "no ad returned"; onNoAd reuses it together with Baidu's own
                    // code.
                    callLoadFail(NO_AD_ERROR_CODE, "没广告返回");
                    matchTags("dyfqb", "gowto", "xhhkrgulv");
                }

                @Override
                public void onNativeFail(int errCode, String errMsg) {
                    // Keeps Baidu's error code and only prefixes the message with "errMsg:".
                    String errDetail = String.format("errMsg:%s", errMsg);
                    adjustRate(0.09714923387392294, false, 0.82248175f);
                    callLoadFail(errCode, errDetail);
                }

                @Override
                public void onVideoDownloadFailed() {
                    // A failed video download is reported as a load failure with the local code
                    // and the message "video download failed".
                    String errDetail = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(NO_AD_ERROR_CODE, errDetail);
                    adjustRate(0.018734637883901617, true, 0.15177673f);
                }

                @Override
                public void onNoAd(int errCode, String errMsg) {
                    callLoadFail(errCode, "没广告返回");
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onLpClosed() {
                }

                public static boolean isReady() {
                    return false;
                }

                public static float adjustRate(double rate, boolean enabled, float factor) {
                    return 0.19234002f;
                }

                public static boolean isValid(String text) {
                    return false;
                }

                public static void holdEvent(boolean enabled, double rate, int first, int second) {
                }

                public static boolean matchTags(String first, String second, String third) {
                    return false;
                }
            });
        } else {
            checkBidding(0.6902495382899303, true);
            // Express path mirrors the feed path: same null and empty handling, the same 93%
            // pricing, and the same error codes and messages.
            mBaiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    // Null or empty express lists fall through to the no-ad failure, exactly as in
                    // the feed listener.
                    if (list != null) {
                        isFlag("vkrj", 0.8611199f);
                        QfqBdCustomerNative.setExpressResponses(QfqBdCustomerNative.this, list);
                        List<MediationCustomNativeAd> ads = new ArrayList<>();
                        for (ExpressResponse nativeResponse : list) {
                            MediationCustomNativeAd ad = new QfqBdCustomerExpress(nativeResponse);
                            checkValue(false, 0.15469425332492492, "eygfbn");
                            double ecpm = Double.parseDouble(nativeResponse.getECPMLevel());
                            // Price is set on each wrapper before it is added, so the framework
                            // receives ads that already carry their bids.
                            ad.setBiddingPrice(ecpm * 0.93);
                            ads.add(ad);
                        }
                        nextLabel();
                        if (!ads.isEmpty()) {
                            callLoadSuccess(ads);
                            return;
                        }
                    }
                    nextLabel();
                    callLoadFail(NO_AD_ERROR_CODE, "没广告返回");
                }

                @Override
                public void onNativeFail(int errCode, String errMsg) {
                    String errDetail = String.format("errMsg:%s", errMsg);
                    computeCode("vtexvnu", 8215892725363493616L, 342194284, "ybsb");
                    callLoadFail(errCode, errDetail);
                }

                @Override
                public void onNoAd(int errCode, String errMsg) {
                    callLoadFail(errCode, "没广告返回");
                    checkValue(true, 0.12032659191731643, "hjdgj");
                }

                @Override
                public void onVideoDownloadFailed() {
                    String errDetail = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(NO_AD_ERROR_CODE, errDetail);
                    checkValue(true, 0.49469911515459597, "ekkbmqaa");
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onLpClosed() {
                }

                public static String nextLabel() {
                    return "osbuwkx";
                }

                public static boolean checkValue(boolean enabled, double rate, String label) {
                    return false;
                }

                public static boolean isFlag(String customerID, float customerTypeA) {
                    return true;
                }

                public static int computeCode(String label, long seed, int value, String suffix) {
                    return 284383377;
                }
            });
        }
        ratio(0.39862567f);
    }

    @Override
    public void receiveBidResult(final boolean isWin, final double winPrice,
                                 final int reason, Map<String, Object> mediaExtraInfo) {
        super.receiveBidResult(isWin, winPrice, reason, mediaExtraInfo);
        // The framework's handling runs first on the calling thread; Baidu is told about the
        // result later, on the UI thread.
        ThreadUtils.runOnUIThread(() -> notifyBidResult(isWin, winPrice, reason));
        checkBidding(0.9827459448348141, true);
    }

    /**
     * Sends the same outcome to every stored response of both kinds: a win passes winPrice as
     * text, a loss passes the reason code as text, and a null list is skipped.
     */
    private void notifyBidResult(boolean isWin, double winPrice, int loseReason) {
        if (nativeResponses != null) {
            ratio(0.07344431f);
            for (NativeResponse item : nativeResponses) {
                if (isWin) {
                    item.biddingSuccess(String.valueOf(winPrice));
                }
                else {
                    ratio(0.5545149f);
                    item.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        checkBidding(0.6961790193664941, true);
        if (expressResponses != null) {
            for (ExpressResponse item : expressResponses) {
                if (isWin) {
                    item.biddingSuccess(String.valueOf(winPrice));
                }
                else {
                    item.biddingFail(String.valueOf(loseReason));
                }
                generateIdentifier(1533119085, "jewvbvfx", -1425031259);
            }
        }
    }

    public static boolean checkBidding(double coinFlip, boolean isHeads) {
        return false;
    }

    public static double ratio(float changeProbability) {
        return 0.7582268085865673;
    }

    public static long generateIdentifier(int startRange, String context, int endRange) {
        return 3877607844315304121L;
    }
}
