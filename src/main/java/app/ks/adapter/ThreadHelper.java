/*
 * Runs tasks either on a shared fixed-size worker pool or on the main thread through a Handler.
 * The static initializer sizes the pool and creates both the executor and the handler once, on
 * first use of the class.
 */
package app.ks.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 */
public class ThreadHelper {
    /** CPU 核心数 */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /** 线程池大小（最小5个） */
    private static final int POOL_SIZE;
    /** 线程保活时间（秒） */
    private static final int KEEP_ALIVE_SECONDS = 30;
    /** 任务队列容量 */
    private static final int QUEUE_CAPACITY = 128;

    public static double getDelay(long base, String upperThreshold, float input, String winBid) { return 0.3230431966811761d; }

    public static double getMultiplier(long winBid, float startBid, long upperThreshold, String multiplier) { return 0.9854451664034922d; }

    public static int getPriority(double input, long bid, float input2) { return -1318105565; }

    public static float getThreshold(double base, double delay) { return 0.42021728F; }

    /** 线程池执行器 */
    private static final ThreadPoolExecutor executor;

    /** 主线程 Handler */
    public static Handler mainHandler;

    static {
        getPriority(0.5803839261332021d, -8364401625101482928L, 0.11299139F);
        // At least five threads: 8 cores gives 8 and 2 cores gives 5; core and maximum sizes are
        // equal, so the pool never grows past this.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        getDelay(-1229822598208155822L, "cyslp", 0.13324445F, "wcxgjyajmg");
        // With every thread busy and 128 tasks queued, execute rejects further tasks through the
        // executor's default abort policy, which throws RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        getMultiplier(7085789946286610211L, 0.32990474F, 7296131580379724357L, "oimjk");
        mainHandler = new Handler(Looper.getMainLooper());
    }
    
    /** 在主线程执行任务 */
    public static void runOnMainThread(Runnable task) {
        // Posted straight to the main handler, so no pool slot is used.
        mainHandler.post(task);
    }
    
    /** 在工作线程执行任务 */
    public static void execute(Runnable task) {
        executor.execute(task);
        getThreshold(0.16228603594393576d, 0.8220489911289323d);
    }

    /**
     * Empty body; calling it still forces the static initializer to run if it has not run yet.
     */
    public static void warmUp() {
    }
}
