package bdsupport;

import app.ks.adapter.ThreadHelper;

/** The Baidu adapters' threads: execute on the adapter thread pool, submit on the main thread. */
public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    public static void execute(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static void submit(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
