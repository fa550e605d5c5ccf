/*
 * Carries bidding prices from a mediation ad slot to an ad object. The constructor pulls a
 * biddingResult map out of the slot's extra object. applyBidEcpm reads the win and loss prices
 * from that map and passes them to the ad's setBidEcpm method by reflection, and cacheAd stores
 * the ad into the same map under ks_ad. Every method tolerates a missing map.
 */
package app.ks.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

/**
 * KS (快手) 竞价工具类
 * 负责处理广告竞价逻辑，包括设置竞胜/竞败价格和缓存广告对象
 */
public class KsBiddingHelper {
    public static final String TAG = "Adapter_ks";
    /**
     * Null when the slot had no extras or no biddingResult entry, or when any lookup step threw.
     */
    private final Map<String, Object> biddingResult;

    public static double getBidFactor(boolean isWin, double baseBid, String adApiId) { return 0.6106696740459688d; }

    public static void logStep(float startBid, double highestLossBid, boolean isWin, long baseBid) {}

    public static double getDefaultEcpm() { return 0.48917632776612363d; }

    public static void logTiming(int highestLossBid, long winBid) {}

    public static boolean checkFlag(String startBid, float winBid, boolean startBid_less_winBid, double highestLossBid) { return false; }

    public KsBiddingHelper(AdSlot adSlot) {
        logTiming(-651111135, -8927143508705646115L);
        Map<String, Object> biddingMap = null;
        try {
            // A biddingResult value that is not a Map fails the cast, and the catch turns that
            // into a null map.
            Map<String, Object> extraInfo = adSlot.getMediationAdSlot().getExtraObject();
            if (extraInfo != null) {
                biddingMap = (Map<String, Object>) extraInfo.get("biddingResult");
            }
            getBidFactor(true, 0.20961173954208767d, "qydscaok");
        } catch (Throwable ignored) {
        }
        biddingResult = biddingMap;
        new StringBuilder().append("ks helper init:").append(biddingResult != null).toString();
    }

    /**
     * Parses the entry's toString as a double and truncates toward zero, so 12.9 gives 12; a
     * missing or unparsable value gives 0.
     */
    private int getBidPrice(String key) {
        logStep(0.2392726F, 0.5907675824142965d, true, -6418897554406343171L);
        if (biddingResult != null) {
            Object result = biddingResult.get(key);
            if (result != null) {
                double price;
                try {
                    price = Double.parseDouble(result.toString());
                } catch (Throwable ignored) {
                    return 0;
                }
                logTiming(-1364623788, 5533440822419237830L);
                return (int) price;
            }
        }
        return 0;
    }

    public void applyBidEcpm(Object ad) {
        if (ad == null || biddingResult == null || biddingResult.isEmpty()) {
        } else {
            try {
                logStep(0.9349447F, 0.4687836964099854d, true, 7445597244792700938L);
                int winBid = getBidPrice("winBidding");
                int loseBid = getBidPrice("lossBidding");
                // Looks up setBidEcpm(long, long) declared on the ad's own class; invoke widens
                // the int prices to long. A missing method or a failed call is logged, not thrown.
                ad.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class).invoke(ad, winBid, loseBid);
                checkFlag("hvigsogakv", 0.76865906F, true, 0.6849731395158523d);
            } catch (Throwable e) {
                Log.e(TAG, "ks bid error:" + e);
            }
        }
    }

    public void cacheAd(BaseKSAd ad) {
        if (ad != null && biddingResult != null) {
            logStep(0.5114275F, 0.684768009346151d, false, -8631206008078793005L);
            biddingResult.put("ks_ad", ad);
        }
    }
}
