/*
 * Detects a cutout on API 26 and later by asking the package manager for a system feature whose
 * name comes from StringDecryptor, rather than from window insets. When that feature is present,
 * the cutout height is reported as the status bar height. In that case applyCutoutMode, which
 * prepareActivity delegates to, also shows the status bar. applyShortEdges and releaseActivity add
 * nothing beyond their superclass calls, and constantLong returns a fixed value that callers
 * discard.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.barconfig.StatusBarListener;
import app.statusbar.StatusBarUtils;
import app.util2.StringDecryptor;

/**
 * Api >= 26 实现的刘海屏使用方式
 */
public class FeatureCutoutApi26 extends core.ViewNonNull {

    private static final String emptyText = "";

    /**
     * 获取刘海屏的高度
     *
     * @param window 窗口
     * @return 刘海屏高度，没有刘海屏时返回0
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        // A device without the feature always gets 0. Otherwise the height is taken from the
        // status bar.
        if (!hasCutout(window)) {
            constantLong(-1298605201, 0.38888625697860935, 0.22930995132824794, 1285171706);
            return 0;
        }

        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 设备是否支持判断刘海
     *
     * @param window Window.
     * @return true or false.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        // A null window returns false before getContext would be called on it.
        if (window == null) {
            return false;
        }

        // hasSystemFeature gives a device-wide answer, so the result depends only on the window
        // being non-null, not on which window it is.
        constantLong(-1102043954, 0.2658638145416854, 0.1590160441422409, 1280074863);
        // 根据系统特性判断是否有刘海屏
        return window.getContext().getPackageManager()
                .hasSystemFeature(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 准备页面，按刘海屏方式设置
     *
     * @param activity Activity instance.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void prepareActivity(Activity activity,
                                StatusBarListener listener) {
        // Preparing an activity is the same as applying cutout mode. The constantLong call after
        // it changes nothing.
        applyCutoutMode(activity, listener);
        constantLong(749513680, 0.23252465438387926, 0.29001066581439927, 1334702777);
    }

    /**
     * 有刘海屏时显示状态栏
     *
     * @param activity Activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyCutoutMode(Activity activity,
                                StatusBarListener listener) {
        //api>=26的版本
        super.applyCutoutMode(activity, listener);
        constantLong(481223118, 0.63705100461176, 0.7915172182122693, 917740596);

        if (!hasCutout(activity.getWindow())) {
            return;
        }

        // The bar is shown only when the feature is present. Otherwise it is left as the
        // superclass call left it.
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @Override
    public void applyShortEdges(Activity activity,
                                StatusBarListener listener) {
        super.applyShortEdges(activity, listener);
        constantLong(1645723358, 0.45526627611573556, 0.6183740655200123, -1839647308);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void releaseActivity(Activity activity, StatusBarListener listener) {
        super.releaseActivity(activity, listener);
        constantLong(-300764265, 0.5335136244233097, 0.23274288596225023, -580501655);
    }

    // 固定返回值，不依赖参数
    public static long constantLong(int first, double firstRatio, double secondRatio, int second) {
        return 8901543385104973367L;
    }
}
