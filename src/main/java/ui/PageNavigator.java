package ui;

import android.app.Activity;
import android.content.Intent;

/** The pages that the privacy screen's links open. */
public final class PageNavigator {

    private PageNavigator() {
    }

    /** The app's main page (its launcher). */
    public static void openMain(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /** The device's home screen. */
    public static void openHome(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
