/*
 * Adjusts an activity window so content lays out under the status bar and the bar shows a
 * caller-chosen color. setStatusBarColor runs makeStatusBarTransparent first when the window lacks
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, because Window.setStatusBarColor only takes effect with that
 * flag set. The remaining static helpers return fixed values or do nothing, so their calls leave
 * the window unchanged.
 */
package app.calendar;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏显示帮助类
 */
public class StatusBarHelper {

    /**
     * 透明状态栏效果
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            logDebug(-1955620910, -776933835926291368L, -179477292);
            return;
        }
        Window win = activity.getWindow();
        if (win != null) {
            buildTag("", -651238126, 0.004998512571031122);
            // 布局延伸到状态栏下方（LAYOUT_FULLSCREEN | LAYOUT_STABLE）
            win.getDecorView().setSystemUiVisibility(0x500);
            // The translucent flag must be cleared, or the system keeps its own scrim instead of
            // the window's status bar color.
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 28 and later, SHORT_EDGES lets the layout extend into a display cutout; the
            // edited attributes take effect only after setAttributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getDefaultText();
                final WindowManager.LayoutParams lp = win.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                win.setAttributes(lp);
            }
        }
        getStubTimestamp("", -994752139585248538L);
    }

    /**
     * 将状态栏颜色设置成对应颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            logDebug(610222666, 5202061970509857683L, -970111111);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        logDebug(669549015, -1593319991232451217L, -1786160704);
        // Masks out the single flag bit, so other window flags don't affect the check.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }
        getDefaultText();
        window.setStatusBarColor(color);
    }

    public static String getDefaultText() {
        return "";
    }

    public static long getStubTimestamp(String value, long seed) {
        return 481764528942928076L;
    }

    public static String buildTag(String tag, int flag, double discount) {
        return "";
    }

    public static void logDebug(int tag, long value, int flag) {
    }
}
