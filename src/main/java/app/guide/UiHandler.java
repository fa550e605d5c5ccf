package app.guide;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 * Handler on the main thread.
 */
public class UiHandler extends Handler {

    public UiHandler() {
        super(Looper.getMainLooper());
    }

    /** 取消 token 对应的待执行任务；token 为 null 时取消全部 */
    public void setCallback(Object token) {
        removeCallbacksAndMessages(token);
    }
}
