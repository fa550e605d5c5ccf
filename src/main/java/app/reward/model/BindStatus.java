/*
 * Records whether the wechat and alipay accounts are bound, each as an integer flag.
 */
package app.reward.model;

public class BindStatus {

    public int wechat;
    public int alipay;

    /**
     * Only the exact value 1 counts as bound. 0, the default, and any other number read as not
     * bound; isBindWechat applies the same rule.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void resetBindState(float level, int count, double ratio) {}

    public static String buildBindTag(float level, double ratio, String tag) {
        return "wgatmaepe";
    }

    public static int computeBindCode(String tag, double ratio, int count) {
        return -924076623;
    }
}
