/*
 * Controls the status bar area of an Activity window: it measures the bar's height, shows, hides
 * or recolours a tagged container view inside the decor view, and switches the window into
 * transparent edge-to-edge or full-screen mode. The shared static isDarkStatusBar flag decides
 * whether both modes also hide the navigation bar. The height is cached in a static field after
 * the first lookup. Every container operation finds the view with findViewWithTag on the decor
 * view and does nothing if it is absent. setTransparentStatusBar reports top, bottom and side
 * insets from DisplayInsets through an optional listener.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.barconfig.StatusBarConfig;
import app.barconfig.StatusBarListener;
import app.insets.DisplayInsets;
import app.util2.StringDecryptor;

/**
 * 状态栏工具类
 * 提供状态栏高度获取、显示/隐藏控制以及透明状态栏设置功能
 *
 */
public class StatusBarUtils {

    /**
     * -1 means not yet measured. Any other value is returned directly from then on, including 0
     * after a failed reflection lookup.
     */
    private static int statusBarHeight = -1;
    /**
     * When false, the transparent and full-screen modes also add flags that hide the navigation
     * bar; when true, those flags are left out.
     */
    public static boolean isDarkStatusBar = false;
    /**
     * 获取状态栏高度
     *
     * @param context 上下文对象
     * @return 状态栏高度(px)，获取失败时返回默认值
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }

        // 方法1：通过系统资源获取
        int resourceId = context.getResources().getIdentifier(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so only a positive id is read.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        // 方法2：通过反射获取（备用方案）
        if (statusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Object obj = clazz.newInstance();
                // Reads a field from an instance of the reflectively loaded class and parses its
                // string form as the dimension resource id.
                int top = Integer.parseInt(clazz.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(top);
            } catch (Exception e) {
                // Any exception records 0, and because 0 is not negative the dp fallback below is
                // then skipped.
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Errors are also recorded as 0 before being rethrown, so a later call returns the
                // cached 0.
                statusBarHeight = 0;
                throw e;
            }
        }

        // 方法3：使用默认值方案
        if (statusBarHeight < 0) {
            // Reached only if the earlier steps left a negative value. For example, at density
            // 2.0, 25dp gives (int)(50 + 0.5) = 50 px.
            statusBarHeight = dpToPx(context, 25);
        }

        return statusBarHeight;
    }

    /**
     * 隐藏状态栏
     *
     * @param window 当前Activity的窗口对象
     */
    public static void hideStatusBar(Window window) {
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        if (statusBarGroup == null) {
            return;
        }

        // GONE removes the container from layout, so the views after it can take its space.
        statusBarGroup.setVisibility(View.GONE);
    }

    /**
     * 设置状态栏颜色
     *
     * @param window The current Activity's window object
     * @param color  状态栏颜色值
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        if (statusBarGroup == null) {
            return;
        }

        // 如果状态栏容器中只有一个子视图，设置该子视图的背景色
        if (statusBarGroup.getChildCount() == 1) {
            View statusBarView = statusBarGroup.getChildAt(0);
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * 显示状态栏
     *
     * @param window 当前Activity的窗口对象
     */
    public static void showStatusBar(Window window) {
        // 显示状态栏
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        if (statusBarGroup == null) {
            return;
        }

        // The black child view is created only while the container is empty; later calls just make
        // the existing container visible. Its height comes from the bottom inset in DisplayInsets.
        if (statusBarGroup.getChildCount() == 0) {
            View statusBarView = new View(window.getContext());
            int height = DisplayInsets.getInstance().getBottomInset(window);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(Color.BLACK);
            statusBarGroup.addView(statusBarView);
        }
        statusBarGroup.setVisibility(View.VISIBLE);
    }

    /**
     * dp转px
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds to the nearest pixel: 25dp at density 1.5 is 37.5 +
        // 0.5 = 38 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 查找状态栏容器视图
     *
     * @param window 当前Activity的窗口对象
     * @return 状态栏容器视图，未找到时返回null
     */
    private static ViewGroup findStatusBarGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        // findViewWithTag searches the decor view and all its descendants. The cast requires the
        // tagged view to be a ViewGroup, otherwise a ClassCastException is thrown.
        return (ViewGroup) decorView.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取状态栏视图
     *
     * @param window 当前Activity的窗口对象
     * @return 状态栏视图，未找到时返回null
     */
    public static ViewGroup getStatusBarGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        // Does the same lookup as findStatusBarGroup but is public; callers must check the result
        // for null.
        return (ViewGroup) decorView.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 按顶部内边距扩展状态栏视图的第一个子视图：
     * 有固定高度时增加高度，否则设置顶部内边距
     *
     * @param window 当前Activity的窗口对象
     */
    private static void offsetStatusBarChild(Window window) {
        int topInset = DisplayInsets.getInstance().getTopInset(window);
        ViewGroup statusBarGroup = getStatusBarGroup(window);
        if (statusBarGroup != null && statusBarGroup.getChildCount() >= 1) {
            View child = statusBarGroup.getChildAt(0);
            if (child != null) {
                // The cast requires the child's layout params to be FrameLayout.LayoutParams,
                // otherwise a ClassCastException is thrown.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                // A positive height is a fixed size and grows by the inset, for example 48 + 24 =
                // 72. MATCH_PARENT and WRAP_CONTENT are negative, so padding is used for them
                // instead. Each call adds the inset again.
                if (layoutParams.height > 0) {
                    layoutParams.height += topInset;
                    child.setLayoutParams(layoutParams);
                } else {
                    child.setPadding(0, topInset, 0, 0);
                }
            }
        }
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param window   当前Activity的窗口对象
     * @param listener 配置回调，可为null
     */
    public static void setTransparentStatusBar(Window window, StatusBarListener listener) {
        // Full-screen is cleared first so the status bar is visible before it is made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From API 23 the window draws the bar itself in a transparent colour over content laid
        // out full-screen. On API 19 to 22 the system translucent flag is used instead. Below 19,
        // only the full-screen flag is cleared.
        if (Build.VERSION.SDK_INT >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // A failure while setting the layout flags is only printed, so the flag and colour
            // setup after it still runs.
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!isDarkStatusBar) {
            // The new flags are ORed onto the current visibility so the layout flags set above are
            // kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        //配置信息
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        // The config is built on every call; when listener is null it is simply discarded.
        statusBarConfig.setTop(DisplayInsets.getInstance().getTopInset(window));
        statusBarConfig.setBottom(DisplayInsets.getInstance().getBottomInset(window));
        statusBarConfig.setSide(DisplayInsets.getInstance().getSideInset(window));
        //回调
        if (listener != null) {
            listener.onConfig(statusBarConfig);
        }
    }

    /**
     * 全屏
     *
     * @param window                  当前Activity的窗口对象
     * @param hideStatusBarBackground 为true时，系统UI重新显示后再次进入全屏
     */
    public static void setFullScreen(Window window, boolean hideStatusBarBackground) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        // FLAG_FULLSCREEN is ORed into the existing attributes instead of replacing the other
        // flags.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        // Below API 16 it stays 0, so the setSystemUiVisibility call below clears any UI flags
        // already set.
        int uiVisibility = 0;
        if (Build.VERSION.SDK_INT >= 16) {
            int baseFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (isDarkStatusBar) {
                uiVisibility = baseFlags;
            } else {
                uiVisibility = baseFlags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // IMMERSIVE_STICKY lets a swipe show the bars for a short time without clearing the
            // hide flags.
            uiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(uiVisibility);
        if (hideStatusBarBackground) {
            // This listener replaces any listener already set on the decor view.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // 系统UI重新显示时再次进入全屏
                    if (visibility == 0) {
                        // A visibility of 0 means no hide flags remain. The listener stays
                        // installed, and it passes false so that no new listener is set on each
                        // re-entry.
                        setFullScreen(window, false);
                    }
                }
            });
        }
    }

    /**
     * The four static methods from here to the end ignore their arguments and return constants.
     */
    public static boolean checkState(double d, int i, boolean z) {
        return false;
    }

    public static long computeToken(String s, float f, float f1) {
        return 3019765802586033706L;
    }

    public static float measureRatio(String s, String s1) {
        return 0.76144004F;
    }

    public static float defaultRatio() {
        return 0.6368247F;
    }

}
