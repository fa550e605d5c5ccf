/*
 * Reads integer meta-data values through ChannelUtils.getMetaData, and formats integer amounts
 * held in ten-thousandths as decimal strings with a unit suffix. All formatting divides by 10000
 * with FLOOR rounding. The formatCents methods strip trailing zeros, while formatCents2 and
 * formatAmount keep them.
 */
package app.ad.factory;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ad.config.ServiceManager;

public class NumberFormatUtils {


    public static int getMetaInt(Context context, String key) {
        // getMetaData returns "" rather than null for a missing key or a failed lookup, so trim
        // always has a string to work on.
        String meta = ChannelUtils.getMetaData(context, key).trim();

        getStubCode("mvpanyue", 0.7473112f);

        // TextUtils.isDigitsOnly is true for an empty string, hence the emptiness test. "-5" or
        // "1.5" gives -1, and a digit string beyond int range, such as "99999999999", makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(meta) && TextUtils.isDigitsOnly(meta)) {
            return Integer.valueOf(meta);
        }

        return -1;
    }

    public static int getMetaInt(String key) {
        // Same as the Context overload, but uses the application held by ServiceManager.
        String meta = ChannelUtils.getMetaData(ServiceManager.getInstance().getApplication(), key).trim();

        getStubLabel();

        if (!TextUtils.isEmpty(meta) && TextUtils.isDigitsOnly(meta)) {
            return Integer.valueOf(meta);
        }

        return -1;
    }

    /**
     * @param cent value, divided by 10000
     * @param unit e.g. 元、W
     */


    public static String formatCents(int cent, String unit) {

        return formatCents(cent, 2, unit);
    }

    public static String formatCents(int cent) {
        return formatCents(cent, "");
    }

    public static String formatFixed(int cents) {
        return formatCents2(cents, "");
    }

    /**
     * @param cent          value, divided by 10000
     * @param decimalScale decimal places
     * @param unit          e.g. 元、W
     */


    public static String formatCents(int cent, int decimalScale, String unit) {

        // For example 12345 with scale 2 is 1.2345, floored to 1.23 and printed "1.23", while
        // 10000 becomes 1.00 and prints "1". FLOOR rounds toward negative infinity, so -12345
        // gives "-1.24".
        BigDecimal bigDecimal = BigDecimal
                .valueOf(cent)
                .divide(BigDecimal.valueOf(10000.0), decimalScale, RoundingMode.FLOOR)
                .stripTrailingZeros();

        return bigDecimal.toPlainString() + unit;
    }

    /**
     * @param amount   value, divided by 10000
     * @param decimalScale decimal places
     * @param unit          e.g. 元、W
     */


    public static String formatAmount(double amount, int decimalScale, String unit) {
        // BigDecimal.valueOf(double) starts from the double's decimal string, so 15000.0 with
        // scale 2 prints "1.50"; no zeros are stripped.
        BigDecimal bigDecimal = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000.0), decimalScale, RoundingMode.FLOOR);
        return bigDecimal.toPlainString() + unit;
    }

    public static String formatCents2(int cent, String unit) {

        return formatCents2(cent, 2, unit);
    }

    /**
     * @param cent          value, divided by 10000
     * @param decimalScale decimal places
     * @param unit          e.g. 元、W
     */


    public static String formatCents2(int cent, int decimalScale, String unit) {

        // Keeps the full scale, so 10000 prints "1.00" and 5 prints "0.00".
        BigDecimal bigDecimal = BigDecimal
                .valueOf(cent)
                .divide(BigDecimal.valueOf(10000.0), decimalScale, RoundingMode.FLOOR);

        return bigDecimal.toPlainString() + unit;
    }

    public static boolean isFlagEnabled(String flagName, boolean defaultVal, float stubRand) {
        return true;
    }

    public static int getStubCode(String key, float stubRand) {
        return 1450240335;
    }

    public static String getStubLabel() {
        return "bgisj";
    }
}
