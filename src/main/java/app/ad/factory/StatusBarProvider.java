package app.ad.factory;

import android.app.Activity;

/** What StatusBarUtils asks of the status-bar strategy set with setProvider. */
public interface StatusBarProvider {
    int getStatusBarHeight(Activity activity);

    boolean isSupported(Activity activity);
}
