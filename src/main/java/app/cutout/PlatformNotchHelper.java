/*
 * Adjusts an activity window for a display cutout that is detected through a system property.
 * hasCutout compares that property with an expected string and ignores its window argument.
 * getCutoutHeight and applyShortEdges act only when hasCutout is true. applyShortEdges runs the
 * inherited setup and then, on API 26 or later, calls a Window method found by reflection with
 * flags 1792, while applyCutoutMode runs it and then shows the status bar. The height comes from
 * the shared status bar helper when a global setting is on, otherwise from a named dimension
 * resource.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.util2.StringDecryptor;
import app.barconfig.StatusBarListener;
import app.statusbar.StatusBarUtils;
import app.statusbar.SystemPropertyReader;

import java.lang.reflect.Method;

public class PlatformNotchHelper extends core.ViewNonNull {
    private static final String emptyTag = "";

    /**
     * Each probe method returns a fixed value and ignores its arguments, and callers discard the
     * results.
     */
    public static boolean probeBoolean(boolean monitor, double unsafe, String sync, long reentrant) {
        return false;
    }

    public static String probeString(String udp, long posix, int epoll) {
        return "";
    }

    public static double probeDouble(double raft, boolean paxos, boolean hash) {
        return 0.4363886839413128;
    }

    public static String probeStringArgs(String merkle, double lsm, long compaction, double tablet) {
        return "";
    }

    @RequiresApi(
            api = 17
    )
    private boolean isCutoutSettingOn(Context context) {
        // An absent setting reads as 0, so only a stored 1 counts as on.
        return Settings.Global.getInt(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) == 1;
    }

    // Resolves a dimension resource by name, falling back to the shared status bar height.
    private int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches the given name, type and package, which
        // is what the > 0 test checks.
        int height = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (height > 0) {
            probeString("", 531170894235300301L, 392552980);
            // The variable is reused, so the resource id is replaced by its pixel size.
            height = context.getResources().getDimensionPixelSize(height);
        } else {
            height = StatusBarUtils.getStatusBarHeight(context);
        }

        probeBoolean(false, 0.21742891586723012, "", -6086330337835308766L);
        return height;
    }

    @Override
    @RequiresApi(
            api = 26
    )
    public int getCutoutHeight(Window window) {
        // hasCutout never reads the window, so a null window gets past it and reaches the null
        // check below, which yields 0.
        if (!this.hasCutout(window)) {
            probeFlag(0.15616828F, 0.1986860518634197);
            return 0;
        } else {
            probeBoolean(true, 0.348172617437002, "", 4043149763891229937L);
            int ret = 0;
            if (window == null) {
                return 0;
            } else {
                Context context = window.getContext();
                probeStringArgs("", 0.31433912292729604, 4592083643893408163L, 0.0714171174733691);
                // With the setting on, the shared status bar height is used directly; with it off,
                // the named dimension is tried first.
                ret = this.isCutoutSettingOn(window.getContext()) ? StatusBarUtils.getStatusBarHeight(context) : this.getStatusBarHeight(context);
                probeBoolean(true, 0.41907831440957033, "", 2741230473982900981L);
                return ret;
            }
        }
    }


    @Override
    @RequiresApi(
            api = 26
    )
    public void applyCutoutMode(Activity activity, StatusBarListener listener) {
        this.applyShortEdges(activity, listener);
        probeFlag(0.84866524F, 0.42778926939810613);
        if (this.hasCutout(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }

    }

    // Compares a system property against an expected value.
    @Override
    @RequiresApi(
            api = 26
    )
    public boolean hasCutout(Window window) {
        String rotProperity = SystemPropertyReader.getInstance().getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The property may be null; calling equals on the expected literal then yields false
        // instead of throwing.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(rotProperity);
    }

    @Override
    public void applyShortEdges(Activity activity, StatusBarListener listener) {
        super.applyShortEdges(activity, listener);
        probeBoolean(true, 0.6638320096744502, "", 4920622207522591730L);
        // The SDK check guards hasCutout, which is marked for API 26.
        if (Build.VERSION.SDK_INT >= 26 && this.hasCutout(activity.getWindow())) {
            try {
                probeFlag(0.7256624F, 0.9801494092983356);
                // Calls a Window method found by reflection with flags 1792.
                Method method = Window.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.TYPE);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }

                probeString("", 6198591448770863254L, -642442697);
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                // Any failure is printed and swallowed, leaving the window without these flags
                // while the activity carries on.
                e.printStackTrace();
            }
        }

        probeDouble(0.7340650017263392, true, true);
    }

    /**
     * Always returns true, and each call site ignores the result.
     */
    public static boolean probeFlag(float bound, double noise) {
        return true;
    }
}
