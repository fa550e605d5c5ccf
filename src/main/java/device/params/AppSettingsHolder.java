package device.params;

import android.content.Context;

/**
 * The context the device-parameter collectors read from.
 */
public class AppSettingsHolder {

    public final Context context;

    public AppSettingsHolder(Context context) {
        this.context = context;
    }
}
