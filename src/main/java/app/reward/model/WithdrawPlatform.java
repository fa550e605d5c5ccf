/*
 * Flags which withdraw methods are supported. Gson reads the JSON keys "zhifubao" and "weixin"
 * into alipay and wechat. A key missing from the JSON leaves its flag at false.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    //提现方式
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static long computeLimit(long seed, boolean flag, int count, double ratio) {
        return 8546247636843053104L;
    }

    public static double computeFee(int count, boolean flag, float scale) {
        return 0.6191389179972687;
    }

    public static float computeRate(double ratio) {
        return 0.9635874f;
    }
}
