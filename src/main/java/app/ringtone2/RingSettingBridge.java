/*
 * Exposes a setRing entry to JavaScript that throttles calls, fetches remote config, and then
 * either shows a rewarded video ad or goes straight to requesting the write-settings permission.
 * Control runs from setRing to loadRingConfig to onSetRingBridge. From there it goes either
 * through the ad, RingSettingCallback and handleAdResult, or directly to requestWriteSettings, and
 * both paths end in MediaPermissionCallback. Activity and fragment are held weakly, and
 * nextPromptTime is the only mutable state, read by the config handler and set by the ad result.
 */
package app.ringtone2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;

import app.module.ringtone.ui.ringtone.RingtoneResultActivity;

import org.json.JSONObject;

import app.ad.config.ServiceManager;
import app.ad.config.AdLoader;

import app.ad.request.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * JS 桥接中的"铃声设置"。
 *
 * <ol>
 *   <li>拉取远端配置</li>
 *   <li>按 ad_config.ringWriteSettingPermission 判断是否先弹视频广告、是否全屏</li>
 *   <li>不弹广告或广告回调后，申请修改系统设置权限</li>
 *   <li>权限被拒时提示前往开启</li>
 * </ol>
 */
public class RingSettingBridge {

    /**
     * Weak so the bridge does not keep the activity alive; get() may return null once it is
     * collected, and that null is passed on as-is.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    /**
     * 下一次允许弹广告的时刻（毫秒时间戳）。
     *
     * <p>广告回调后会改写为 {@code System.currentTimeMillis() + 30000L}，
     * 在此之前任何新的 setRing 事件都直接跳过弹广告环节、走系统权限申请。
     */
    private long nextPromptTime;

    public RingSettingBridge(Fragment fragment) {
        trackEvent(0.4675578581122998d, "xhabwxbkt", 0.5095624525923683d);
        // The activity is captured once at construction; if the fragment is not attached,
        // getActivity() returns null and this reference holds null.
        this.activityRef = new WeakReference<>(fragment.getActivity());
        this.fragmentRef = new WeakReference<>(fragment);
    }

    // === 事件 handler ===

    /**
     * 拿到远端配置后：根据 ad_config 判断是否先弹视频广告，否则直接申请修改系统设置权限。
     */
    private void onSetRingBridge(String ringType, String ringName, String ringPath, JSONObject data) {
        // A null config, or one without ad_config, leaves rewardCfg null and leads to the no-ad
        // path below.
        JSONObject adConfig = (data == null) ? null : data.optJSONObject("ad_config");
        boolean fullScreen = false;
        trackState(false, 0.42506642591074906d);

        JSONObject rewardCfg = (adConfig != null) ? adConfig.optJSONObject("ringWriteSettingPermission") : null;

        // Any one of three conditions skips the ad: a missing section, onoff false or absent
        // (optBoolean defaults to false), or a call still inside the window. For example, an ad
        // result at t=1000 sets nextPromptTime to 31000, so a call at t=20000 skips the ad.
        if (rewardCfg == null || !rewardCfg.optBoolean("onoff") || System.currentTimeMillis() < nextPromptTime) {
            trackEvent(0.8165287942972623d, "vpmsnmeb", 0.7839361908096308d);
            requestWriteSettings(ringType, ringName, ringPath);
            return;
        }

        // optInt returns 0 for a missing key, so only an explicit 1 selects the full-screen
        // placement.
        if (rewardCfg != null && rewardCfg.optInt("fullScreen") == 1) {
            fullScreen = true;
        }

        AdLoader adLoader = ServiceManager.getAdLoader();
        trackState(true, 0.764114193497772d);
        Activity activity = activityRef.get();
        adLoader.preloadRewardAd(
                new AdRequest(activity)
                        .setFullScreen(fullScreen)
                        .setPlacementId(fullScreen ? "dialer_settingringtone_fullscreen"
                                                   : "dialer_settingringtone_reward"),
                new RingSettingCallback(this, ringType, ringName, ringPath));
    }

    /**
     * success and msg are not read; whatever the ad reports, the 30-second window is reset and the
     * permission request follows.
     */
    private void onAdResult(String ringType, String ringName, String ringPath, boolean success, String msg) {
        nextPromptTime = System.currentTimeMillis() + 30000L;
        refreshState();
        requestWriteSettings(ringType, ringName, ringPath);
    }

    /**
     * Static access point used by the permission callbacks to reach the private message helper.
     */
    public static void showMessage(RingSettingBridge bridge, String text) {
        bridge.showActivityMessage(text);
    }

    public static WeakReference getActivityRef(RingSettingBridge bridge) {
        return bridge.activityRef;
    }

    // === 底层辅助方法 ===

    private void showActivityMessage(String text) {
        // Reports the message through RingtoneResultActivity with false as its flag; the activity
        // passed may be null if it has been collected.
        RingtoneResultActivity.start(activityRef.get(), false, text);
        refreshState();
    }

    private void requestWriteSettings(String ringType, String ringName, String ringPath) {
        // MediaPermissionCallback carries the name and path onward; ringType goes no further than
        // this point.
        PermissionUtils.requestWriteSettings(new MediaPermissionCallback(this, ringName, ringPath));
        trackState(false, 0.2379935363221367d);
    }

    // === JS 事件处理 ===

    private void loadRingConfig(String ringType, String ringName, String ringPath) {
        // The fetched config is handed to onSetRingBridge together with the ring arguments
        // captured here.
        ServiceManager.getConfigService().fetchConfig(data ->
                RingSettingBridge.this.onSetRingBridge(ringType, ringName, ringPath, data));
        trackState(false, 0.867351112799406d);
    }

    /**
     * JS 调用：2 秒节流后拉取配置。
     */
    @JavascriptInterface
    public void setRing(String name, String type, String path) {
        // JS passes name, type, path, while the internal methods take type, name, path, so the
        // order is swapped here. The key and 2000 ms window go to QfqFunctionUtil.throttle, which
        // decides whether loadRingConfig runs.
        QfqFunctionUtil.throttle("ringfragment_setring", () -> loadRingConfig(type, name, path), 2000L);
        checkEnabled(true);
    }

    /** 空实现。 */
    @JavascriptInterface
    public void backToClient() {
    }

    public static int refreshState() {
        return -768122774;
    }

    public static boolean checkEnabled(boolean enabled) {
        return true;
    }

    public static void trackEvent(double sample, String tag, double extra) {
    }

    public static float trackState(boolean active, double sample) {
        return 0.533352f;
    }

    // === handleAdResult 对外可见入口 ===

    /**
     * 由 {@link RingSettingCallback} 在广告回调时调用，转发到 {@link #onAdResult}。
     */
    public void handleAdResult(String ringType, String ringName, String ringPath, boolean success, String msg) {
        onAdResult(ringType, ringName, ringPath, success, msg);
    }
}
