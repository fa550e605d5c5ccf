package adhelper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/**
 * The GDT side of the mediation's bid result, as KsBiddingHelper is the Kuaishou side: the slot's "biddingResult"
 * map goes to the ad as a win notice before it shows, or as a loss notice when another ad won.
 */
public class BidHelper {
    private final Map<String, Object> biddingResult;

    public BidHelper(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            Object value = adSlot.getMediationAdSlot().getExtraObject().get("biddingResult");
            if (value instanceof Map) result = (Map<String, Object>) value;
        } catch (Throwable ignored) {
        }
        biddingResult = result;
    }

    public void reportResult(Object ad, boolean win) {
        if (!(ad instanceof IBidding) || biddingResult == null) return;
        if (win) {
            ((IBidding) ad).sendWinNotification(biddingResult);
        } else {
            ((IBidding) ad).sendLossNotification(biddingResult);
        }
    }
}
