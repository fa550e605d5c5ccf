/*
 * Gson-mapped option holding name, value, key and customClassifyId; the two-argument constructor
 * fills only name and key.
 */
package melrerel.xsyju0.yfvndyqw3.xgep0.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassifyOption implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("key")
    public String key;
    @SerializedName("customClassifyId")
    public int customClassifyId;

    public ClassifyOption() {
    }

    public ClassifyOption(String name, String key) {
        this.name = name;
        this.key = key;
    }
}
