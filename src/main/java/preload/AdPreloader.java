package preload;

import android.app.Activity;

/** The main host's ad preload: done once the main content shows, again only when forced. */
public final class AdPreloader {

    private static final AdPreloader INSTANCE = new AdPreloader();

    private final PreloadState state = new PreloadState();

    private AdPreloader() {
    }

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity, boolean force) {
        if (activity == null || (state.getPreloadFlag() == 1 && !force)) {
            return;
        }
        state.setPreloadFlag(1);
    }
}
