package common.base.util.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import callback.PhoneCallback;
import dialer.core.module.util.DefaultDialerHelper;

/**
 * Opens a phone settings page by its key ("default": the system's request to make this app the
 * default phone app) and reports whether it could be opened.
 */
public final class AdHelper {

    private AdHelper() {
    }

    public static void launch(Context context, String page, PhoneCallback callback) {
        Intent intent = DefaultDialerHelper.requestIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 0);
            } else {
                context.startActivity(intent);
            }
            callback.onResult(true, page);
        } catch (RuntimeException e) {
            callback.onResult(false, e.getMessage());
        }
    }
}
