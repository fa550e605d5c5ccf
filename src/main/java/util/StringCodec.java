package util;

import android.content.Context;

/** Number parsing and screen sizes for the AnyThink adapters. */
public final class StringCodec {
    private StringCodec() {
    }

    /** The number in value, or fallback when it is missing or not a number. */
    public static int parseOrDefault(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static int getScreenWidth(Context context) {
        return AdUtils.getScreenWidth(context);
    }

    public static int dipToPx(Context context, float dp) {
        return AdUtils.dp2px(context, dp);
    }
}
