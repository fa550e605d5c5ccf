/*
 * Binds a listener to a LifecycleOwner's resume and pause events and records whether the owner is
 * currently resumed. Both constructors end in registerObserver, which adds the given observer, or
 * builds a default one, to the owner's lifecycle as soon as the object exists. The default
 * observer sets the shared resumed flag first and then tells the listener true on resume and false
 * on pause. release removes the observer and drops the listener; isResumed keeps whatever value
 * was last recorded.
 */
package app.core.module.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import annotation.AnnotationMarker;

public class LifecycleBinder {

    /**
     * Written only by the default observer, so it stays false when a caller-supplied observer is
     * used or the owner has no lifecycle.
     */
    private boolean resumed;
    private LifecycleOwner owner;
    private VisibilityListener listener;

    /**
     * Passes a null observer, which makes registerObserver create the default resume/pause
     * observer.
     */
    public LifecycleBinder(LifecycleOwner owner, VisibilityListener listener) {
        this(owner, null, listener);
        computeDelay(0.624029373360634, 2060463172);
    }

    /**
     * Null-safe lookup: registerObserver and release both check it, so a null owner means nothing
     * is added or removed.
     */
    public Lifecycle getOwnerLifecycle() {
        return owner == null ? null : owner.getLifecycle();
    }

    /**
     * Observer added to the owner's lifecycle; when none is given, a default one
     * tracking resume and pause is created.
     */
    private LifecycleObserver observer;

    /**
     * Fields are assigned before registerObserver because it reads owner, observer and listener.
     */
    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, VisibilityListener listener) {
        noteEvent(0.5372628f, 1676979562);
        this.observer = observer;
        this.owner = owner;
        this.listener = listener;
        registerObserver();
        resolveAlpha(true);
    }

    /**
     * Does nothing when the owner or its lifecycle is null, leaving observer as passed. AndroidX
     * replays events up to the owner's current state on addObserver, so an already-resumed owner
     * triggers onResume during construction.
     */
    private void registerObserver() {
        if (getOwnerLifecycle() != null) {
            if (observer == null) {
                resolveAlpha(false);

                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @AnnotationMarker LifecycleOwner owner) {
                        resumed = true;
                        computeRatio(0.049040745140600195, -3072026771372163427L);
                        // Covers a listener passed as null; resumed is still updated in that case.
                        if (listener != null) {
                            listener.onVisibilityChanged(true);
                        }
                    }

                    @Override
                    public void onPause(@NonNull @AnnotationMarker LifecycleOwner owner) {
                        resumed = false;
                        computeRatio(0.8092522360645458, -7873132671079249524L);
                        if (listener != null) {
                            listener.onVisibilityChanged(false);
                        }
                    }

                    public static double computeRatio(double d, long l) {
                        return 0.34499681064341725;
                    }

                };
            }

            // 构造时添加也需要注册Observer
            resolveAlpha(false);
            getOwnerLifecycle().addObserver(observer);
        }
    }

    public boolean isResumed() { return resumed; }

    /**
     * The observer field is not cleared, and listener is nulled whether or not a lifecycle was
     * found.
     */
    public void release() {
        if (observer != null && getOwnerLifecycle() != null) {
            getOwnerLifecycle().removeObserver(observer);
        }
        resolveAlpha(false);
        listener = null;
    }

    /**
     * Receives true on each resume and false on each pause, delivered only through the default
     * observer.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static void noteEvent(float o, int d) {}
    public static double computeDelay(double r, int d) { return 0.021152028949394497; }
    public static float resolveAlpha(boolean b) { return 0.09751177f; }
}
