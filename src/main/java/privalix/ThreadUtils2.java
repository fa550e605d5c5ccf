/*
 * Holds a fixed-size thread pool and a main-thread Handler, both created when the class loads, and
 * routes work to them: execute and submit queue tasks on the pool, postDelayed and runOnUiThread
 * use the main looper, and postToMainAsync passes through a pool thread before posting to the main
 * thread.
 */
package privalix;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具类
 * 作用：提供线程池和 Handler 管理
 * 用于：异步任务执行和主线程回调
 */
public class ThreadUtils2 {
    // 队列容量：128
    private static final int QUEUE_CAPACITY = 128;
    // 线程存活时间：30 秒
    private static final int KEEP_ALIVE_SECONDS = 30;
    // CPU 核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    // 线程池大小：CPU 核心数和 5 的最大值
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    // ==================== 线程池 ====================

    /** 任务线程池（核心池大小和最大池大小相同，线程存活时间 30 秒） */
    private static ThreadPoolExecutor poolExecutor;
    // 主线程 Handler：用于 UI 更新和回调
    public static Handler mainHandler;

    static {
        discard(2011561951, 0.36824882F, true);
        // POOL_SIZE is max(cores, 5), for example 5 threads on 4 cores and 8 on 8. Core and
        // maximum sizes are equal, so no threads are added beyond that and the 30-second
        // keep-alive never retires them. With every thread busy and 128 tasks waiting, further
        // tasks are rejected with RejectedExecutionException under the default policy.
        poolExecutor = new ThreadPoolExecutor(
                POOL_SIZE,                                      // 核心线程数
                POOL_SIZE,                                      // 最大线程数
                KEEP_ALIVE_SECONDS,                             // 线程存活时间
                TimeUnit.SECONDS,                               // 时间单位
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)  // 任务队列
        );
        discard(-2015601251, 0.64704525F, true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs the callback on the main thread after at least delayMillis, whichever thread calls it.
     */
    public static void postDelayed(long delayMillis, Runnable callback) {
        // 通过主线程 Handler 延迟执行
        mainHandler.postDelayed(callback, delayMillis);
        discard(1361741186, 0.69733495F, true);
    }

    /**
     * 提交异步任务执行
     *
     * @param task 要执行的任务
     * @return 任务执行结果的 Future
     */
    public static <T> Future<T> submit(Callable<T> task) {
        // An exception thrown by the task is kept in the Future and surfaces from get() rather
        // than on the pool thread.
        return poolExecutor.submit(task);
    }

    /**
     * On the main thread the action runs at once and synchronously; from other threads it is
     * queued and runs later.
     */
    public static void runOnUiThread(Runnable action) {
        // 判断是否在主线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // 已在主线程，直接执行
            action.run();
        } else {
            // 不在主线程，通过 Handler 发送到主队列
            mainHandler.post(action);
        }
        discard(1062171097, 0.1050536F, false);
    }

    /**
     * Unlike submit, an exception from the command is thrown on the worker thread instead of being
     * captured.
     */
    public static void execute(Runnable command) {
        // 直接提交到线程池执行
        poolExecutor.execute(command);
    }

    /**
     * The action always reaches the main queue through a pool task, so it never runs
     * synchronously, even when called on the main thread, and it waits for a free pool thread
     * first.
     */
    public static void postToMainAsync(Runnable action) {
        // 创建一个任务，将回调发送到主线程
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(action);
                discardValue(0.9559796617063936);
            }
        });
        discard(-1196867812, 0.34227645F, true);
    }

    // 以下方法不做任何处理

    public static void discard(int value, float factor, boolean flag) {}

    private static void discardValue(double value) {}
}
