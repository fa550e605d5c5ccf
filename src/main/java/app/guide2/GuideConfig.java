/*
 * Holds display settings for a guide overlay anchored to a view: corner radius, alpha, show and
 * dismiss delays, cancelability and whether the anchor fills the screen. Setters return this so
 * calls can be chained. The view is held weakly, so getView returns null once the view is
 * collected or after release, and hasView reports the same.
 */
package app.guide2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public class GuideConfig {

    private static final long DEFAULT_DELAY = 500;
    private static final boolean DEFAULT_CANCELABLE = true;
    private static final float DEFAULT_RADIUS = 10.0f;
    private static final float DEFAULT_ALPHA = 0.15f;

    private WeakReference<View> viewRef;
    private float radius = DEFAULT_RADIUS;
    private float alpha = DEFAULT_ALPHA;
    private long dismissDelay = DEFAULT_DELAY;
    private long showDelay = DEFAULT_DELAY;
    private boolean cancelable = DEFAULT_CANCELABLE;
    private boolean fullScreen = true;

    public boolean hasView() {
        return getView() != null;
    }

    public View getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public GuideConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public long getDismissDelay() {
        // A negative stored delay falls back to DEFAULT_DELAY, while zero and positive values pass
        // through unchanged; for example, -1 yields 500.
        return dismissDelay < 0 ? DEFAULT_DELAY : dismissDelay;
    }

    public float getAlpha() {
        return alpha;
    }

    public long getShowDelay() {
        return showDelay < 0 ? DEFAULT_DELAY : showDelay;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Clamps the radius to the range 0.1 to 25. Zero or negative input becomes 0.1, and 40 becomes
     * 25. Alpha has no such check.
     */
    public GuideConfig setRadius(float radius) {
        if (radius <= 0) {
            radius = 0.1f;
        }
        int maxRadius = 25;
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        this.radius = radius;
        return this;
    }

    public GuideConfig setShowDelay(long showDelay) {
        this.showDelay = showDelay;
        return this;
    }

    public GuideConfig setDismissDelay(long dismissDelay) {
        this.dismissDelay = dismissDelay;
        return this;
    }

    /**
     * Afterwards getView returns null and hasView returns false until setView is called again.
     */
    public final void release() {
        if (this.viewRef != null) {
            this.viewRef.clear();
        }
        this.viewRef = null;
    }

    /**
     * Replaces any earlier reference and always recomputes fullScreen, overwriting a value set
     * before. A null view leaves an empty reference and sets fullScreen to false.
     */
    public GuideConfig setView(View view) {
        this.viewRef = new WeakReference<>(view);
        // Full screen when the view sits directly in the DecorView, is the content root, or is the DecorView itself
        boolean fullScreen = false;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                // Classes are compared by name string because the DecorView class is internal to
                // the platform.
                fullScreen = TextUtils.equals(
                        parent.getClass().getName(),
                        "com.android.internal.policy.DecorView"
                );
            }
            if (!fullScreen) {
                fullScreen = view.getId() == android.R.id.content;
            }
            if (!fullScreen) {
                fullScreen = TextUtils.equals(
                        view.getClass().getName(),
                        "com.android.internal.policy.DecorView"
                );
            }
        }
        setFullScreen(fullScreen);
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public GuideConfig setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * A call made after setView overrides the detected value, but a later setView recomputes it.
     */
    public GuideConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }
}
