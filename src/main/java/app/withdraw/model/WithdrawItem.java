package app.withdraw.model;

import com.google.gson.annotations.SerializedName;

import app.reward.model.WithdrawPlatform;

/**
 * One amount of the coin withdraw list (Withdraw/WithdrawList2): the coins it costs, the cash
 * amount, the extra value sent back with the request, and the pay platforms it supports.
 */
public class WithdrawItem {
    public int coin;
    public double amount;
    public Extra extra;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform platform;

    public static class Extra {
        public int value;
    }

    public boolean supportsAlipay() {
        return platform != null && platform.alipay;
    }

    public boolean supportsWechat() {
        return platform != null && platform.wechat;
    }
}
