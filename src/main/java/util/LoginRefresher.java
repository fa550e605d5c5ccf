package util;

import android.app.Application;

import app.wechat.sdk.SdkInitializer;

/** Once the privacy agreement is given, the login that waited for it starts. */
public final class LoginRefresher {

    private LoginRefresher() {
    }

    public static void refresh(Application application) {
        SdkInitializer.getInstance().startLogin(application);
    }
}
