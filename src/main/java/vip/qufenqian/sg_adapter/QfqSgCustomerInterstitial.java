/*
 * Serves the mediation layer's interstitial slot with a Sigmob new interstitial ad. load queues
 * loadInterstitial through AdLoader.runLoadTask. That method stores the ad in interstitialAd,
 * attaches a listener that forwards load, show, click and close events, and starts loading. showAd
 * and receiveBidResult queue their work on AdLoader.runTask and use that same field. A show error
 * is reported through callLoadFail rather than a show-specific callback, and a show attempt before
 * the ad is ready does nothing.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import dispatch.AdLoader;

public class QfqSgCustomerInterstitial extends MediationCustomInterstitialLoader {
    private String slotId;
    /**
     * Set on each load and null before the first; sendBidNotice uses it directly, so a bid result
     * must follow a load.
     */
    private WindNewInterstitialAd interstitialAd;

    /**
     * Both outcomes send the mediation's price in CNY; a loss is always tagged with the low-price
     * reason, regardless of the loseReason received.
     */
    private void sendBidNotice(boolean isBid, double price) {
        Map<String, Object> options = new HashMap<String, Object>();
        if (isBid) {
            fillerInt(3053583962619754028L, 0.20009899F, 0.14175469F);
            options.put("AUCTION_PRICE", price);
            options.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(options);
        } else {
            fillerText();
            options.put("AUCTION_PRICE", price);
            options.put("CURRENCY", "CNY");
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(options);
        }
        fillerLabel();
    }

    private void loadInterstitial(MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        slotId = serviceConfig.getADNNetworkSlotId();
        fillerLabel();
        Map<String, Object> options = new HashMap<>();
        // String.valueOf makes a null user id the text null in the options map, while the request
        // gets the raw value.
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, adSlot.getUserID(), options);
        interstitialAd = new WindNewInterstitialAd(request);
        fillerLong(0.5700803F);
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {

            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {

            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                // In bidding mode, the price is parsed from getEcpm. A missing or empty eCPM
                // gives 0.0; parseDouble throws on a non-numeric string.
                if (isBidding()) {
                    double price;
                    fillerToggle();
                    // Reads the interstitialAd field as it stands when the callback fires.
                    String estmp = getInterstitialAd(QfqSgCustomerInterstitial.this).getEcpm();
                    price = TextUtils.isEmpty(estmp) ? 0.0 : Double.parseDouble(estmp);
                    // Clamping example: an eCPM string of -0.5 reports 0.0, and 8 reports 8.0.
                    if (price < 0.0) {
                        price = 0.0;
                    }
                    callLoadSuccess(price);
                    fillerToggle();
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                if (windAdError != null) {
                    // Sigmob's code and message are forwarded; with no error object, code 40000
                    // and a fixed no-ad message are used.
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    fillerToggle();
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onInterstitialAdShow(String s) {
                callInterstitialShow();
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                // Show failures are sent through callLoadFail, with the same 40000 fallback when
                // the error is null.
                if (windAdError != null) {
                    fillerToggle();
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                fillerToggle();
            }

            public static boolean fillerToggle () {
                return false;
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                callInterstitialAdClick();
                fillerCheck(0.2136063664081207);
            }

            public static boolean fillerCheck (double a1) {
                return true;
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                callInterstitialClosed();
            }
        });
        fillerLabel();
        // Loading starts only after the listener is attached, so its load callbacks are delivered.
        interstitialAd.loadAd();
    }

    /**
     * Static accessor through which the listener reads this loader's current ad.
     */
    public static WindNewInterstitialAd getInterstitialAd (QfqSgCustomerInterstitial a1) {
        return a1.interstitialAd;
    }

    private void showInterstitial() {
        // Without a loaded, ready ad this returns with no callback, so the mediation layer hears
        // nothing about the missed show.
        if (interstitialAd == null || interstitialAd.isReady() != true) {
            return;
        }
        fillerLong(0.30835783F);
        HashMap<String, String> options = new HashMap<String, String>();
        interstitialAd.show(options);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {

        AdLoader.runLoadTask(() -> loadInterstitial(serviceConfig, adSlot));
    }


    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class sees the result first; the Sigmob notice is then queued with winnerPrice.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        fillerFlag(111590753, 2119341472, 0.9274676F, 0.30489033F);
        AdLoader.runTask(() -> sendBidNotice(isWin, winnerPrice));
        fillerText();
    }

    @Override
    public void showAd(Activity activity) {

        // The activity is not passed on; showing runs as a queued AdLoader task.
        AdLoader.runTask(this::showInterstitial);
        fillerFlag(730152717, 1996082694, 0.015680254F, 0.6730359F);
    }

    public boolean isBidding() {
        // Bidding type 1 means a priced callLoadSuccess; other values report success without a
        // price.
        return getBiddingType() == 1;
    }

    public static String fillerText () {
        return "mpooreis";
    }

    public static int fillerInt (long a1, float a2, float a3) {
        return 1927482825;
    }

    public static long fillerLong (float a1) {
        return 6848399455542320482L;
    }

    public static String fillerLabel () {
        return "aptkwwratb";
    }

    public static boolean fillerFlag (int a1, int a2, float a3, float a4) {
        return true;
    }


}
