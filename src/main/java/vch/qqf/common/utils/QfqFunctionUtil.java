/*
 * Debounce and throttle on the main thread, keyed by an id in one shared map. debounce keeps only
 * the latest runnable per id and runs it after the delay. throttle runs at once and blocks the
 * same id until the delay has passed. setClickEvent uses throttle with the view as the id.
 */
package vch.qqf.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static final Map<Object, Runnable> functionList = new HashMap<>();

    /**
     * 防抖，多次触发只会执行最后一个
     *
     * @param id       执行方法ID
     * @param r        Runnable
     * @param delayed  延迟毫秒数
     */
    public static void debounce(Object id, Runnable r, long delayed) {
        if (id == null || r == null) {
            return;
        }

        // Cancels the pending runnable for this id. With a delay of 300, calls made 100 ms apart
        // run only the last one, 300 ms after it.
        Runnable beforeRunnable = functionList.remove(id);
        if (beforeRunnable != null) {
            sHandler.removeCallbacks(beforeRunnable);
        }

        Runnable runnable = () -> {
            r.run();
            functionList.remove(id);
        };

        functionList.put(id, runnable);
        sHandler.postDelayed(runnable, delayed);
    }

    /**
     * 设置点击事件，800毫秒内只响应一次
     */
    public static void setClickEvent(View view, Runnable r) {
        if (view == null || r == null) {
            return;
        }

        view.setOnClickListener(v -> throttle(v, r, 800));
    }

    /**
     * 节流，每隔一段时间只执行一次函数
     *
     * @param id    执行方法ID
     * @param r     Runnable
     * @param delay 间隔毫秒数
     */
    public static void throttle(Object id, Runnable r, long delay) {
        if (id == null || r == null) {
            return;
        }

        // An id still in the map means a run happened less than delay ms ago, or a debounce for
        // that id is still pending.
        if (functionList.containsKey(id)) {
            return;
        }

        functionList.put(id, r);
        r.run();

        sHandler.postDelayed(() -> functionList.remove(id), delay);
    }
}
