/*
 * Starts the Baidu ads SDK as a custom network of the mediation layer. initializeADN hands
 * initBaiduSdk to TaskDispatcher.execute. initBaiduSdk sets the permission flags, builds a
 * BDAdConfig from the mediation app id with download dialog type 0 and animation style 0,
 * initializes the SDK and then reports success. getNetworkSdkVersion asks the SDK for its version
 * and returns "0.0" when that call throws.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import bdsupport.TaskDispatcher;

public class QfqBdCustomerConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig configs, Map<String, Object> extra) {
        TaskDispatcher.execute(() -> initBaiduSdk(configs, context));
        getConfigTag();
    }

    private void initBaiduSdk(MediationCustomInitConfig configs, Context context) {
        // Permission flags are set before init() so the SDK starts with them: device id reading is
        // allowed, while location, storage and app list are denied.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        configurePrivacy(0.3773970596518865, true, true, true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);
        BDAdConfig.Builder  config = new BDAdConfig.Builder();
        configurePrivacy(0.4080143935738937, false, false, true);
        BDAdConfig.Builder builderAdConfig = config.setAppsid(configs.getAppId());
        BDDialogParams.Builder builder = new BDDialogParams.Builder().setDlDialogType(0);
        configurePrivacy(0.2680819973755252, true, false, true);
        builderAdConfig
                .setDialogParams(builder.setDlDialogAnimStyle(0)
                        .build())
                .build(context)
                .init();

        configurePrivacy(0.27794657418431246, true, false, false);
        // Success is reported right after init() returns; an exception from the builder or init()
        // skips this report.
        callInitSuccess();
    }

    public String adapterVersion() {
        return "2.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        // Any exception from the version lookup is turned into the fixed "0.0".
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            getConfigTag();
            return "0.0";
        }
    }

    // Helpers returning fixed values
    public static String getConfigTag() {
        return "jyqngqty";
    }

    public static float configurePrivacy(double a, boolean b, boolean c, boolean d) {
        return 0.02979064F;
    }
}
