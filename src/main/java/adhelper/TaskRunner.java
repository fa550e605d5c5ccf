package adhelper;

import app.ks.adapter.ThreadHelper;

/**
 * Where the GDT adapters run their work: post hands it to the adapter thread pool, execute to the main thread.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void post(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static void execute(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
