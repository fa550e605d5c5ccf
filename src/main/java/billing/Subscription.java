package billing;

import java.io.Serializable;

/**
 * The renewal terms of a membership option: every periodCount periods of periodType, the price
 * is charged again.
 */
public class Subscription implements Serializable {
    public int periodCount;
    /** "day", "week", "month" or "year". */
    public String periodType;
    public Price price;

    /** The period's unit as shown after the count, e.g. "天" for days. */
    public String periodUnit() {
        if ("year".equals(periodType)) {
            return "年";
        }
        if ("month".equals(periodType)) {
            return "个月";
        }
        return "week".equals(periodType) ? "周" : "天";
    }

    public static class Price implements Serializable {
        public double amount;
    }
}
