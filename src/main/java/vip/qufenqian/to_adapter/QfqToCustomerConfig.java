/*
 * Registers the AnyThink SDK as a custom network inside the CSJ mediation bridge. initializeADN
 * reads the app id and key from the config and hands initSdk to ChannelGuard.execute. initSdk runs
 * the ATSDK integration check, initialises ATSDK with those values and then reports success to the
 * mediation layer. The version getters return the ATSDK version name and a fixed adapter version
 * string.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import util.ChannelGuard;

public class QfqToCustomerConfig extends MediationCustomInitLoader {
    //sdk版本信息
    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }
    //适配器版本信息
    public String getAdapterVersion() {
        return "2.0.0";
    }

    /**
     * 在此初始化穿山甲Mediation中的网盟sdk
     *
     * @param context            应用程序上下文，该值不能为null
     * @param config             SDK初始化时配置的信息，该值不能为null。其中包含网盟初始化时所需要的appID
     * @param mediationExtraInfo 从开屏激励插屏信息流等广告类型处透传过来的信息，工程可以自由处理，该值可以为空
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> mediationExtraInfo) {
        // config must be non-null, because getAppId and getAppKey are read here before the work is
        // handed to ChannelGuard.
        initSdkAsync(context, config.getAppId(), config.getAppKey());
    }
    public static double getScoreFactor(long id, String tag, double bias) {
        return 0.1308813182019406;
    }

    /**
     * 网盟初始化
     *
     * @param context 上下文
     * @param appId   appID
     * @param appKey  appKey
     */
    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        getBuildToken();
        ATSDK.init(context, appId, appKey);
        // Success is reported only after ATSDK.init returns; if init throws, callInitSuccess is
        // not reached.
        callInitSuccess();
    }
    public static long getBuildToken() {
        return -5839267838452111260L;
    }

    private void initSdkAsync(Context context, String appId, String appKey) {
        ChannelGuard.execute(() -> {
            initSdk(context, appId, appKey);
        });
    }
}
