package dialer.core.module.util;

import android.content.Context;
import android.telecom.TelecomManager;

/** Phone-app checks of the call show. */
public final class DefaultDialerHelper {

    private DefaultDialerHelper() {
    }

    /** Whether this app is the default phone app. */
    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }
}
