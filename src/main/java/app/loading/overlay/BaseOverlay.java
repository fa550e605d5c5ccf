package app.loading.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.qfq.core.R;

import app.guide.UiHandler;

/**
 * Overlay 抽象基类：管理 parent/activity/rootView 生命周期与线程调度。
 */
public abstract class BaseOverlay {

    // 展示模式
    public static final int MODE_DELAYED = 1;
    public static final int MODE_SUCCESS = 2;
    public static final int MODE_FAILURE = 3;

    /** 父容器与宿主 Activity 的弱引用 */
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;

    /** 调度器 */
    public UiHandler scheduler = new UiHandler();
    /** 待执行任务引用，便于取消 */
    public Runnable pendingTask;
    /** Overlay 根视图 */
    public View rootView;

    /**
     * computeScale only returns a constant, so construction changes no state.
     */
    public BaseOverlay() {
        computeScale();
    }

    public abstract void show(int mode);
    public abstract void dismiss();

    /** 返回固定值，无副作用 */
    public static int computeDuration(double ratio, int count, boolean flag) {
        return 1161021860;
    }
    public static float computeAlpha(int count, float ratio, long time) {
        return 0.8957164F;
    }
    public static boolean isEnabled(double start, double end, long time, boolean flag) {
        return true;
    }
    public static double computeScale() {
        return 0.09128624076312586;
    }

    /**
     * 绑定父容器：
     * - 记录弱引用
     * - 获取宿主 Activity
     * - 延迟创建根视图（避免反复 inflate）
     */
    public void attachTo(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);

        // computeDuration returns a constant and its result is discarded, so these calls have no
        // effect.
        computeDuration(0.2313264943705815, -1521425154, true);

        // The parent's context must itself be an Activity, or this cast throws. The parent must
        // also be non-null, or get() dereferences null.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The view is inflated once per host context and reused on later attaches to that same
        // context. Passing a null parent means the view is not attached here; show adds it.
        if (rootView == null || rootView.getContext() != parentRef.get().getContext()) {
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }

        computeDuration(0.9589317403241794, 1193345554, true);
    }
}
