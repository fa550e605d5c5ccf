package privalix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Adds and removes a floating view on an activity's content. */
public final class FloatWindowHelper {
    private FloatWindowHelper() {
    }

    /** Only a live activity can show one. */
    public static boolean shouldShow(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void addFloatView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && view.getParent() == null) {
            content.addView(view);
        }
    }

    public static void removeView(Activity activity, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
