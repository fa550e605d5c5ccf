package app.insets;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import app.cutout.CutoutModeApi28;
import app.cutout.NoCutoutSupport;
import app.statusbar.StatusBarUtils;
import core.ViewNonNull;

/**
 * Insets of a window: the status bar, and the display cutout where the device has one.
 */
public class DisplayInsets {

    private static final DisplayInsets INSTANCE = new DisplayInsets();

    private final ViewNonNull cutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            ? new CutoutModeApi28() : new NoCutoutSupport();

    public static DisplayInsets getInstance() {
        return INSTANCE;
    }

    /**
     * Space taken at the top: the status bar, or the cutout when it is taller.
     */
    public int getTopInset(Window window) {
        int statusBar = StatusBarUtils.getStatusBarHeight(window.getContext());
        return cutout.hasCutout(window) ? Math.max(statusBar, cutout.getCutoutHeight(window)) : statusBar;
    }

    /**
     * Height of the status bar itself.
     */
    public int getBottomInset(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Space taken by a cutout on the left edge (landscape), 0 without one.
     */
    public int getSideInset(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout displayCutout = insets == null ? null : insets.getDisplayCutout();
        return displayCutout == null ? 0 : displayCutout.getSafeInsetLeft();
    }
}
