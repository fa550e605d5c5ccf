/*
 * Runs background work, both AsyncTasks and plain Runnables, on one shared thread pool that is
 * created when the class loads.
 */
package app.concurrent;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {
    private static ExecutorService executor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // With 4 cores this gives 4 core threads and a maximum of 9, with idle extra threads
        // ending after 20 seconds. Because the LinkedBlockingQueue has no bound, new tasks wait in
        // the queue and the pool does not grow past its core size.
        executor = new ThreadPoolExecutor(cores, (cores * 2) + 1, 20L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    public static <Params, Progress, Result> void executeAsync(AsyncTask<Params, Progress, Result> task, Params... params) {
        // On API 11 and later the task runs on the shared pool; earlier versions fall back to
        // AsyncTask's own execute.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(executor, params);
        } else {
            task.execute(params);
        }
    }

    public static void execute(Runnable runnable) {
        // Any exception thrown while submitting is printed and not rethrown, so the caller cannot
        // tell whether the runnable was accepted.
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
