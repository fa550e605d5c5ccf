package common.base.util.ad;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

import callback.PhoneCallback;

/**
 * Opens a phone settings page by its key ("default": the system's request to make this app the
 * default phone app) and reports whether it could be opened.
 */
public final class AdHelper {

    private AdHelper() {
    }

    public static void launch(Context context, String page, PhoneCallback callback) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.getPackageName());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            callback.onResult(true, page);
        } catch (RuntimeException e) {
            callback.onResult(false, e.getMessage());
        }
    }
}
