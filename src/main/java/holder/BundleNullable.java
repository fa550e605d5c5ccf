package holder;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The main host's hold on its activity, released when the host is destroyed. */
public final class BundleNullable {

    private final WeakReference<Activity> activity;

    private BundleNullable(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static BundleNullable wrap(Activity activity) {
        return new BundleNullable(activity);
    }

    public void release() {
        activity.clear();
    }
}
