/*
 * Resolves a device identifier off the main thread through a provider created once on first use.
 * getId checks its context and thread, calls initProvider, then delegates to the provider and
 * returns null when there is no provider or it throws.
 */
package app.channel;

import android.content.Context;
import android.os.Looper;

import app.supplier.IdProviderFactory;

/**
 * Lazily resolves an {@link IdProvider}; ids must be fetched off the main thread.
 */
public class DeviceIdManager {
    public static IdProvider provider;
    public static boolean initialized = false;

    public static void initProvider(Context context) {
        // Once initialized is true, a provider the factory returned as null is never created
        // again.
        if (null != provider || initialized) {
            return;
        }
        synchronized (DeviceIdManager.class) {
            if (null == provider && !initialized) {
                provider = IdProviderFactory.create(context);
                initialized = true;
            }
        }
    }

    public static synchronized String getId(Context context) {
        String openId = null;
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        initProvider(context);

        if (provider != null) {
            try {
                return provider.fetchId(context);
            } catch (Exception e) {
                return null;
            }
        }
        return openId;
    }
}
