package util;

import app.ks.adapter.ThreadHelper;

/** Runs a task on the main thread. */
public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
