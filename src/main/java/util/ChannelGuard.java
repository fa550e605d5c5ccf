package util;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.ks.adapter.ThreadHelper;

/**
 * The AnyThink adapters' threads: execute and submit run on the adapter thread pool, schedule and dispatch on the
 * main thread.
 */
public final class ChannelGuard {
    private ChannelGuard() {
    }

    public static void execute(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static void submit(Runnable task) {
        ThreadHelper.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        ThreadHelper.execute(future);
        return future;
    }

    public static void schedule(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }

    public static void dispatch(Runnable task) {
        ThreadHelper.runOnMainThread(task);
    }
}
