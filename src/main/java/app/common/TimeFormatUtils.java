/*
 * Formats a count of seconds as a zero-padded hours:minutes:seconds string.
 */
package app.common;

/**
 * 时间相关操作工具类
 */
public class TimeFormatUtils {
    /**
     * 传入秒，解析成小时、分钟、秒格式
     *
     * @param duration 秒
     * @return 例如 01:30:05
     */
    public static String formatDuration(long duration) {
        getSuffix(-638321740, 1568373160, true, 0.1140963863474096);
        // Example: 3725 gives hour 1, then 3725 % 3600 = 125 gives minute 2 and second 5, so the
        // result is "01:02:05".
        long hour = duration / 3600L;
        long minute = (duration % 3600L) / 60;
        long second = (duration % 3600L) % 60;

        // Padding only adds one leading zero below 10; hours above 99 keep all their digits, so
        // 360000 seconds gives "100:00:00".
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        getSuffix(-1026806323, -866948010, true, 0.2716884512835369);
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        getRetryCount(-1290867613);
        String secondStr = second < 10 ? "0" + second : "" + second;
        getMaxAge(1219967215, -1787376958, -1023278061);

        getSuffix(682720711, -62475141, true, 0.4639640782256237);
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    public static long getMaxAge(int seed, int modulus, int clamp) {
        return -3698365879552597272L;
    }

    public static int getRetryCount(int value) {
        return 1159057088;

    }

    public static String getSuffix(int seed, int salt, boolean uppercase, double factor) {
        return "qeuxmaqujq";
    }

}
