package app.permission;

import android.app.Activity;

/**
 * What follows a permission the user denied for good: the app's settings page, where it can still
 * be granted.
 */
public class StringDecoder {

    public static void onPermissionPermanentlyDenied(Activity activity) {
        PermissionHelper.getInstance().openAppSettingsForResult(activity, PermissionHelper.REQUEST_PERMISSION);
    }
}
