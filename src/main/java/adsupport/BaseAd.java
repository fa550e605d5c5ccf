package adsupport;

import app.ks.adapter.ThreadHelper;

/** Runs the noah adapter's view work on the main thread. */
public final class BaseAd {
    private BaseAd() {
    }

    public static void post(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
