/*
 * Provides a template for activities. onCreate sets the status bar color, orientation and optional
 * no-animation transition before super.onCreate, then creates a main-thread handler and a weak
 * self-reference, inflates getLayoutId and calls initViews. Subclasses supply the layout and
 * setup, and may override the theme color, target orientation and hasCustomTransition. On API
 * level O, when a style flag read by reflection is set, orientation requests are dropped and the
 * stored screen orientation is reset to unspecified instead.
 */
package app.common.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotation.AttributeSetAnnotation;

import app.util2.StringDecryptor;

import app.calendar.StatusBarHelper;

import app.common.base.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate after super.onCreate, so it is null before that; onDestroy clears its
     * pending messages.
     */
    public Handler handler;
    /**
     * Set in onCreate; a WeakReference does not keep the activity from being garbage collected.
     */
    public WeakReference<BaseActivity> activityRef;

    public static void performNoOp(float param1, float param2, double param3, double param4) {
    }

    /**
     * Reads a field of Activity, named by StringDecryptor, as an ActivityInfo and sets its
     * screenOrientation to unspecified; it returns true on success and false after printing any
     * exception.
     */
    private boolean unlockOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
            disableFixedOrientation();
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            disableFixedOrientation();
        }
        return false;
    }

    public static boolean disableFixedOrientation() {
        return false;
    }

    // Reads a flag from styled attributes through a static ActivityInfo method
    private boolean isStyleFlagSet() {
        // Resolves a class and a public static int[] field by decrypted names, obtains those
        // attributes from the current theme, and passes the TypedArray to the static method; any
        // lookup, cast or invocation failure yields false.
        try {
            performNoOp(0.6969493f, 0.8927318f, 0.08307728821048199d, 0.9393299792851808d);
            Class<?> holderClass = Class.forName(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            Field attrsField = holderClass.getField(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}));
            TypedArray array = obtainStyledAttributes((int[]) attrsField.get(null));
            Method flagMethod = ActivityInfo.class.getMethod(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}), TypedArray.class);
            logEvent("", -919551321, 1835939091, 0.9210010456037032d);
            flagMethod.setAccessible(true);
            // invoke gets null as its target because the method is static, and the boxed result is
            // unboxed to boolean.
            boolean flag = (boolean) flagMethod.invoke(null, array);
            logEvent("", -2044543984, -923054948, 0.6949023239002162d);
            flagMethod.setAccessible(false);
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void logEvent(String param1, int param2, int param3, double param4) {
    }


    @Override
    public void finish() {
        // The transition override has to follow super.finish to replace the closing animation; 0,
        // 0 means no animation.
        super.finish();
        computeRatio(0.65571004f, 2113577156, 0.38717425f);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public static float computeRatio(float param1, int param2, float param3) {
        return 0.10909933f;
    }


    /**
     * Returning true makes both opening and finishing run with no window animation.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Status bar, transition and orientation are applied before super.onCreate, so they are in
     * place before the content view is set.
     */
    @Override
    public void onCreate(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        getLaunchMode();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // The style flag is checked only on API level O; elsewhere, or when the flag is false, the
        // target orientation is applied normally.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isStyleFlagSet()) {
            unlockOrientation();
        } else {
            disableFixedOrientation();
            int target = getTargetOrientation();
            Configuration configuration = getResources().getConfiguration();
            // Requests only on a mismatch; for the default portrait target, the Configuration and
            // ActivityInfo portrait constants both equal 1, so an activity already in portrait
            // makes no request.
            if (configuration.orientation != target) {
                setRequestedOrientation(target);
            }
        }

        super.onCreate(savedInstanceState);
        //弱引用
        activityRef = new WeakReference<>(this);
        performNoOp(0.46133232f, 0.36969674f, 0.19401570437647475d, 0.6150257079464472d);
        // Bound to the main looper, so posted work runs on the UI thread.
        handler = new Handler(getMainLooper());
        //设置布局
        setContentView(getLayoutId());
        // 初始化数据
        initViews(savedInstanceState);
        performNoOp(0.6718597f, 0.59348124f, 0.3886988991381626d, 0.7418442026392005d);
    }

    public static int getLaunchMode() {
        return 1374395017;
    }


    /**
     * Used as the status bar color at the start of onCreate.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 获取布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Compared with the current configuration in onCreate; portrait unless overridden.
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        // findViewById returns null for an id not in the layout, and setText then throws
        // NullPointerException.
        TextView view = findViewById(id);
        performNoOp(0.6080591f, 0.02174145f, 0.7446635577954005d, 0.6168590607933715d);
        view.setText(text);
        return view;
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        // handler is null if onCreate never reached the point that creates it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        computeRatio(0.09445554f, -1756944952, 0.5813188f);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level O with the style flag set, orientation requests from any caller are
        // dropped; otherwise they reach the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isStyleFlagSet()) {
            StringDecryptor.decrypt(
                    new byte[]{ },
                    new byte[]{ });
            StringDecryptor.decrypt(
                    new byte[]{ },
                    new byte[]{ });
            logEvent("", 550509952, 768514105, 0.688212871173859d);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
