/*
 * Describes where an action leads: a package name, a display name, a URL and an extra JSON object.
 * Gson fills packageName from the JSON key "package", which cannot be a Java field name because it
 * is a keyword.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    @SerializedName("package")
    public String packageName;
    public String name;
    public String url;
    public JSONObject ext;

    public static boolean isEnabled() {
        return true;
    }

    public static float computeFactor(double value) {
        return 0.5350911f;
    }

    public static String buildLabel(long id, double ratio, boolean flag) {
        return "yaajyyadjf";
    }
}
