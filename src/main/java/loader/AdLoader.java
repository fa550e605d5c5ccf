package loader;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.solvevik.LoadRequest;

/**
 * Starts the drama content SDK for a load request: its debug flag and live app id from the request's SDK
 * info and start parameters; the request's listener hears the start's result.
 */
public class AdLoader {

    public void load(Context context, LoadRequest request) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(request.sdkInfo != null && request.sdkInfo.isDebug());
        if (request.config != null && request.config.init != null) {
            builder.liveConfig(new DPSdkConfig.LiveConfig().setGeneralAppId(request.config.init.app_id));
        }
        DPSdk.init(context, null, builder.build());
        DPSdk.start(request.listener);
    }
}
