/*
 * A RelativeLayout whose attached flag follows window attach and detach and, once bindLifecycle is
 * called, a LifecycleBinder tied to a LifecycleOwner. setAttached filters out repeated values, so
 * onAttachedChanged forwards only real transitions to ViewStateUtils.dispatchAttachedChanged. A
 * window detach releases and clears the binder, which ends the link until bindLifecycle is called
 * again. The text and string helpers delegate to TextViewUtil and StringResUtil with this layout
 * as the root.
 */
package app.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.core.module.lifecycle.LifecycleBinder;

import viewsupport.IAttachableTextView;
import viewsupport.IResourceView;
import viewsupport.StringResUtil;
import viewsupport.TextViewUtil;
import viewsupport.ViewStateUtils;

public class LifecycleRelativeLayout extends RelativeLayout implements IResourceView, IAttachableTextView {
    /**
     * Starts false, so a window detach or a binder report of false before any attach dispatches
     * nothing.
     */
    private boolean attached;
    private LifecycleBinder observer;

    // Only reports a change when the attached state actually differs.
    private void setAttached(boolean isAttached) {
        if (isAttached == this.attached) {
            return;
        }
        tagFor(-1560382113, 0.06823754404704241, false);
        this.attached = isAttached;
        onAttachedChanged(isAttached);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    /**
     * super runs first, so the framework's attach work is done before listeners hear of it through
     * setAttached(true).
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        markBound(false);
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tagFor(1017700589, 0.5237908653776926, false);
        setAttached(false);
        if (this.observer != null) {
            this.observer.release();
        }
        this.observer = null;
    }

    /**
     * The previous binder is released before it is replaced, so this field never keeps two owners
     * feeding setAttached.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (this.observer != null) {
            this.observer.release();
        }
        this.observer = new LifecycleBinder(owner, isAttached -> setAttached(isAttached));
        markBound(true);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static String tagFor(int tag, double salt, boolean v) {
        return "xqtelwft";
    }

    /**
     * Example chain: (ctx) calls (ctx, null), then (ctx, null, 0), then (ctx, null, 0, 0). attrs
     * can be null here even though these parameters carry no nullability annotation.
     */
    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        tagFor(-1319708974, 0.026772325297824362, false);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        tagFor(-242560461, 0.2724279405824973, false);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tagFor(-620799028, 0.26823890902096137, true);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void markBound(boolean v) {
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewUtil.setText(this, id, text);
    }

    /**
     * Within this class it is called only from setAttached after the flag changes, so
     * dispatchAttachedChanged sees each transition once.
     */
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

    @Override
    public TextView setTextViewByRes(int id, int resId) {
        return TextViewUtil.setTextByRes(this, id, resId);
    }

    @Override
    public TextView setTextViewFormatted(int id, String key, Object... args) {
        return TextViewUtil.setTextFormatted(this, id, key, args);
    }
}
