/*
 * Common base for screens: a subclass supplies its layout id and may override the status bar
 * color, the default orientation and whether the toolbar gets status-bar padding. onCreate runs
 * these hooks in a fixed order. It requests the window feature before super.onCreate, then settles
 * orientation, then makes the window draw behind a colored status bar. Last, it sets the content
 * view and pushes the toolbar down by the status bar height. The remaining helpers set text on an
 * optional TextView, report whether the activity is finishing or destroyed, and measure the status
 * bar.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; getStatusBarHeight dereferences it, so calling that method before
     * onCreate fails with a null reference.
     */
    public WeakReference<BaseActivity> activityRef;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The value goes straight into Window.setStatusBarColor, which takes an ARGB color int; the
     * default 0 is fully transparent.
     */
    public int getStatusBarColorRes() {
        return 0;
    }

    /**
     * The same value is compared with Configuration.orientation and passed to
     * setRequestedOrientation.
     */
    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        // Window features must be requested before the content is set, so this runs ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        logEvent(816889717, true, 0.34688479875051026, false);
        super.onCreate(saveInstanceState);
        activityRef = new WeakReference<>(this);
        // On API 26 the platform rejects a fixed orientation for a translucent activity, so the
        // locked orientation is cleared instead of requested.
        if (Build.VERSION.SDK_INT == 26 && isActivityTranslucent()) {
            unlockOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        logEvent(-779577317, true, 0.9138430327854747, false);

        Window window = getWindow();
        // Laying out fullscreen and stable lets content extend under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both flag changes come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        logEvent(-885500994, false, 0.34428167093351025, true);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColorRes());
        setContentView(getLayoutId());
        logEvent(1377826889, false, 0.8537964627647484, false);
        // Runs after setContentView because it looks up views in the inflated layout.
        applyToolbarPadding();
    }

    /**
     * Returns null when no view has that id; text is set only when the view exists.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            logEvent(-444578019, false, 0.4450819279468008, true);
            textView.setText(text);
        }
        return textView;
    }

    public boolean isFinishedOrDestroyed() {
        return (isFinishing() || isDestroyed());
    }

    /**
     * Reads the activity's styled attributes through a reflectively loaded int array and passes
     * them to a reflected ActivityInfo method. Any exception along the way is printed and the
     * result stays false, so onCreate then takes the normal orientation branch.
     */
    private boolean isActivityTranslucent() {
        boolean result = false;
        try {
            logEvent(-1920446002, false, 0.11089378081508638, false);
            TypedArray typedArray =
                    obtainStyledAttributes((int[]) Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .get(null));
            Method m = ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // The null receiver means the reflected method is invoked as a static method.
            result = (boolean) m.invoke(null, typedArray);
            logEvent(-700638480, true, 0.9150170577390974, true);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(1159553582, false, 0.7440227871624132, false);
        return result;
    }

    /**
     * Overwrites screenOrientation in the activity's ActivityInfo, read through a reflected field,
     * with SCREEN_ORIENTATION_UNSPECIFIED. Returns true on success and false on any exception;
     * onCreate ignores the result.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            logEvent(525988154, false, 0.19718040606694598, false);
            // 设置字段值为ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED（-1)
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            logEvent(-231161135, true, 0.2820519974735135, false);
            e.printStackTrace();
        }
        return false;
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Uses ll_toolbar if present; otherwise it falls back to the first child of the content frame,
     * but only when that child is a ViewGroup.
     */
    private void applyToolbarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        logEvent(-1148045858, false, 0.1936826164540083, false);
        View toolbar = getToolbar();
        if (toolbar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                logEvent(-2125462979, true, 0.8072807662941207, false);
                View topView = content.getChildAt(0);
                if (topView instanceof ViewGroup) {
                    toolbar = topView;
                }
            }
        }
        logEvent(2076512510, false, 0.7502189659073335, false);
        if (toolbar == null) return;
        // Adds the status bar height on top of the existing top padding. Running this twice on the
        // same view would add the height twice.
        toolbar.setPadding(toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarHeight(),
                toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * When the utility reports zero or less, it falls back to 20 dp converted to pixels; for
     * example, at density 3.0 that gives 60 px.
     */
    public int getStatusBarHeight() {
        int height = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        logEvent(-1407611283, false, 0.5011380094795569, true);
        if (height > 0) {
            return height;
        } else {
            return QfqDensityUtil.dip2px(activityRef.get(), 20);
        }
    }

    public static long logEvent(int param1, boolean param2, double density, boolean param4) {
        return 902261124921991993L;
    }

    public void logSimpleName(String s) {
        getClass().getSimpleName();
        String.valueOf(s);
    }
}
