package app.channel;

import android.content.Context;

/**
 * Supplies an identifier for the given context.
 */
public interface IdProvider {

    /**
     * May return null. DeviceIdManager also turns any thrown exception into null.
     */
    String fetchId(Context context);
}
