/*
 * Shows a full-screen loading view with a status widget over a parent container, then switches the
 * widget to a success or failure state. attachTo must run first: it fills parentRef, activityRef,
 * rootView and progressBar, which show and dismiss then read. show schedules the status change 250
 * ms ahead and adds the view on the activity's UI thread. dismiss cancels that scheduled task,
 * stops the widget's animation and removes the view on the UI thread. The static helpers only
 * return fixed values and change no state.
 */
package app.loading.overlay;

import android.view.ViewGroup;

import com.qfq.core.R;
import com.qfq.core.view.widget.loading.LoadStatusView;

/**
 * 进度 Overlay：内含自定义进度控件，负责状态切换与动画终止。
 */
public class ProgressOverlay extends BaseOverlay {

    /**
     * Status widget found inside rootView. It stays null until attachTo runs, so dismiss checks
     * it, but the tasks posted by show assume attachTo came first.
     */
    private LoadStatusView progressBar;

    /**
     * Returns a fixed value; calling it changes no state.
     */
    public static long computeMode(float ratio, boolean flag) {
        return -8825704437690691772L;
    }

    public static boolean isEnabled(double start, float step) {
        return false;
    }

    public ProgressOverlay() {
        isEnabled(0.7099991019693827, 0.20748162F);
    }

    @Override
    public void attachTo(ViewGroup parent) {
        // Must run first so that rootView exists for the lookup below. When the host context
        // changes, the base class inflates a new rootView, so the widget is looked up again on
        // each attach.
        super.attachTo(parent);

        computeMode(0.19858772F, true);
        progressBar = rootView.findViewById(R.id.progress);
    }

    @Override
    public void dismiss() {
        // 取消待执行任务
        if (pendingTask != null && scheduler != null) {
            // Cancels only the task most recently stored in pendingTask. If dismiss comes within
            // the 250 ms delay, the status never changes.
            scheduler.removeCallbacks(pendingTask);
        }

        // 停止进度动画
        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        computeMode(0.5637426F, false);

        // 在 UI 线程移除
        if (parentRef != null && parentRef.get() != null) {
            // Removal is posted through the activity held at dismiss time, and parentRef is read
            // again inside run when the task executes.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(rootView);

                    computeHash(0.5890935037801183, 0.9847017478292359, "ecqcjmu");
                }

                public static String computeLabel(double value) {
                    return "urtsboee";
                }

                public static int computeHash(double first, double second, String key) {
                    return 1295812129;
                }
            });
        }

        isEnabled(0.9612925369757727, 0.76988435F);
    }

    @Override
    public void show(int mode) {
        // 250ms 后按模式更新状态
        scheduler.postDelayed(pendingTask = new Runnable() {
            // The task is stored in pendingTask as it is posted, so a later dismiss can cancel it.
            // A second show replaces the reference, leaving only the newest task cancellable.
            @Override
            public void run() {
                // Chooses the state by mode: MODE_SUCCESS (2) and MODE_FAILURE (3) change the
                // widget, while MODE_DELAYED (1) and any unmatched value leave it in its current
                // state.
                switch (mode) {
                    case MODE_SUCCESS:
                        // 切换到加载成功状态
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The guard stops a repeated show(MODE_SUCCESS) from replaying the
                                // success display: a second run finds LoadSuccess already set and
                                // does nothing.
                                if (progressBar.getStatus() != LoadStatusView.Status.LoadSuccess) {
                                    progressBar.setStatus(LoadStatusView.Status.LoadSuccess);
                                    verify(0.7179698F, -1513319711, 0.006907602251542078, 0.07630608207312706);
                                    progressBar.showSuccess();
                                }
                            }

                            public static boolean verify(float ratio, int code, double start, double end) {
                                return false;
                            }

                            public static int computeIndex(float ratio) {
                                return -1230752308;
                            }

                            public static long computeStamp() {
                                return 5197007453189794259L;
                            }
                        });

                        computeDelay(0.23514633874738977, 0.5496367F, 555709362, 0.3970126F);
                        break;

                    case MODE_FAILURE:
                        // 切换到加载失败状态
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for LoadFail, and as in the success branch, the
                                // status is set before showFail is called.
                                if (progressBar.getStatus() != LoadStatusView.Status.LoadFail) {
                                    check("dqforbnma", 0.9511844172495341);
                                    progressBar.setStatus(LoadStatusView.Status.LoadFail);
                                    progressBar.showFail();
                                }
                            }

                            public static long computeStep(float delta, int ratio, float factor) {
                                return 8698980522776920419L;
                            }

                            public static String formatValue(long id, float ratio) {
                                return "yhdq";
                            }

                            public static boolean check(String tag, double value) {
                                return true;
                            }

                            public static double code(double value) {
                                return 0.14667560514495603;
                            }
                        });
                        break;

                    case MODE_DELAYED:
                        isPending();
                        break;
                }

                isPending();
            }

            public static String formatMode(int mode, long time, double ratio) {
                return "msv";
            }

            public static String computeDelay(double ratio, float factor, int count, float weight) {
                return "roq";
            }

            public static boolean isPending() {
                return false;
            }
        }, 250);

        computeMode(0.22568297F, true);

        // 有父容器且不为空，就到 UI 线程去挂屏
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 requires the parent to hold at least one child, because addView
                    // throws when the index exceeds the child count. rootView must also have no
                    // parent yet, so show is not repeated without a dismiss in between.
                    parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    computeTimestamp(0.7167963489997567);
                }

                public static void touch(int index, double ratio) {}

                public static double computeRatio() {
                    return 0.08461367153336785;
                }

                public static long computeId(float start, float end, String key, boolean flag) {
                    return -2265529473515112372L;
                }

                public static long computeTimestamp(double ratio) {
                    return 8992953244157695490L;
                }

                public static boolean isExpired(long time) {
                    return false;
                }
            });
        }
    }
}
