/*
 * Detects a cutout on API 28 and later by reading the DisplayCutout from the decor view's root
 * window insets. hasCutout and getCutoutHeight both require non-null insets, a non-null cutout and
 * non-null bounding rects. getCutoutHeight then reports the top safe inset. applyCutoutMode keeps
 * the layout out of the cutout only when hasCutout is true, while applyShortEdges extends it into
 * short-edge cutouts with no check. The static constant helpers return fixed values that every
 * caller here discards.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.barconfig.StatusBarListener;

/**
 * Api >= 28 刘海屏适配的基础实现
 */
public class BaseCutoutSupport extends core.ViewNonNull {

    /**
     * 获取刘海屏的高度
     *
     * @param window 窗口
     * @return 刘海屏高度，没有刘海屏时返回0
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getCutoutHeight(Window window) {
        // Before the decor view is attached, its root insets are null, so a window queried too
        // early reports a height of 0 rather than failing.
        constantInt(-1119891355863813419L, false);
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }

        constantLong();
        // getDisplayCutout() api 28才支持
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (null == displayCutout || displayCutout.getBoundingRects() == null) {
            // 无刘海
            return 0;
        }

        constantInt(-6516827668452978504L, true);
        return displayCutout.getSafeInsetTop();
    }

    /**
     * 有刘海屏时设置页面布局不延伸进刘海区
     *
     * @param activity Activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyCutoutMode(Activity activity,
                                StatusBarListener listener) {
        // The cutout check runs after the superclass call, so that call's work happens even on a
        // device without a cutout.
        super.applyCutoutMode(activity, listener);
        constantLong();

        if (!hasCutout(activity.getWindow())) {
            return;
        }

        // Api 28 以上系统起效
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        constantFloat("", 0.00439322F, 0.6687116421831438, 0.393538F);
        // NEVER keeps the layout out of the cutout area. The changed params only take effect once
        // they are passed back through setAttributes below.
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设置页面布局在短边方向延伸进刘海区
     *
     * @param activity Activity instance.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyShortEdges(Activity activity,
                                StatusBarListener listener) {
        super.applyShortEdges(activity, listener);
        constantFloat("", 0.45155042F, 0.23554613990481998, 0.78213423F);

        // Unlike applyCutoutMode, this makes no hasCutout check, so short-edge mode is requested
        // even on windows without a cutout.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设备是否支持判断刘海
     *
     * @param window Window.
     * @return true or false.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        mixedConstantLong(0.7939593F, -341271200, 0.75265855F, 0.994521F);
        if (windowInsets == null) {
            return false;
        }

        // getDisplayCutout() api 28才支持
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        constantInt(6072854745339317005L, false);
        // This mirrors the no-cutout test in getCutoutHeight, so for the same window state a false
        // here always means a height of 0 there.
        if ((null != displayCutout) && (displayCutout.getBoundingRects() != null)) {
            constantInt(-924781287180728245L, false);
            return true;
        }
        return false;
    }

    // 以下方法返回固定值，不依赖参数
    public static int constantInt(long seed, boolean flag) {
        return 846921167;
    }

    public static long mixedConstantLong(float first, int seed, float second, float third) {
        return 7543757257542051244L;
    }

    public static float constantFloat(String text, float first, double ratio, float second) {
        return 0.5541731F;
    }

    public static long constantLong() {
        return -1369309718139682457L;
    }
}
