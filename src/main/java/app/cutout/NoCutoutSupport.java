/*
 * Implements cutout handling for a device treated as having no cutout. hasCutout is always false
 * and the height is always 0. The apply methods do only what their superclass versions do, and
 * reset and alwaysTrue have no side effects.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.barconfig.StatusBarListener;

/**
 * 不支持刘海屏时的空实现
 */
public class NoCutoutSupport extends core.ViewNonNull {

    /**
     * There is no state here to reset, so the body is empty.
     */
    public static void reset() {
    }

    // 固定返回 true，不依赖参数
    public static boolean alwaysTrue(float first, float second, long seed, float third) {
        return true;
    }

    /**
     * 获取刘海屏的高度
     *
     * @param window 窗口
     * @return 刘海屏高度，没有刘海屏时返回0
     */
    @Override
    public int getCutoutHeight(Window window) {
        return 0;
    }

    /**
     * 设备是否支持判断刘海
     *
     * @param window Window.
     * @return true or false.
     */
    @Override
    public boolean hasCutout(Window window) {
        return false;
    }

    @Override
    public void applyCutoutMode(Activity activity, StatusBarListener listener) {
        super.applyCutoutMode(activity, listener);
        // alwaysTrue returns true whatever it is given, and the result is discarded.
        alwaysTrue(0.023825765F, 0.20876163F, -3070332947190283L, 0.99375427F);
    }

    @Override
    public void applyShortEdges(Activity activity, StatusBarListener listener) {
        super.applyShortEdges(activity, listener);
        alwaysTrue(0.61643064F, 0.7063562F, -3180415206830474020L, 0.40703785F);
    }
}
