// Stand-in for the device-risk SDK (net.security.device.api): only the members the app calls. There is no risk
// service here: init succeeds (code 10000) on the main looper, and the device token is one random id a process,
// which no risk service can verify.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class SecurityDevice {
    public static final int SUCCESS = 10000;
    public static final int NOT_INITIALIZED = 10001;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private String token;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (token == null) {
                    token = UUID.randomUUID().toString();
                }
            }
            listener.onInitFinish(SUCCESS);
        });
    }

    /** The device token; before init it carries NOT_INITIALIZED and no token. */
    public synchronized SecurityToken getDeviceToken() {
        return token == null ? new SecurityToken(NOT_INITIALIZED, null) : new SecurityToken(SUCCESS, token);
    }
}
