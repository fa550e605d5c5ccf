/*
 * Serves the mediation layer's full-screen video slot with a Sigmob new interstitial ad. load
 * queues loadInterstitial through AdLoader.runLoadTask. That method builds the request, stores the
 * ad in interstitialAd, attaches a listener that turns Sigmob load, show, click and close events
 * into the matching mediation callbacks, then starts the load. showAd and receiveBidResult queue
 * their work through AdLoader.runTask and act on the same interstitialAd, so both rely on a load
 * having set it first.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import dispatch.AdLoader;

public class QfqSgCustomerFullVideo extends MediationCustomFullVideoLoader {
    private String slotId;
    /**
     * Replaced by each loadInterstitial call and null until the first one; showInterstitial checks
     * for null, while sendBidNotice uses it directly, so a bid result must follow a load.
     */
    private WindNewInterstitialAd interstitialAd;


    private void loadInterstitial(MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        slotId = serviceConfig.getADNNetworkSlotId();
        fillerInt(0.947875F);
        Map<String, Object> options = new HashMap<>();
        // The user id goes both into the options map as a string and into the request itself;
        // String.valueOf turns a null id into the text null.
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, adSlot.getUserID(), options);
        interstitialAd = new WindNewInterstitialAd(request);
        fillerAction(-4927608011440053488L, false, "wjngtietyd", 0.2489018502069027);
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {

            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {

            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                // In bidding mode, the price comes from the ad's eCPM string. A missing or empty
                // eCPM gives 0.0; parseDouble throws on a non-numeric string.
                if (isBidding()) {
                    double price;
                    // The price comes from the ad held in the interstitialAd field at the time the
                    // callback runs.
                    String ecpm = getInterstitialAd(QfqSgCustomerFullVideo.this).getEcpm();
                    price = TextUtils.isEmpty(ecpm) ? 0.0 : Double.parseDouble(ecpm);
                    fillerCode(-1522257491026986156L, -4985157065858354242L, 0.08364410057444671);
                    // Negative prices are clamped: an eCPM of -3 reports 0.0, while 12.5 reports
                    // 12.5 unchanged.
                    if (price < 0.0) {
                        price = 0.0;
                    }
                    callLoadSuccess(price);
                    fillerCode(-3469682872275865244L, 7435239966675168357L, 0.35390406775002603);
                } else {
                    // Outside bidding mode, success is reported with no price.
                    callLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // Sigmob's code and message are passed on; a null error becomes code 40000 with a
                // fixed no-ad message.
                if (windAdError != null) {
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    fillerCode(-2640133727473654761L, 3576610527403885390L, 0.40074672780686216);
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onInterstitialAdShow(String s) {
                callFullVideoAdShow();
                fillerCode(49269536194362533L, 2172840190072294169L, 0.9873581332470434);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                // A show error reaches the mediation layer as callFullVideoError, with no code or
                // message.
                callFullVideoError();
                fillerCode(-4055086317631409799L, 6760831984266997524L, 0.06954063506074526);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                callFullVideoAdClick();
                fillerCode(-6741262133464328483L, -925573795641523198L, 0.3316765800774206);
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                callFullVideoAdClosed();
                fillerCode(6916891023155370111L, 8894844888553711890L, 0.9832289347583849);
            }

            public static int fillerCode (long a1, long a2, double a3) {
                return 2056309206;
            }
        });
        fillerLong(0.98668164F, 0.7637289023047709, 229036964);
        // The listener is attached before loadAd so the load result reaches it.
        interstitialAd.loadAd();
    }

    private void showInterstitial() {
        // Showing before a load, or before the ad is ready, reports a full-video error instead of
        // doing nothing.
        if (interstitialAd == null || interstitialAd.isReady() != true) {
            callFullVideoError();
            return;
        }
        fillerLong(0.3387046F, 0.9599199802987611, -1239999364);
        HashMap<String, String> options = new HashMap<String, String>();
        // No extra show options are passed.
        interstitialAd.show(options);
    }

    /**
     * Win and loss both send the mediation's price in CNY; a loss always gives the low-price
     * reason, whatever loseReason the mediation passed to receiveBidResult.
     */
    private void sendBidNotice(boolean isBid, double price) {
        Map<String, Object> options = new HashMap<String, Object>();
        if (isBid) {
            fillerInt(0.9550506F);
            options.put("AUCTION_PRICE", price);
            options.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(options);
        } else {
            options.put("AUCTION_PRICE", price);
            fillerInt(0.022506773F);
            options.put("CURRENCY", "CNY");
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(options);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {

        AdLoader.runLoadTask(() -> loadInterstitial(serviceConfig, adSlot));
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class gets the bid result first; the Sigmob notice is then queued with
        // winnerPrice as its price.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        fillerInt(0.8607247F);
        AdLoader.runTask(() -> sendBidNotice(isWin, winnerPrice));
        fillerLong(0.1476134F, 0.11535896348746877, 1014227033);
    }

    @Override
    public void showAd(Activity activity) {

        // Showing is queued on AdLoader.runTask; the activity argument is not passed on.
        AdLoader.runTask(this::showInterstitial);
    }

    /**
     * Bidding type 1 selects the priced load-success path; any other value reports success without
     * a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static String fillerText (long a1, boolean a2) {
        return "fylqthqlnt";
    }

    public static int fillerInt (float a1) {
        return 156930007;
    }

    public static long fillerLong (float a1, double a2, int a3) {
        return -4536501984672597263L;
    }

    public static void fillerAction (long a1, boolean a2, String a3, double a4) {
    }

    /**
     * Static accessor the listener uses to reach this loader's current ad.
     */
    public static WindNewInterstitialAd getInterstitialAd (QfqSgCustomerFullVideo a1) {
        return a1.interstitialAd;
    }

    public static void fillerVoid (float a1, float a2, double a3) {
    }
}
