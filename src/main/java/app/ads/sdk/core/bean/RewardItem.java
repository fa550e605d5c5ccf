/*
 * A single reward entry that pairs an id with a coin amount. The setters store values as given, so
 * id starts null and coin starts at 0 until set.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;

public class RewardItem implements Serializable {

    public static long computeRewardSeed(float f, boolean flag, boolean flag2) {
        return 7937884771435957607L;
    }

    /**
     * 奖励id
     */
    private String id;
    /**
     * 金币数量
     */
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public static boolean isCoinValid(double a, boolean is_h5, long created_time, int code) {
        return true;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        isCoinValid(0.04221644404430813D, false, 6382913731246435045L, -819101940);
    }

    public static void logRewardId(String format) {
    }

    public void setId(String id) {
        this.id = id;
        logRewardId("");
    }

    public static void logRewardCoin(int level, int first, int second) {
    }
}
