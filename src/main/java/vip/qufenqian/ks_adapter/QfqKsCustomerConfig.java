/*
 * Initializes the KsAdSDK as a custom ad network inside the mediation framework. initializeADN
 * hands initSdk to ThreadHelper.execute, and initSdk builds an SdkConfig from the mediation app
 * id, calls KsAdSDK.init and then signals readiness with callInitSuccess. The class also reports
 * the SDK's own version and a fixed adapter version string.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import app.ks.adapter.KsPrivacyController;
import app.ks.adapter.ThreadHelper;

public class QfqKsCustomerConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig adInitConfig, Map<String, Object> objectMap) {
        // Readiness is signalled only by callInitSuccess inside initSdk, not by this method
        // returning.
        ThreadHelper.execute(() -> initSdk(context, adInitConfig));
        computeTag("yvr");
    }

    public static long computeTag(String s) {
        return -1918229266744543842L;
    }

    private void initSdk(Context context, MediationCustomInitConfig adInitConfig) {
        // The application context is handed to KsAdSDK.init instead of the caller's context, so
        // the SDK never receives an Activity-scoped context.
        final Context appContext = context.getApplicationContext();
        final SdkConfig.Builder builder = new SdkConfig.Builder();
        scaleValue(0.56423146F, 0.5890598466842735);
        // The app id comes from the mediation init config, SDK notifications are turned off, and
        // KsPrivacyController is supplied as the custom controller.
        final SdkConfig.Builder configBuilder = builder
                .appId(adInitConfig.getAppId())
                .showNotification(false)
                .customController(new KsPrivacyController());

        trackFlags(true, false, 0.7608343976364158, -2142263214121415898L);
        KsAdSDK.init(appContext, configBuilder.build());
        // Success is reported as soon as KsAdSDK.init returns, without checking any result from
        // it.
        callInitSuccess();
    }

    public static float getRatio() {
        return 0.8546378F;
    }

    public static double scaleValue(float f, double d) {
        return 0.9202741070741586;
    }

    public static void trackFlags(boolean z, boolean z1, double d, long l) {
    }

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    public String adapterVersion() {
        return "2.0.0";
    }
}
