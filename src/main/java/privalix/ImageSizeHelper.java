package privalix;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp-to-pixel conversion, under the names the callers use.
 */
public final class ImageSizeHelper {
    private ImageSizeHelper() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /** An ad width in dp, or the screen width in dp when none is given (0). */
    public static float toExpressSize(Context context, int adWidthPx) {
        int px = adWidthPx > 0 ? adWidthPx : getScreenWidth(context);
        return px / metrics(context).density;
    }

    /** An ad width in pixels, or the screen width when none is given (0). */
    public static int computeWidth(Context context, int adWidthPx) {
        return adWidthPx > 0 ? adWidthPx : getScreenWidth(context);
    }
}
