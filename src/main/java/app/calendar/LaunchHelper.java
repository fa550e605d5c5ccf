package app.calendar;

import android.app.Activity;
import android.content.Intent;

/** Brings the app's start screen to the front. */
public class LaunchHelper {

    /**
     * Brings the app's start screen to the front.
     */
    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
    }
}
