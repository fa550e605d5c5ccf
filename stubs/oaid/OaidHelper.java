// Stand-in for the device-id (OAID) SDK (oaid.OaidHelper): the OAID comes from phone makers' services, and this
// device has none, so it is not supported and a request reports an error.
package oaid;

import android.content.Context;

public final class OaidHelper {
    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("No OAID provider on this device"));
    }
}
