/*
 * Sets up Bugly crash reporting after the base SDK init succeeds. initBugly makes sure SdkRegistry
 * holds an SdkConfig2, creating a default one if it is absent, and only when that config is
 * enabled runs initCrashReport on the IO thread pool. initCrashReport builds a UserStrategy from
 * manifest metadata, the channel from getChannel, an optional device id and the device model, then
 * starts reporting and sets the member id as user id.
 */
package vch.qfq.bugly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

import sdkconfig.SdkConfig2;
import sdkconfig.SdkRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class BuglyInitializer extends QfqBaseInitializer<Void> {
    private void initBugly(QfqSdkInfo sdkInfo) {
        SdkConfig2 config = SdkRegistry.getInstance().getConfig();
        if (config == null) {
            SdkRegistry.getInstance().setConfig(new SdkConfig2());
            isEnabled();
            // Read back from the registry, so the code below uses whatever object the registry now
            // holds.
            config = SdkRegistry.getInstance().getConfig();
        }

        if (config.isEnabled()) {
            // Runs asynchronously; initCrashReport reads the registry's config again for the debug
            // flag instead of using this local.
            ThreadUtils.getIoPool().execute(() -> initCrashReport(sdkInfo));
        }

        placeholderInt(false, 3608638522293607739L, false, "hvfpgkfuq");
    }

    private void initCrashReport(QfqSdkInfo sdkInfo) {
        String appId = QfqSystemUtil.getMetaData(mContext, "BUGLY_APPID");

        placeholderInt(false, 4597463840857134588L, false, "vbkrvf");

        String channel = getChannel(mContext);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mContext);
        strategy.setAppChannel(channel);


        JSONObject customConfig = sdkInfo.getCustomConfig();
        isEnabled();
        // Set only when the custom config is present and has a deviceId entry; otherwise the
        // strategy keeps its default.
        if (customConfig != null && customConfig.has("deviceId")) {
            strategy.setDeviceID(customConfig.optString("deviceId"));
        }


        strategy.setDeviceModel(Build.MODEL);
        CrashReport.initCrashReport(mContext, appId, SdkRegistry.getInstance().getConfig().isDebug(), strategy);

        isEnabled();
        CrashReport.setUserId(sdkInfo.getMemberId());
    }

    private String getChannel(Context context) {
        String channel = QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL");
        isEnabled();
        // A channel of "0" is replaced by HumeSDK's channel only when that is non-empty; otherwise
        // "0" is returned as is.
        if ("0".equals(channel)) {
            String tChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(tChannel)) {
                channel = tChannel;
            }
        }

        placeholderInt(true, 4024880391511578639L, true, "ajsta");
        return channel;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        initBugly(sdkInfo);

        isEnabled();
    }

    /**
     * Always returns true; each call in this class ignores the result.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int placeholderInt(final boolean z, final long j, final boolean z2,
                                     final String s) { return -600638387;}
}
