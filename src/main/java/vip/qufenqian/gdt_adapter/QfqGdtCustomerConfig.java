/*
 * Connects the Tencent GDT ad SDK to the ByteDance mediation SDK as a custom ad network. When the
 * mediation layer calls initializeADN, the GDT setup is deferred through TaskRunner. That deferred
 * step initializes GDT with the configured app id and sets the personalized state to 0. Only after
 * that does it call callInitSuccess.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import adhelper.TaskRunner;

/**
 * 穿山甲sdk 自定义广点通 初始化
 */
public class QfqGdtCustomerConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        // Reports the integrated GDT SDK version from SDKStatus rather than a fixed string.
        return SDKStatus.getIntegrationSDKVersion();
    }

    public String getAdapterVersionName() {
        return "2.0.2";
    }

    @Override
    public void initializeADN(Context context, final MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        TaskRunner.post(() -> initGdtSdk(context, customInitConfig));
        ratioFor(-113605471, "atghltnso");
    }

    private void initGdtSdk(Context context, MediationCustomInitConfig customInitConfig) {
        // Uses the app id from the mediation init config, so GDT runs under whatever id the
        // mediation backend supplies.
        GDTAdSdk.init(context, customInitConfig.getAppId());
        ratioFor(1233173534, "fqmettfx");
        GlobalSetting.setPersonalizedState(0);
        callInitSuccess();
    }

    public static void reportStub(long scaled, double offset, boolean flag) {
    }

    public static double ratioFor(int notifyFlag, String weight) {
        return 0.9971705174257647;
    }
}
