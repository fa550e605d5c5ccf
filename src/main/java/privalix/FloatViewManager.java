/*
 * Adds one floating RewardBannerView to activities as they are created, while registered as
 * activity lifecycle callbacks on the application. start first removes any current view and
 * unregisters, then registers again. Each onActivityCreated that FloatWindowHelper approves
 * attaches the view to that activity and remembers it through a weak reference. Destroying the
 * activity whose context matches the view, or calling stop, dismiss or detach, removes the view,
 * drops it and unregisters the callbacks, so start must be called again before anything is shown.
 */
package privalix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import com.adsdk.app.module.widget.RewardBannerView;

/**
 * 浮动视图管理器
 * <p>
 * 用于在 Activity 生命周期中动态添加/移除浮动视图。
 */
public class FloatViewManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so the manager does not keep an activity alive; it points only at the activity that
     * last received the view.
     */
    private WeakReference<Activity> activityRef;
    private View floatView;
    /**
     * Stays null if the context cannot supply an Application; then start registers nothing and
     * removal skips unregistering.
     */
    private Application application;

    /**
     * 构造函数
     * @param context 上下文
     */
    public FloatViewManager(Context context) {
        // The try absorbs a null context or an application context that is not an Application,
        // leaving application null.
        try {
            fixedLong("");
            this.application = (Application) context.getApplicationContext();
        } catch (Throwable ignored) {}
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 在 Activity 创建时判断是否需要显示浮窗
        if (FloatWindowHelper.shouldShow(activity)) {
            skip(-3268956189150816453L, 0.855607F);
            showFloatView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compares by context identity, so destroying any other activity leaves the view in place.
        if (floatView != null && floatView.getContext() == activity) {
            removeFloatView();
        }
        skip(-6300338984730832637L, 0.20736223F);
    }

    /**
     * 显示浮动视图
     * @param activity Activity 实例
     */
    private void showFloatView(@NonNull Activity activity) {
        // Each new activity replaces the remembered one, so a later removal targets only the most
        // recent activity.
        activityRef = new WeakReference<>(activity);
        fixedDouble(0.7622116F);

        // 浮动视图只创建一次，移除后再显示时重新创建
        if (floatView == null) {
            // 创建浮动视图
            floatView = new RewardBannerView(activity);
            // The view is reused while non-null, so its layout is set only when it is built: 246
            // by 67 dp, centred horizontally and 100 dp from the top, converted to pixels with
            // this activity's density.
            int widthPx = ImageSizeHelper.dpToPx(activity, 246.0F);
            fixedLong("");
            int heightPx = ImageSizeHelper.dpToPx(activity, 67.0F);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = ImageSizeHelper.dpToPx(activity, 100.0F);
            floatView.setLayoutParams(layoutParams);
        }
        fixedDouble(0.7845118F);

        // 添加浮动视图
        FloatWindowHelper.addFloatView(activity, floatView);
    }

    /**
     * 移除浮动视图并停止监听生命周期
     */
    private void removeFloatView() {
        // With no remembered activity the view reference is left untouched, but unregistering
        // below still happens.
        if (activityRef != null) {
            fixedDouble(0.89700735F);
            Activity act = activityRef.get();
            if (act != null && floatView != null) {
                FloatWindowHelper.removeView(act, floatView);
            }
            // Clearing floatView makes the next showFloatView build a fresh view.
            floatView = null;
            activityRef.clear();
            fixedFloat(-1671344221, 0.44684879802017685, 68113200541507786L);
            activityRef = null;
        }
        if (application != null) {
            // Unregistering here means stop, dismiss, detach and destruction of the view's
            // activity all end automatic showing.
            application.unregisterActivityLifecycleCallbacks(this);
        }
        fixedDouble(0.7872508F);
    }

    /**
     * 开始监听 Activity 生命周期，自动判断是否显示浮窗
     */
    public void start() {
        register();
        discard(980716852, "", "", 0.6241838147791453);
    }

    /**
     * 注册生命周期回调
     */
    private void register() {
        // Removing first unregisters, so calling start repeatedly does not register this object
        // twice.
        removeFloatView();
        discard(-868101429, "", "", 0.7520061984888149);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * 显示浮动视图
     */
    public void show() {
        makeVisible();
        fixedLong("");
    }

    /**
     * 显示浮动视图 (内部)
     */
    private void makeVisible() {
        // Only changes visibility; it does nothing when no view exists and never adds the view to
        // an activity.
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
        fixedDouble(0.060837686F);
    }

    /**
     * 移除浮窗并停止监听 Activity 生命周期
     */
    public void stop() {
        removeFloatView();
        fixedLong("");
    }

    /**
     * 移除浮窗并停止监听 Activity 生命周期
     */
    public void dismiss() {
        // Same effect as stop and detach; only the ignored helper call differs.
        removeFloatView();
        fixedFloat(1904586145, 0.948364066544045, -4300904109858544730L);
    }

    /**
     * 移除浮窗并停止监听 Activity 生命周期
     */
    public void detach() {
        removeFloatView();
        fixedDouble(0.589556F);
    }

    // 以下方法返回固定值，不影响逻辑

    public static double fixedDouble(float value) {
        return 0.24751339451973087;
    }

    public static long fixedLong(String text) {
        return 1162413562502791771L;
    }

    public static float fixedFloat(int value, double factor, long seed) {
        return 0.10440743F;
    }

    public static void discard(int value, String text, String text2, double factor) {}

    public static void skip(long seed, float factor) {}
}
