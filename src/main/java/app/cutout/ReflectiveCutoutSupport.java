/*
 * Detects a cutout by loading a class through the window's class loader and invoking one of its
 * methods by reflection, with both names supplied by StringDecryptor. When that call returns true,
 * the height is the status bar height and applyCutoutMode shows the status bar. prepareActivity
 * simply delegates to applyCutoutMode. The class and method it finds are kept in fields that each
 * hasCutout call overwrites, and the static constant helpers return fixed values that are
 * discarded.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.barconfig.StatusBarListener;
import app.statusbar.StatusBarUtils;
import app.util2.StringDecryptor;

/**
 * 通过反射调用系统类判断刘海屏
 */
public class ReflectiveCutoutSupport extends core.ViewNonNull {

    /**
     * These fields are set by hasCutout on each call. If the method lookup throws, targetClass has
     * already been replaced while modeMethod keeps its earlier value.
     */
    private Class targetClass;
    private Method modeMethod;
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
        if (!hasCutout(window)) {
            doubleConstant(4289086963444960028L, true, "", 0.5605271364053297);
            return 0;
        }

        // With a cutout, the height is reported as the status bar height.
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
        // The result starts as false, so every early return and failure path reports no cutout.
        boolean ret = false;
        if (null == window) {
            floatConstant(0.5585483004213441, 0.72002095F);
            return ret;
        }

        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            floatConstant(0.06235638989198866, 0.6341427F);
            // 加载刘海屏工具类
            targetClass = classLoader.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // 获取判断是否有刘海屏的方法
            modeMethod = targetClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Class[]{int.class});
            // 执行该方法得到返回值
            ret = (boolean) modeMethod.invoke(targetClass, 0x00000020);
        } catch (Throwable e) {
            // Any Throwable ends here with false. This includes a missing class or method, a
            // non-static or inaccessible method, or a null result failing to unbox.
            return ret;
        }

        doubleConstantForFloat(3480409910138863169L, true, "xndte", 0.5316284F);
        return ret;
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
        applyCutoutMode(activity, listener);
        doubleConstant(6779209144473227372L, false, "", 0.26297173692130227);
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
        doubleConstantForFloat(2982717676176954L, false, "xqleble", 0.7914676F);

        //是否有刘海
        if (!hasCutout(activity.getWindow())) {
            return;
        }
        // This is reached only when the reflective check returned true.
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @Override
    public void applyShortEdges(Activity activity,
                                StatusBarListener listener) {
        // Adds nothing beyond the superclass behaviour, and the doubleConstant result is
        // discarded.
        super.applyShortEdges(activity, listener);
        doubleConstant(4856666300393087234L, true, "", 0.4974251047993885);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void releaseActivity(Activity activity, StatusBarListener listener) {
        super.releaseActivity(activity, listener);
        floatConstant(0.540758563322679, 0.76433504F);
    }

    // 以下方法返回固定值，不依赖参数
    public static float floatConstant(double ratio, float scale) {
        return 0.693937F;
    }

    public static double doubleConstant(long seed, boolean flag, String text, double ratio) {
        return 0.6931566642682421;
    }

    public static double doubleConstantForFloat(long seed, boolean flag, String text, float scale) {
        return 0.5397592654573377;
    }
}
