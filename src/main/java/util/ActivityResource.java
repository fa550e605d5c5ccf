package util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** A web page's hold on its activity while the page is open: of() records it among the open pages, release() ends it. */
public final class ActivityResource {
    private static final Set<ActivityResource> OPEN = Collections.synchronizedSet(new HashSet<>());
    private final WeakReference<Activity> activityRef;

    private ActivityResource(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static ActivityResource of(Activity activity) {
        ActivityResource resource = new ActivityResource(activity);
        OPEN.add(resource);
        return resource;
    }

    public void release() {
        OPEN.remove(this);
        activityRef.clear();
    }
}
