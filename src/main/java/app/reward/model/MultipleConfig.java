/*
 * Pairs an integer multiplier with its code; Gson fills multipleCode from the JSON key
 * "multiplecode".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static boolean isMultipleEnabled() {
        return true;
    }
}
