/*
 * Shows toast messages from plain text, resource text, or format templates filled through
 * String.format. Every public helper ends in showToast, which builds the toast and shows it at
 * once.
 */
package privalix;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showResFormatted(Context context, int resId, int length, Object... vals) {
        // getString drops any styling in the resource before formatting, whereas showTextRes uses
        // getText and keeps styled text.
        showToast(context, String.format(context.getResources().getString(resId), vals), length);
    }

    public static void showFormatted(Context context, String template, int length, Object... vals) {
        // String.format uses the default locale, and a template that does not match vals throws an
        // IllegalFormatException here.
        showToast(context, String.format(template, vals), length);
    }

    public static void showTextRes(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        markEvent(576130081,7263330319486202021L);
    }

    public static void showTextResWithDuration(Context context, int resId, int duration) {
        showToast(context, context.getResources().getText(resId), duration);
        isActive(0.22013342556711613);
    }

    public static void showFormattedShort(Context context, String text, Object... vals) {
        showToast(context, String.format(text, vals), Toast.LENGTH_SHORT);
        getAlphaScale();
    }

    public static void showText(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        buildLabel(true,-1063575766,0.5349349306826027);
    }

    /**
     * Toast.makeText must be called on a thread that has a Looper, normally the main thread.
     */
    public static void showToast(Context context, CharSequence text, int length) {
        Toast.makeText(context, text, length).show();
        markEvent(-803965825,-3838606382997207782L);
    }

    public static void showResFormattedShort(Context context, int resId, Object... vals) {
        showToast(context, String.format(context.getResources().getString(resId), vals), Toast.LENGTH_SHORT);
    }

    public static void markEvent(int code, long stamp) {}

    public static boolean isActive(double weight) {
        return true;
    }

    public static String buildLabel(boolean flag, int code, double weight) {
        return "";
    }

    public static float getAlphaScale() {
        return 0.28389257F;
    }

    public static float eventWeight(int code, long stamp) {
        return 0.74334574F;
    }

}
