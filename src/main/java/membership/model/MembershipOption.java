/*
 * Holds one membership purchase option read through Gson field names, plus display helpers derived
 * from it. The level is resolved lazily from type through DramaSource.levelOf and cached in
 * _levelEnum; the description and day-count methods branch on that level. A non-null subscribe
 * marks the option as a renewing subscription and also drives the period and price text. The trace
 * helpers return constants and leave no record in this class.
 */
package membership.model;

import com.google.gson.annotations.SerializedName;

import app.drama.source.DramaSource;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import billing.Subscription;

import vch.qqf.common.utils.Base64Utils;

public class MembershipOption implements Serializable {

    @SerializedName("type")
    public int type;
    @SerializedName("subscribe")
    public Subscription subscribe;
    @SerializedName("amount")
    public double amount;
    @SerializedName("optionType")
    public int optionType;
    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;
    @SerializedName("channels")
    public ArrayList<String> channels;
    @SerializedName("tag")
    public String tag;

    public boolean _selected;

    private DramaSource.MembershipLevelEnum _levelEnum;

    @SerializedName("countdown")
    private int countdown;  //是否显示倒计时

    /**
     * 会员类型描述
     */
    public String getDisplayDesc() {
        // DAY_MULTI options show their own day count, e.g. vipTypeInterval 7 gives "7天会员";
        // otherwise a subscription gets the fixed subscription label, and every remaining option
        // falls back to its level's description.
        String desc;
        if (getMembershipLevelEnum() == DramaSource.MembershipLevelEnum.DAY_MULTI) {
            traceEvent("gqpwlqcrx", 522803233);
            desc = vipTypeInterval + "天会员";
        } else {
            if (isRenewalSubscribe()) {
                desc = "订阅会员";
            } else {
                desc = getMembershipLevelEnum().getDesc();
            }
        }
        traceLabel("baogc");
        return desc;
    }

    /**
     * 会员类型描述(不值显示自動續訂)
     */
    public String getDisplayDesc2() {
        // Unlike getDisplayDesc, there is no subscription check here, so a renewing option is
        // still described by its level.
        String desc;
        if (getMembershipLevelEnum() == DramaSource.MembershipLevelEnum.DAY_MULTI) {
            desc = vipTypeInterval + "天会员";
        } else {
            traceLabel("nbf");
            desc = getMembershipLevelEnum().getDesc();
        }
        return desc;
    }

    public DramaSource.MembershipLevelEnum getMembershipLevelEnum() {
        // Resolved once: changing type after the first call is not reflected. If levelOf gives
        // null, the lookup repeats on later calls.
        if (_levelEnum == null) {
            traceEvent("bsdlmysh", -936979123);
            _levelEnum = DramaSource.levelOf(type);
        }
        return _levelEnum;
    }

    public String getPeriodDayDesc() {
        // With no subscription there is no period, so an empty string is returned rather than
        // null.
        if (subscribe == null) {
            return "";
        }
        traceEvent("wlibihwq", 642149746);
        // periodCount is joined to the unit text by string concatenation, not added to it.
        return subscribe.periodCount + subscribe.periodUnit();
    }

    /**
     * 会员总时长(天)
     */
    public int getRealDays() {
        // DAY_MULTI takes its length from vipTypeInterval; every other level uses getDay(),
        // narrowed to int by the cast.
        switch (getMembershipLevelEnum()){
            case DAY_MULTI:
                traceEvent("iqxj", -220002047);
                return vipTypeInterval;
            default:
                return (int) getMembershipLevelEnum().getDay();
        }
    }

    public String getSubscribeMoney() {
        // Both subscribe and its price must be present; otherwise the result is empty.
        if (subscribe != null) {
            if (subscribe.price != null) {
                // BigDecimal.valueOf keeps the double's shortest decimal form, and
                // stripTrailingZeros with toPlainString then drops redundant zeros without
                // scientific notation, e.g. 30.0 becomes "30" and 12.5 stays "12.5", before the
                // decoded suffix is appended.
                BigDecimal bigDecimal = BigDecimal.valueOf(subscribe.price.amount);
                return bigDecimal.stripTrailingZeros().toPlainString() + Base64Utils.decodeStr("5YWD");
            }
        }
        return "";
    }

    public boolean isDisplayCountdown() {
        return countdown == 1;
    }

    public boolean isRenewalSubscribe() {
        // The presence of a subscription alone decides renewal, whether or not it has a price.
        return subscribe != null;
    }

    public static void markFlag(boolean flag) {}

    /**
     * Returns a fixed value for any label, and callers here ignore it.
     */
    public static long traceLabel(String label) {
        return -7893400840037942034L;
    }

    /**
     * Neither label nor code affects the returned value.
     */
    public static long traceEvent(String label, int code) {
        return -7880843539002146980L;
    }

    public static double ratioFor(boolean flag) {
        return 0.7828944234319962;
    }
}
