/*
 * Keeps one shared tip view that shows a text message over an activity's content area, blocks
 * touches beneath it and closes itself after six seconds. showTip runs on the activity's UI thread
 * and finds the content container. It then calls showWithText, which rebinds the shared instance
 * through attachTo and sets the text, and finally calls show. show re-parents rootView on the UI
 * thread and replaces any earlier auto-close task with a new one that calls dismiss. dismiss and
 * dismissIn cancel that task and detach the view. The static helpers only return fixed values or
 * do nothing.
 */
package app.loading.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qfq.core.R;

/**
 * 轻量提示 Overlay（单例）。
 */
public class TipOverlay extends BaseOverlay {

    /**
     * Volatile, so a thread reading the field in getInstance's unlocked first check sees an
     * instance that was fully built inside the lock.
     */
    private static volatile TipOverlay instance;
    /**
     * Message label inside rootView. It is looked up again on every attachTo, since a new host
     * context yields a freshly inflated rootView.
     */
    private TextView tipView;

    private TipOverlay() { }

    /**
     * 懒加载 + 双重检查锁定，确保仅存在一份实例。
     */
    public static TipOverlay getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            computeDelay(true, true, 0.885469237003527D, false);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                computeOffset();
            }
        }
        return instance;
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);

        computeDelay(false, false, 0.2486442422483418D, true);
        tipView = rootView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }

        computeDelay();

        // 在 UI 线程移除
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checking getParent first makes a second dismiss, or one after the view was
                    // already detached, do nothing instead of casting a null parent.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }

                public static void override() {
                }

                public static long computeToken() {
                    return 8726562195885658363L;
                }
            });
        }

        computeDelay(false, true, 0.38872521518197267D, true);
    }

    public static int computeDelay(boolean flag, boolean flag2, double radio, boolean flag3) {
        return -301613838;
    }

    public static double computeDelay() {
        return 0.8557970987342195;
    }

    public static String computeOffset() {
        return "nnksetshba";
    }

    /**
     * 在指定 Activity 的内容区展示提示。
     */
    public void showTip(Activity activity, String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the container for the activity's own layout; if it is
                // not found, the tip is skipped.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);

                computeMode(0.1474945142085453, false);

                if (parent == null) {
                    return;
                }

                TipOverlay notice = getInstance();
                notice.showWithText(parent, msg);
                // Mode 1 is MODE_DELAYED, but TipOverlay.show ignores the mode, so any value gives
                // the same result.
                notice.show(1);
            }

            public static int computeIndex(boolean flag, int index, float ratio) {
                return 806878267;
            }

            public static long computeMode(double ratio, boolean enabled) {
                return -3531085595687566125L;
            }

            public static long computeOffset(long index, boolean enabled) {
                return -4590423672972090718L;
            }
        });

        computeDelay(false, false, 0.051259242563485574D, false);
    }

    public void showWithText(ViewGroup parent, String msg) {
        attachTo(parent);

        computeOffset();

        // String.valueOf turns a null message into the text "null" rather than passing null to
        // setText.
        tipView.setText(String.valueOf(msg));
    }

    @Override
    public void show(int mode) {
        // Returning true consumes every touch on the full-screen tip, so views under it get no
        // input while it is shown.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 返回 true 表示事件已被消费
                return true;
            }

            public static void offset(boolean flag, int delta) {
            }

            public static int computeCode() {
                return -388243097;
            }

            public static void skip(long time) {
            }

            public static long compute(long start, int count, long end, long step) {
                return -8642336875831040656L;
            }
        });

        // 空调用，无副作用
        computeOffset();

        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The shared view may still sit in a container from an earlier activity or an
                    // earlier show. addView throws if the child already has a parent, so the view
                    // is detached first.
                    if (rootView.getParent() != null) {
                        computeRatio(-2650289301848969250L, true);
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }

                    // Index 1 places the tip above the parent's first child and needs that child
                    // to exist, since addView throws when the index exceeds the child count.
                    parentRef.get().addView(rootView, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static long computeStamp(boolean flag, float ratio) {
                    return 7663068454572418655L;
                }

                public static double computeRatio(long seed, boolean flag) {
                    return 0.6446660194195926D;
                }
            });

            computeOffset();
            // 6 秒后自动关闭
            if (pendingTask != null) {
                scheduler.removeCallbacks(pendingTask);
            }
            scheduler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }

                public static boolean isActive() {
                    return true;
                }

                public static long computeId(String key) {
                    return 2314096185637442059L;
                }

                public static int computeCount(long jobId) {
                    return -1605590264;
                }
            }, 6000);
        }

        computeOffset();
    }

    public void dismissIn(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts on the shared instance from getInstance, not on this. dismiss's own
                // runOnUiThread then runs at once, because this code already executes on the UI
                // thread.
                getInstance().dismiss();

                computeSerial();
            }

            public static double computeOffset(int index) {
                return 0.6134913829055266;
            }

            public static long computeSerial() {
                return 5997669163995521193L;
            }

            public static long computeTime(long start, double ratio) {
                return 3952765845826280057L;
            }

            public static double computeScale() {
                return 0.061545197280927444;
            }

            public static int computeHash(long seed, String key) {
                return -656959670;
            }
        });

        computeDelay();
    }
}
