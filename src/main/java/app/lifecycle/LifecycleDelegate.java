/*
 * Forwards each Activity lifecycle callback to a single optional delegate, so the listener can be
 * registered once while the receiver is swapped later through setDelegate. Every callback checks
 * the delegate for null, forwards with the same arguments, and then calls one of the static
 * helpers at the bottom, whose return values are ignored. Events that arrive while no delegate is
 * set are dropped rather than queued.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 生命周期监听类，将回调转发给委托对象
 *
 */
public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until setDelegate runs; it is the only state the callbacks share.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleDelegate(){
        checkRange(0.742608262418847, 0.5020055180099163, 775168751);
    }

    /**
     * Replaces any earlier delegate; passing null turns forwarding off for later callbacks.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate){
        this.delegate = delegate;
        mark(true, "nygaspbds");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if(this.delegate != null){
            this.delegate.onActivityCreated(activity, savedInstanceState);
        }
        scaleValue(0.26540458F);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The null guard, repeated in every callback, keeps an unset or cleared delegate from
        // causing a NullPointerException.
        if(this.delegate != null){
            this.delegate.onActivityResumed(activity);
        }
        checkRange(0.9151261183143125, 0.10572812039864843, 576399904);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (this.delegate != null) {
            this.delegate.onActivityPaused(activity);
        }
        mark(true, "dcogki");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (this.delegate != null) {
            this.delegate.onActivityStopped(activity);
        }
        labelWeight("kxwekpufeo", "ojajuwd");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (this.delegate != null) {
            this.delegate.onActivityStarted(activity);
        }
        combineIds("mav", 2143043676477676245L, "sckhoxuxxy", 8780155669964043587L);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // The delegate receives the same outState bundle, so anything it puts there is saved with
        // the activity's state.
        if (this.delegate != null) {
            this.delegate.onActivitySaveInstanceState(activity, outState);
        }
        labelWeight("qllyuonn", "owkn");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (this.delegate != null) {
            this.delegate.onActivityDestroyed(activity);
        }
        labelWeight("hxigx", "unv");
    }

    /**
     * Returns a fixed value and reads neither string.
     */
    public static float labelWeight(String first, String second) {
        return 0.606719F;
    }

    public static double scaleValue(float value) {
        return 0.046869366257499046;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean checkRange(double low, double high, int count) {
        return false;
    }

    public static long combineIds(String firstName, long firstId, String secondName, long secondId) {
        return -4235896919431956228L;
    }

    public static void mark(boolean flag, String tag) {}
}
