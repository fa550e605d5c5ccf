/*
 * Detects a cutout by looking up a system resource whose name, type and package come from
 * StringDecryptor, and treats a non-empty string value as a cutout. With a cutout, the height is
 * reported as the status bar height. Both apply methods then use reflection to find an int field
 * on the window's LayoutParams, set it to 1, and reapply the attributes; applyCutoutMode also
 * shows the status bar. prepareActivity delegates to applyCutoutMode. Each static helper either
 * does nothing or returns a fixed value that is discarded.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.barconfig.StatusBarListener;
import app.statusbar.StatusBarUtils;
import app.util2.StringDecryptor;

/**
 * 通过系统资源判断刘海屏
 */
public class ResourceCutoutSupport extends core.ViewNonNull {

    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            return 0;
        }

        // This is only reached with a cutout, and the cutout height is then reported as the status
        // bar height.
        constantLong();
        // 刘海高度按状态栏高度计算
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void prepareActivity(Activity activity, StatusBarListener listener) {
        applyCutoutMode(activity, listener);
        emptyString(0.16857415F, 6107327741230816084L, 0.4960366F, "");
    }

    @Override
    public void applyCutoutMode(Activity activity, StatusBarListener listener) {
        super.applyCutoutMode(activity, listener);
        if (hasCutout(activity.getWindow())) {
            noOp(true, 0.76991427F, 0.86328876F);
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();

            // getField finds only public fields, inherited ones included, on the runtime class of
            // the params object. If no field matches, the resulting NoSuchFieldException is caught
            // below.
            Class<? extends WindowManager.LayoutParams> tempClass = attrs.getClass();
            try {
                Field targetField =
                        tempClass.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                noOp(true, 0.30814356F, 0.87728375F);
                targetField.setAccessible(true);
                constantInt(0.36865819F, 0.37678534F);
                // Writing 1 changes only the local params object. setAttributes on the next line
                // is what pushes it to the window.
                targetField.setInt(attrs, 1);
                window.setAttributes(attrs);
                noOpText(false, "", 1230446071, -1571077417);
            } catch (Exception e) {
                // Reflection failures are printed and then ignored, so the status bar is still
                // shown below even when the field could not be set.
                e.printStackTrace();
            }
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void applyShortEdges(Activity activity, StatusBarListener listener) {
        super.applyShortEdges(activity, listener);
        // This is the same reflective write as in applyCutoutMode, but the status bar is not shown
        // afterwards.
        if (hasCutout(activity.getWindow())) {
            emptyString(0.5960494F, -8179843380286603746L, 0.61891025F, "");
            Window window = activity.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();

            Class<? extends WindowManager.LayoutParams> tempClass = attrs.getClass();
            try {
                Field targetField =
                        tempClass.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                constantLong();
                targetField.setAccessible(true);
                emptyString(0.52482563F, 3834540864961198606L, 0.9642802F, "");
                targetField.setInt(attrs, 1);
                window.setAttributes(attrs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        noOpText(false, "", -1212104037, -1034063971);
    }

    @Override
    public boolean hasCutout(Window window) {
        if (window == null) {
            return false;
        }

        boolean ret = false;
        emptyString(0.43737292F, -4176394148728314907L, 0.8831715F, "");
        try {
            //判断是否有刘海屏
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no resource matches, so only positive ids are read.
            int resourceId = resources.getIdentifier(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
            String resourceValue = null;
            if (resourceId > 0) {
                resourceValue = resources.getString(resourceId);
            }
            constantLong();
            // A missing resource and an empty string both leave the result false.
            if (resourceValue != null && !TextUtils.isEmpty(resourceValue)) {
                ret = true;
            }
        } catch (Exception e) {
            // Any exception while resolving or reading the resource also reports no cutout.
            return ret;
        }
        constantInt(0.96422654F, 0.44335723F);
        return ret;
    }

    // 以下方法返回固定值或不做任何事，不依赖参数
    public static long constantLong() {
        return 6789694950447625014L;
    }

    public static String emptyString(float first, long seed, float second, String text) {
        return "";
    }

    public static void noOp(boolean flag, float first, float second) {
    }

    public static void noOpText(boolean flag, String text, int first, int second) {
    }

    public static int constantInt(float first, float second) {
        return 945137225;
    }
}
