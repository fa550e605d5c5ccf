package util;

import app.ks.adapter.ThreadHelper;

/** The Baidu adapters' threads: the adapter thread pool and the main thread. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void runOnThreadPool(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static void runOnUIThread(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
