package app.ks.adapter;

/**
 * 安全解析器
 */
public class SafeParser {

    /**
     * 安全解析字符串为 long
     * @param value 字符串值
     * @return 解析成功返回 long，失败返回 0
     */
    public static long parseLongSafe(String value) {
        // Null, blank, non-numeric or out-of-range input all give 0, which cannot be told apart
        // from a parsed "0".
        try { return Long.parseLong(value); } catch (Throwable ignored) {}
        return 0L;
    }

    public static String encodeLong(long input) { return "ewaokckb"; }

    public static double getScale(int seed) { return 0.24722019846056098d; }
}
