/*
 * A FrameLayout that tracks one attached flag fed from two sources: the window attach and detach
 * callbacks and, after bindLifecycle, a LifecycleBinder built from a LifecycleOwner. Both sources
 * go through setAttached, which drops repeats, so onAttachedChanged and
 * ViewStateUtils.dispatchAttachedChanged run only when the value really changes. A window detach
 * releases the binder, so a view that is attached again needs bindLifecycle again to get
 * lifecycle-driven updates. The text and string helpers delegate to TextViewUtil and StringResUtil
 * with this layout as the root.
 */
package app.ui.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.core.module.lifecycle.LifecycleBinder;

import viewsupport.IAttachableTextView;
import viewsupport.IResourceView;
import viewsupport.StringResUtil;
import viewsupport.TextViewUtil;
import viewsupport.ViewStateUtils;

public class LifecycleFrameLayout extends FrameLayout implements IResourceView, IAttachableTextView {
    /**
     * Starts false, so a first report of false is ignored. Example: a window attach sets true and
     * dispatches; a later binder report of true does nothing; a detach sets false and dispatches.
     */
    public boolean attached;
    private LifecycleBinder observer;

    // Only reports a change when the attached state actually differs.
    private void setAttached(boolean isAttached) {
        if (isAttached == this.attached) {
            return;
        }
        logEvent("nrajyd", true);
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
        logEvent("vyscmkr", false);
        setAttached(true);
    }

    /**
     * setAttached(false) runs first, and then the binder from bindLifecycle is released and set to
     * null. Nothing recreates it on a later attach.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logEvent("pivpyerh", true);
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
     * Releases any earlier binder first, so this view holds at most one. The new binder's boolean
     * callback goes through setAttached and its duplicate check, just like window events.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (this.observer != null) {
            this.observer.release();
        }
        this.observer = new LifecycleBinder(owner, isAttached -> setAttached(isAttached));
        logEvent("fla", false);
    }

    public static boolean logEvent(String msg, boolean prefix) {
        return false;
    }

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent("oxpsxr", false);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("lihrkmhtp", false);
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

    @Override
    public TextView setTextViewByRes(int id, int resId) {
        return TextViewUtil.setTextByRes(this, id, resId);
    }

    @Override
    public TextView setTextViewFormatted(int id, String key, Object... args) {
        return TextViewUtil.setTextFormatted(this, id, key, args);
    }
}
