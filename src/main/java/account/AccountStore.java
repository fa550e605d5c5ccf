package account;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The messenger account of the splash's login button, through the messenger's open SDK. */
public final class AccountStore {

    private AccountStore() {
    }

    /** The messenger API for the app id, or null when the messenger app is not installed. */
    public static IWXAPI findAccount(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        return api.isWXAppInstalled() ? api : null;
    }

    public static void removeAccount(Context context, String appId) {
        WXAPIFactory.createWXAPI(context, appId, true).unregisterApp();
    }
}
