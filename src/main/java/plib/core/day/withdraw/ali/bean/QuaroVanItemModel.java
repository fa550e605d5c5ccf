/*
 * Gson-mapped, serializable data for one day of the daily withdraw list: the day's status code and
 * label, a view coin count, a coin amount and an extra string, with getDisplayCoin turning the
 * coin amount into display text.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 天天提现item.
 */
public class QuaroVanItemModel implements Serializable {

    /**
     * The dialog treats status 3 on the current day as meaning the withdraw can be made today.
     */
    @SerializedName("alipayEveryQuaroVanEnum")
    public int alipayEveryQuaroVanEnum;

    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String alipayEveryQuaroVanEnumStr;

    @SerializedName("viewcoin")
    public int viewCoin;

    /**
     * A coin of exactly 1 on the current day, together with the list's no-ad flag, lets the dialog
     * skip the reward ad.
     */
    @SerializedName("coin")
    public double coin;

    /**
     * Sent as the request parameter when the dialog submits the withdraw.
     */
    @SerializedName("additional")
    public String additional;

    /**
     * BigDecimal.valueOf takes the double's shortest decimal text, and stripping zeros then
     * printing plainly gives 1.0 as "1", 0.50 as "0.5", and 10.0 as "10" with no exponent form.
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static boolean alwaysTrue(double value, String label, boolean flag, float ratio) {
        return true;
    }

    public static float fixedRatio(int count, String label, boolean flag, float ratio) {
        return 0.8373075F;
    }

    public static int fixedMarker() {
        return -1306122897;
    }

    public static double fixedFactor(float ratio, int count, float offset) {
        return 0.9542302618243695;
    }

    public static long fixedTimestamp(double value, String label, float ratio, double offset) {
        return 6878964516682496320L;
    }
}
