package sdk;

import android.app.Application;

import listener.SdkInitListener;

/**
 * A content SDK that starts once and tells each listener when it is ready or why it failed.
 */
public interface SdkInitializer {
    void init(Application application, SdkInitListener listener);
}
