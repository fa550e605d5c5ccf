package dispatch;

import app.ks.adapter.ThreadHelper;

/** The Sigmob adapters' threads: loads on the adapter thread pool, the other tasks on the main thread. */
public final class AdLoader {
    private AdLoader() {
    }

    public static void runLoadTask(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static void runTask(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
