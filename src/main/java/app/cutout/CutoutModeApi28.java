/*
 * Uses the API 28 DisplayCutout from the decor view's root insets to detect a cutout and measure
 * its top safe inset. Unlike BaseCutoutSupport, which uses NEVER, applyCutoutMode here lets the
 * layout extend into short-edge cutouts and then shows the status bar. It does this only when
 * hasCutout is true, while applyShortEdges sets the same mode without that check. Every
 * constantFloat call returns a fixed value that is discarded.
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
import app.statusbar.StatusBarUtils;

/**
 * Api >= 28 实现的刘海屏使用方式
 */
public class CutoutModeApi28 extends core.ViewNonNull {

    /**
     * 获取刘海屏的高度
     *
     * @param window 窗口
     * @return 刘海屏高度，没有刘海屏时返回0
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getCutoutHeight(Window window) {
        View decorView = window.getDecorView();
        // Null insets, as happens before the decor view is attached, yield a height of 0.
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        constantFloat(true, 1848594740035964701L, -1926631519, 755959908);
        if (windowInsets == null) {
            return 0;
        }

        constantFloat(true, -2986619116716615294L, -1349293023, 1191048882);
        // getDisplayCutout() api 28才支持
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (null == displayCutout || displayCutout.getBoundingRects() == null) {
            // 无刘海
            return 0;
        }

        // This is the pixel distance from the window's top edge to the area clear of the cutout. A
        // cutout that sits only on another edge gives 0 here even though hasCutout is true.
        int safeInsetTop = displayCutout.getSafeInsetTop();
        constantFloat(true, -8605871562041075902L, -1892598007, 1753433479);
        return safeInsetTop;
    }

    /**
     * 有刘海屏时设置页面布局在短边方向延伸至刘海区，并显示状态栏
     *
     * @param activity Activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyCutoutMode(Activity activity,
                                StatusBarListener listener) {
        super.applyCutoutMode(activity, listener);
        constantFloat(false, -2633154680439407344L, -1974133716, -923363495);

        if (!hasCutout(activity.getWindow())) {
            return;
        }

        // Api 28 以上系统起效
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        constantFloat(true, 3547666611193204769L, 949982226, 674170741);
        // SHORT_EDGES lets content draw into the cutout on the screen's short edges. The
        // assignment only reaches the window through the setAttributes call that follows.
        lp.layoutInDisplayCutoutMode
                = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        // The status bar is shown only on the cutout path. Without a cutout, the method returns
        // earlier and leaves the bar as the superclass call left it.
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    /**
     * 设备是否支持判断刘海
     *
     * @param window Window.
     * @return true is cutout.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasCutout(Window window) {
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            constantFloat(false, -8358268145896623102L, -300390628, -13595748);
            return false;
        }

        // getDisplayCutout() api 28才支持
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        constantFloat(false, 8023918706564762648L, -446474408, -1006037626);
        // This is true only when the insets, the cutout object and its bounding rects are all
        // non-null, which are the same cases in which getCutoutHeight reads a real inset.
        return !((null == displayCutout) || (displayCutout.getBoundingRects() == null));
    }

    /**
     * 设置页面布局在短边方向延伸至刘海区
     *
     * @param activity Activity instance.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void applyShortEdges(Activity activity,
                                StatusBarListener listener) {
        super.applyShortEdges(activity, listener);
        constantFloat(true, -8188270648111443312L, -2118829999, -1780840273);

        // 支持短边模式
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The mode is set without a hasCutout check, so short-edge mode is requested on any
        // window.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    // 固定返回值，不依赖参数
    public static float constantFloat(boolean flag, long seed, int first, int second) {
        return 0.15528184F;
    }
}
