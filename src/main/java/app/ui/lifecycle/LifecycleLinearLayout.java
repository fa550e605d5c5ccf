/*
 * A LinearLayout with a private attached flag, updated both by window attach and detach and by the
 * LifecycleBinder installed through bindLifecycle. setAttached is the single entry point and
 * ignores calls that repeat the current value, so onAttachedChanged passes each real transition to
 * ViewStateUtils.dispatchAttachedChanged once. The binder lasts until the next bindLifecycle call
 * or window detach, and each of those releases it. The lookup and text helpers delegate to
 * TextViewUtil and StringResUtil with this layout as the root.
 */
package app.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.core.module.lifecycle.LifecycleBinder;

import viewsupport.IAttachableTextView;
import viewsupport.IResourceView;
import viewsupport.StringResUtil;
import viewsupport.TextViewUtil;
import viewsupport.ViewStateUtils;

public class LifecycleLinearLayout extends LinearLayout implements IResourceView, IAttachableTextView {
    /**
     * Changed only by setAttached, and starts false, so nothing is dispatched until the first true
     * arrives.
     */
    private boolean attached;
    private LifecycleBinder observer;

    // Only reports a change when the attached state actually differs.
    private void setAttached(boolean isAttached) {
        // Example: two window attaches in a row, or a binder report that matches the current
        // window state, leave the flag and the listeners untouched.
        if (isAttached == this.attached) {
            return;
        }
        scaleFactor();
        this.attached = isAttached;
        onAttachedChanged(isAttached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        scaleFactor();
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // The detach is dispatched first. Then the binder is released and cleared, and
        // onAttachedToWindow does not restore it, so lifecycle updates resume only after a new
        // bindLifecycle call.
        super.onDetachedFromWindow();
        recordFlag("qfyq", 0.3094645907573821d, 0.7558657f, 1186018073);
        setAttached(false);
        if (this.observer != null) {
            this.observer.release();
        }
        this.observer = null;
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Calling this twice replaces the binder: the old one is released before the new one is built,
     * so only the latest owner is wired to setAttached.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (this.observer != null) {
            this.observer.release();
        }
        this.observer = new LifecycleBinder(owner, isAttached -> setAttached(isAttached));
        isReady();
    }

    public static boolean recordFlag(String msg, double prefix, float scale, int seed) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static long hashMix(String key, boolean enabled, long msg, String prefix) {
        return 9178675227038845486L;
    }

    public static int configCode() {
        return -1548031194;
    }

    public static float scaleFactor() {
        return 0.5320522f;
    }

    /**
     * Example chain: (ctx) calls (ctx, null), then (ctx, null, 0), then (ctx, null, 0, 0), which
     * is the only one that calls the LinearLayout constructor.
     */
    public LifecycleLinearLayout(Context context) {
        this(context, null);
        configCode();
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        hashMix("wcvjiyg", true, -4256144897381678505L, "ipftieu");
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        hashMix("byhyu", false, -1033877765855577455L, "jaqnyq");
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewUtil.setText(this, id, text);
    }

    @Override
    public void onAttachedChanged(boolean isAttached) {
        ViewStateUtils.dispatchAttachedChanged(this, isAttached);
    }

    @Override
    public TextView setTextViewByKey(int id, String key) {
        return TextViewUtil.setTextByKey(this, id, key);
    }

    @Override
    public String resolveString(String key) {
        return StringResUtil.resolve(this, key);
    }

    @Override
    public String getStringById(int resId) {
        return StringResUtil.getString(this, resId);
    }

    @Override
    public String formatString(String key, Object... args) {
        return StringResUtil.format(this, key, args);
    }

    /**
     * Like the other setTextView variants, this passes this layout as the root, so the id is
     * looked up by TextViewUtil relative to this view.
     */
    @Override
    public TextView setTextViewByRes(int id, int resId) {
        return TextViewUtil.setTextByRes(this, id, resId);
    }

    @Override
    public TextView setTextViewFormatted(int id, String key, Object... args) {
        return TextViewUtil.setTextFormatted(this, id, key, args);
    }
}
