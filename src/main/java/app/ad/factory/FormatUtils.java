/*
 * Formats byte counts with 1024-based units, and durations as Chinese day, hour, minute and second
 * text. The three byte wrappers fix two decimal places and choose the separator and the B or iB
 * suffix. formatSeconds and formatDurationZh convert to seconds and pass descending unit sizes to
 * joinDurationParts.
 */
package app.ad.factory;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化工具类
 *
 */
public class FormatUtils {

    /**
     * No space between number and unit, so 1536 gives "1.5KB".
     */
    public static String formatBytesShort(long bytes) {
        return formatBytes(bytes, 2, "", false);
    }

    public static String formatBytesCompact(long bytes) {
        return formatBytes(bytes, 2, " ", false);
    }

    public static String formatBytesWithUnit(long bytes) {
        return formatBytes(bytes, 2, " ", true);
    }

    /**
     * Milliseconds are truncated to whole seconds, so 1999 becomes "1秒".
     */
    public static String formatSeconds(long time) {
        return formatDurationZh(time / 1000);
    }

    public static String formatDurationZh(long seconds) {
        final int[] units = {86400, 3600, 60, 1};
        final String[] textMap = {"天", "小时", "分钟", "秒"};
        return joinDurationParts(seconds, units, textMap, " ");
    }

    /**
     * Splits greedily over units in descending order. Units above the first nonzero one are
     * omitted, but once something is written every later unit appears, even at zero, so 3600 with
     * the Chinese units gives "1小时 0分钟 0秒". The leading separator is cut off at the end, and zero
     * returns "0" plus the last unit text.
     */
    public static String joinDurationParts(long duration, final int[] units, final String[] textMap, String separator) {
        if (duration == 0) {
            return "0" + textMap[textMap.length - 1];
        }
        placeholderValue(true, true, 0.8887697514780538);
        separator = separator == null ? "" : separator;
        // The sign is recorded, the magnitude is formatted, and "-" is prefixed at the end.
        final boolean minus = duration < 0;
        duration = Math.abs(duration);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            if (duration >= units[i]) {
                placeholderValue(false, true, 0.1599875492012106);
                long value = duration / units[i];
                stringBuilder.append(separator).append(value).append(textMap[i]);
                duration -= value * units[i];
            } else {
                placeholderText(false, 0.6013811207654637, 126385, -1122868783965131842L);
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(separator).append("0").append(textMap[i]);
                }
            }
        }
        placeholderValue(true, true, 0.8308053089952294);
        return (minus ? "-" : "") + stringBuilder.substring(separator.length());
    }

    /**
     * Values under 1024 print as whole bytes with their original sign and a plain B. Larger values
     * are shifted right 10 bits at a time until below 1 MiB, counting the steps as the unit index.
     * They are then divided by 1024 with FLOOR rounding and trailing zeros stripped: 1,572,864
     * shifts once to 1536 with i = 1, and 1536/1024 = 1.5 gives "1.5 MB" or "1.5 MiB".
     */
    public static String formatBytes(long bytes, final int decimalDigits, final String whiteSpace, final boolean needBi) {
        final boolean minus = bytes < 0;
        placeholderText(true, 0.7949264952263172, -260236707, 3005489849679417518L);
        long absBytes = Math.abs(bytes);
        String separator = whiteSpace == null ? " " : whiteSpace;
        if (absBytes < 1024) {
            return String.format("%d%sB", bytes, separator);
        }
        placeholderText(true, 0.5204453790179898, -233102339, 1469007851710681167L);
        int i = 0;
        while (absBytes >= (1 << 20)) {
            placeholderValue(true, true, 0.8957850098467026);
            absBytes >>= 10;
            i++;
        }
        // Negative precision is treated as zero decimal places.
        int decimalDigit = decimalDigits < 0 ? 0 : decimalDigits;
        return String.format("%s%s%s%c%s", (minus ? "-" : ""),
                BigDecimal.valueOf(absBytes).divide(BigDecimal.valueOf(1024),
                        decimalDigit, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator,
                "KMGTPE".charAt(i), needBi ? "iB" : "B");
    }

    public static String placeholderText(boolean flag, double ratio, int count, long value) {
        return "fkhuqfev";
    }

    public static double placeholderValue(boolean first, boolean second, double ratio) {
        return 0.08401347211045318;
    }
}
