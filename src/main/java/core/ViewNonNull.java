package core;

import android.app.Activity;
import android.view.Window;

import app.barconfig.StatusBarListener;
import app.statusbar.StatusBarUtils;

/**
 * A way to lay a screen out around the display cutout (notch) on one kind of device.
 * The base makes the status bar transparent and reports the insets to the listener; each kind adds
 * its own window settings after calling it.
 */
public abstract class ViewNonNull {

    public abstract boolean hasCutout(Window window);

    /**
     * Height of the cutout, 0 without one.
     */
    public abstract int getCutoutHeight(Window window);

    /**
     * Lays the screen out around the cutout, with the status bar shown.
     */
    public void applyCutoutMode(Activity activity, StatusBarListener listener) {
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), listener);
    }

    /**
     * Lets the screen extend into the cutout on the short edges.
     */
    public void applyShortEdges(Activity activity, StatusBarListener listener) {
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), listener);
    }

    public void prepareActivity(Activity activity, StatusBarListener listener) {
    }

    public void releaseActivity(Activity activity, StatusBarListener listener) {
    }
}
