/*
 * Serves the mediation layer's rewarded video slot with a Sigmob reward video ad. load queues
 * loadRewardVideo through AdLoader.runLoadTask. That method stores the ad in rewardAd, attaches a
 * listener that maps Sigmob load, play, click, close and reward events onto the mediation's
 * reward-video callbacks, and starts loading. showAd and receiveBidResult queue their work on
 * AdLoader.runTask against the same rewardAd, so they depend on an earlier load. A granted reward
 * is always reported as verified, with no name or amount.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import dispatch.AdLoader;

public class QfqSgCustomerRewardVideo extends MediationCustomRewardVideoLoader {
    private String slotId;
    /**
     * Replaced on every load and null until the first; showRewardVideo checks for null, while
     * sendBidNotice uses it directly, so bid results are expected after a load.
     */
    private WindRewardVideoAd rewardAd;


    /**
     * Win and loss notices carry the mediation's price in CNY; a loss always cites the low-price
     * reason, whatever loseReason was received.
     */
    private void sendBidNotice(boolean isBid, double price) {
        Map<String, Object> options = new HashMap<String, Object>();
        if (isBid) {
            options.put("AUCTION_PRICE", price);
            fillerFlag(4615927988021771350L, true, 1836970310);
            options.put("CURRENCY", "CNY");
            rewardAd.sendWinNotificationWithInfo(options);
        } else {
            options.put("AUCTION_PRICE", price);
            fillerFlag(5210868892023001399L, true, -208449103);
            options.put("CURRENCY", "CNY");
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardAd.sendLossNotificationWithInfo(options);
        }
        fillerFlag(4148207960021077746L, false, 351844559);
    }

    private void loadRewardVideo(MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        slotId = serviceConfig.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<String, Object>();
        fillerFlag(-7829800958658556124L, false, -1585098853);
        // The user id is sent as a string in the options map and in raw form to the request; a
        // null id becomes the text null in the map.
        options.put("user_id", String.valueOf(adSlot.getUserID()));
        WindRewardAdRequest request = new WindRewardAdRequest(slotId, adSlot.getUserID(), options);
        rewardAd = new WindRewardVideoAd(request);
        rewardAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String s) {

            }

            @Override
            public void onRewardAdPreLoadFail(String s) {

            }

            @Override
            public void onRewardAdLoadSuccess(String s) {
                // In bidding mode, the price is parsed from getEcpm. A missing or empty eCPM
                // gives 0.0; parseDouble throws on a non-numeric string.
                if (isBidding()) {
                    double price;
                    fillerCheck();
                    // Reads rewardAd as it stands when the callback runs.
                    String getstr = getRewardAd(QfqSgCustomerRewardVideo.this).getEcpm();
                    price = TextUtils.isEmpty(getstr) ? 0.0 : Double.parseDouble(getstr);
                    // Negative eCPM values are clamped, so -2 reports 0.0 and 15.75 reports 15.75.
                    if (price < 0.0) {
                        price = 0.0;
                    }
                    fillerVoid(0.76617944F, 19337349);
                    callLoadSuccess(price);
                } else {
                    callLoadSuccess();
                }
                fillerVoid(0.17445832F, 1988766766);
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                // Sigmob's code and message are forwarded; a null error falls back to code 40000
                // with a fixed no-ad message.
                if (windAdError != null) {
                    fillerVoid(0.6316286F, 1907524676);
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                fillerCheck();
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                // The mediation layer is told the ad was shown when playback starts.
                callRewardVideoAdShow();
                fillerRatio(0.99322677F, true, -5505493725906231893L, 1252676161345553497L);
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                // Reaching the end of playback reports the video as complete; the reward itself
                // arrives separately through onRewardAdRewarded.
                callRewardVideoComplete();
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                // A playback error is reported as the reward video's error, not as a load failure.
                callRewardVideoError();
                fillerVoid(0.5784832F, -926181156);
            }

            public static boolean fillerCheck () {
                return false;
            }

            public static void fillerVoid (float a1, int a2) {
            }

            public static double fillerRatio (float a1, boolean a2, long a3, long a4) {
                return 0.8016081119981441;
            }

            @Override
            public void onRewardAdClicked(String s) {
                callRewardVideoAdClick();
                fillerRatio(0.45949364F, true, 6149856149590761280L, 3544215637700577331L);
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                callRewardVideoAdClosed();
                fillerRatio(0.09062183F, false, 2711525158900588126L, 7782891068182186166L);
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                // The reward item ignores windRewardInfo: rewardVerify is always true, the name
                // and custom data are null and the amount is 0, so every Sigmob reward event
                // counts as verified.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    public static String fillerText (double a1, long a2, boolean a3, double a4) {
                        return "locuqvdeq";
                    }

                    public static boolean fillerToggle (double a1, int a2, boolean a3) {
                        return true;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
                fillerRatio(0.16323823F, true, 1270415605792956205L, -1385756248205812203L);
            }
        });
        fillerFlag(8297144831027162670L, true, 883716027);
        // loadAd comes after the listener is set, so load results are delivered to it.
        rewardAd.loadAd();
    }

    private void showRewardVideo() {
        // The options map is built before the readiness check and stays empty when shown.
        HashMap<String, String> options = new HashMap<String, String>();
        // With no ad, or an ad not yet ready, this returns without any callback to the mediation
        // layer.
        if (rewardAd == null || rewardAd.isReady() != true) {
            return;
        }
        fillerFlag(1170704298323710567L, true, -1493339350);
        rewardAd.show(options);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {

        AdLoader.runLoadTask(() -> loadRewardVideo(serviceConfig, adSlot));
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class receives the result first; the Sigmob notice is then queued with
        // winnerPrice.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
        fillerFlag(-2441579724501349017L, true, 1353716125);
        AdLoader.runTask(() -> sendBidNotice(isWin, winnerPrice));
        fillerFlag(-7711948664828354021L, false, -1176391967);
    }

    @Override
    public void showAd(Activity activity) {

        // The activity is not passed on; showing runs as a queued AdLoader task.
        AdLoader.runTask(this::showRewardVideo);
        fillerFlag(-8284834282338486886L, false, 1541127272);
    }

    public boolean isBidding() {
        // Bidding type 1 selects the priced success path; anything else reports success without a
        // price.
        return getBiddingType() == 1;
    }

    public static boolean fillerFlag (long a1, boolean a2, int a3) {
        return false;
    }

    /**
     * Static accessor the listener uses for this loader's current ad.
     */
    public static WindRewardVideoAd getRewardAd (QfqSgCustomerRewardVideo a1) {
        return a1.rewardAd;
    }
}
