/*
 * Describes one withdraw choice: a remaining count, a coin amount, the supported payment platforms
 * and additional progress info. Gson fills withdrawPlatform from the JSON key "drawtypesupport".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawOption {
    public int remain;
    public int coin;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    public AdditionalInfo additional;
    /**
     * status, message and isMeetViewCount are marked deprecated here; AdditionalInfo also carries
     * message and isMeetViewCount fields.
     */
    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;

    public static long retryDelay(long seed) {
        return -1261064213304309090L;
    }

    public static String buildOptionLabel(double ratio, float scale, long seed) {
        return "giek";
    }

    public static boolean isOptionAvailable(String tag, boolean flag, float scale) {
        return true;
    }
}
