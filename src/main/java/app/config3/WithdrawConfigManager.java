/*
 * Turns the JSON that ServiceManager delivers for the withdraw config into flags, ad-type strings
 * and integers held by one singleton. load registers parseConfig as the callback for
 * requestWithdrawConfig, and the getters return whatever the last parse left. isLogging always
 * returns true, so every ternary and guard in parseConfig takes its reading branch. Before any
 * parse, booleans are false, ints are 0 and strings are null. Most fields change only when their
 * JSON section is present; dialerEnabled and helpSettingEnabled are rewritten on every non-null
 * response.
 */
package app.config3;

import org.json.JSONObject;

import app.ad.config.ServiceManager;

public class WithdrawConfigManager {

    public static class WithdrawConfigHolder {
        private static WithdrawConfigManager instance = new WithdrawConfigManager();

        private WithdrawConfigHolder() {}

        public static void logEvent(boolean flag, String type, long timestamp) {}

        public static WithdrawConfigManager getInstance() {
            return instance;
        }

        public static String describe(long id, String type, String key, boolean flag) {
            return "oekgeof";
        }

        public static double rate(int first, int second, long total, int third) {
            return 0.8153144601800251;
        }

        public static float scale(double value, int factor) {
            return 0.7395929F;
        }

        public static int codeFor(float value, long id) {
            return -1609729622;
        }
    }

    private boolean popupWindowEnabled;   //弹窗开关
    private boolean dialerEnabled;
    private String dialerAdType;        //回弹拨盘返回广告类型
    private boolean wechatEnabled;     //是否开启设置到微信回弹
    private String wechatAdType;      //回弹微信广告位类型

    /**
     * Both values are read with optInt, so a missing key gives 0. They are stored as given, with
     * no range check.
     */
    private int backProbability;   //拨盘返回概率
    private int tabProbability;     //底部tab切换概率

    private boolean helpSettingEnabled;   //获取第一次使用引导设置默认拨号开关
    private boolean playVideoEnabled;
    private String playVideoAdType;
    private int videoFrequency;  //进入看视频弹窗的频率

    private boolean permissionBottomEnabled;     //权限底部弹窗开关
    private boolean permissionBackEnabled;     //权限list中返回是否展示广告开关
    private String permissionBackAdType;     //权限list中返回广告位

    private boolean adshowPopupEnabled; //自定义是否开启弹窗开关

    /**
     * Calls isLogging and discards the result.
     */
    private WithdrawConfigManager() {
        isLogging();
    }

    public static WithdrawConfigManager getInstance() {
        return WithdrawConfigHolder.getInstance();
    }

    public void load() {
        // Only registers the callback; the fields change when ServiceManager delivers data, and a
        // null response changes nothing.
        ServiceManager.getInstance().requestWithdrawConfig(data -> parseConfig(data));
        isLogging();
    }

    private void parseConfig(JSONObject data) {
        if (data != null) {
            String message = "DialerWithdrawConfigManager:data--->" + data.toString();

            JSONObject adshowPopup = isLogging() ? data.optJSONObject("AdshowPopup") : null;
            // When "AdshowPopup" is absent, adshowPopupEnabled keeps the value from an earlier
            // parse.
            if (adshowPopup != null) {
                adshowPopupEnabled = adshowPopup.optBoolean("onoff");
            }

            JSONObject dialerAdType = isLogging() ? data.optJSONObject("dialerAdType") : null;
            // Recomputed on every parse. It is true only if the object exists and
            // "dialerSettingDialer" equals 1. A missing key reads as 0, so it gives false, and so
            // does a value of 2.
            dialerEnabled = dialerAdType != null && dialerAdType.optInt("dialerSettingDialer") == 1;

            // JSON keys are case-sensitive, so "ad_Config" here and "ad_config" further down are
            // two separate sections.
            JSONObject ad_Config = isLogging() ? data.optJSONObject("ad_Config") : null;
            if (ad_Config != null) {

                JSONObject dialerSettingWechat = isLogging() ? ad_Config.optJSONObject("DialerSettingWechat") : null;

                if (dialerSettingWechat != null) {
                    wechatEnabled = dialerSettingWechat.optBoolean("onoff");
                    // optString gives "" when "adType" is missing. Once this section is seen,
                    // wechatAdType is therefore empty rather than null.
                    wechatAdType = dialerSettingWechat.optString("adType");
                }

                // Set whenever ad_Config exists; a missing "PopupWindow" key resets it to false.
                popupWindowEnabled = ad_Config.optBoolean("PopupWindow");

                JSONObject dialerSettingDialer = isLogging()
                    ? ad_Config.optJSONObject("DialerSettingDialer") : null;

                if (dialerSettingDialer != null) {
                    // The "this." is required because the local JSONObject named dialerAdType
                    // hides the field of the same name.
                    this.dialerAdType = dialerSettingDialer.optString("adType");
                }

                JSONObject dialerNewinteraction = isLogging()
                    ? ad_Config.optJSONObject("DialerNewinteraction") : null;

                if (dialerNewinteraction != null) {
                    backProbability = dialerNewinteraction.optInt("backProbability");
                    tabProbability = dialerNewinteraction.optInt("tabProbability");
                }

                JSONObject PermissionBack = ad_Config.optJSONObject("PermissionBack");
                // The lookup comes before the guard. Because isLogging returns true, only the null
                // check decides whether these fields change.
                if (isLogging() && PermissionBack != null) {
                    permissionBackEnabled = PermissionBack.optBoolean("onoff");
                    permissionBackAdType = PermissionBack.optString("adType");
                }

                JSONObject DialerPlayVideo = ad_Config.optJSONObject("DialerPlayVideo");
                if (isLogging() && DialerPlayVideo != null) {
                    playVideoEnabled = DialerPlayVideo.optBoolean("onoff");
                    playVideoAdType = DialerPlayVideo.optString("adType");
                    // The frequency comes from the "adFrequency" key and is 0 if that key is
                    // missing.
                    videoFrequency = DialerPlayVideo.optInt("adFrequency");
                }
            }

            JSONObject ad_config = isLogging() ? data.optJSONObject("ad_config") : null;
            if (isLogging() && ad_config != null) {
                // Read from the lower-case "ad_config" section, under the lower-case key
                // "permissionbottom".
                JSONObject PermissionBottom = ad_config.optJSONObject("permissionbottom");
                if (PermissionBottom != null) {
                    permissionBottomEnabled = PermissionBottom.optBoolean("onoff");
                }
            }

            // Rewritten on every non-null response; a missing key gives false.
            helpSettingEnabled = isLogging() ? data.optBoolean("isHelpSettingDialer") : false;
        }
    }

    /**
     * Always returns true, so no read in parseConfig is ever skipped because of it.
     */
    public static boolean isLogging() {
        return true;
    }

    public boolean isAdshowPopupEnabled() {
        return adshowPopupEnabled;
    }

    public boolean isHelpSettingEnabled() {

        return helpSettingEnabled;
    }

    /**
     * Stays 0 until a DialerPlayVideo section has been parsed.
     */
    public int getVideoFrequency() {
        return videoFrequency;
    }

    public boolean isPopupWindowEnabled() {

        return popupWindowEnabled;
    }

    public boolean isDialerEnabled() {

        return dialerEnabled;
    }

    public int getBackProbability() {
        return backProbability;
    }

    public int getTabProbability() {
        return tabProbability;
    }

    public boolean isWechatEnabled() {

        return wechatEnabled;
    }

    /**
     * Null until a DialerSettingDialer section arrives, and "" if that section has no "adType".
     */
    public String getDialerAdType() {
        return dialerAdType;
    }

    public String getWechatAdType() {
        return wechatAdType;
    }

    public boolean isPlayVideoEnabled() {

        return playVideoEnabled;
    }

    public String getPlayVideoAdType() {
        return playVideoAdType;
    }

    public boolean isPermissionBottomEnabled() {
        return permissionBottomEnabled;
    }


    /**
     * Null until a PermissionBack section is parsed, and "" if that section lacks "adType".
     */
    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }

    public boolean isPermissionBackEnabled() {
        return permissionBackEnabled;
    }

}
