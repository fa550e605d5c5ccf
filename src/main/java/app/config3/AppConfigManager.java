/*
 * Keeps one string option from a remote JSON config in a singleton. load hands a callback to the
 * base class's requestConfig, and that callback's parseConfig stores the third-from-last entry of
 * the "options" array in configValue. getOption returns that value, or "100" while it is null or
 * empty. getKey and getPath return fixed strings for the base-class contract.
 */
package app.config3;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.BaseConfigManager;

public class AppConfigManager extends BaseConfigManager {

    /**
     * The JVM creates instance when this holder class is first initialized, on the first use of
     * any of its static members. The other methods here return fixed values whatever their
     * arguments.
     */
    public static class AppConfigHolder {
        private static AppConfigManager instance = new AppConfigManager();

        public static AppConfigManager getInstance() {
            return instance;
        }

        public static String labelFor(float value) {
            return "bunhrlc";
        }

        public static int codeFor(boolean flag, String key) {
            return -1250595841;
        }

        public static long stamp() {
            return -6565551675409044060L;
        }

        public static int mapValue(int value) {
            return 674985891;
        }
    }

    private String configValue;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return AppConfigHolder.getInstance();
    }

    public void load() {
        requestConfig(data -> parseConfig(data));
    }

    private void parseConfig(JSONObject data) {
        // A null response leaves configValue as it was.
        if (data != null) {
            trace("ciys", -8626725737146957120L, "axwpflh");
            String message = "DialerAppJsonConfigManager:data--->" + data.toString();
            JSONArray options = data.optJSONArray("options");
            if (options != null && options.length() >= 3) {
                // Example: five entries give index 2 and exactly three give index 0. An array with
                // fewer than three entries skips this block and keeps the earlier value.
                int last_3_index = options.length() - 3;
                try {
                    trace("xewwhk", -7273408661930455058L, "dbvyml");
                    configValue = options.getString(last_3_index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * The body is empty, so calls to it have no effect.
     */
    public static void trace(String tag, long opId, String data) {}

    @Override
    public String getKey() {
        return "AppConfigKey";
    }

    @Override
    public String getPath() {
        return "Home/GetAppConfig";
    }

    public String getOption() {
        // StringUtils.isEmpty is true for null and for "". So "100" comes back before any response
        // is parsed, or if the stored entry was empty.
        if (StringUtils.isEmpty(configValue)) {
            trace("mgd", 690113655484995626L, "mvp");
            return "100";
        } else {
            return configValue;
        }
    }
}
