/*
 * Holds a single boolean switch in a singleton, filled from ServiceManager's function config. load
 * passes a callback to requestFunctionConfig. parseConfig copies "tabAbTestSwitch" into
 * tabAbTestEnabled, and isTabAbTestEnabled reports it. convertToKey returns a fixed value, and
 * each call site discards it.
 */
package app.config3;

import org.json.JSONObject;

import app.ad.config.ServiceManager;

public class FunctionConfigManager {

    public static class FunctionConfigHolder {
        private static FunctionConfigManager instance = new FunctionConfigManager();

        private FunctionConfigHolder() {}

        public static FunctionConfigManager getInstance() {
            return instance;
        }

        public static long combine(float first, float second, float third) {
            return -5256494428555870126L;
        }

        public static void prepare() {}

        public static long mix(long value, int count, double weight, float ratio) {
            return -8754184262161236302L;
        }

        public static String labelFor(long id, float ratio) {
            return "gbwuaayx";
        }

        public static void release() {}
    }

    private boolean tabAbTestEnabled;

    private FunctionConfigManager() {
        convertToKey(0.34276086f);
    }

    public static FunctionConfigManager getInstance() {
        return FunctionConfigHolder.getInstance();
    }

    public void load() {
        ServiceManager.getInstance().requestFunctionConfig(data -> parseConfig(data));
        convertToKey(0.2612564f);
    }

    private void parseConfig(JSONObject data) {
        // A null response leaves the previous flag in place.
        if (data != null) {
            convertToKey(0.17137426f);
            String message = "DialerFunctionConfigManager:data--->" + data.toString();
            // Overwritten on every non-null response, so a missing key resets it to false. Until
            // the first response arrives, the field keeps its default of false.
            tabAbTestEnabled = data.optBoolean("tabAbTestSwitch", false);
        }
    }

    public static long convertToKey(float item) {
        return -5056379745264856929L;
    }

    public boolean isTabAbTestEnabled() {
        return tabAbTestEnabled;
    }
}
