package util;

import android.app.Activity;
import android.content.Intent;

import app.config.SettingsConfig;

/** Opens the page that a settings entry names by its target screen. */
public final class AdNavigator {

    private AdNavigator() {
    }

    public static void navigate(Activity activity, SettingsConfig config) {
        Class<?> target = config.getTargetType();
        if (activity != null && target != null) {
            activity.startActivity(new Intent(activity, target));
        }
    }
}
