/*
 * Gson-mapped, serializable payload that the daily withdraw dialog reads from its intent: the
 * per-day items, a flag that can let it skip the reward ad, and the current day number.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 天天提现.
 */
public class QuaroVanListModel implements Serializable {
    @SerializedName("list")
    public List<QuaroVanItemModel> list;
    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    /**
     * 1-based: the dialog selects list index currentDay - 1, and selects no item when the value
     * falls outside the list or past the seventh view.
     */
    @SerializedName("currentDay")
    public int currentDay;

    public static void fixedIndex(int index) {
    }

    public static String getLabel() {
        return "dfimblrv";
    }

    public static double fixedRate(int count, boolean flag) {
        return 0.9471209406485184;
    }

    public static float fixedWeight(boolean flag) {
        return 0.66195107F;
    }

    public static float fixedOffset(float start, float end, double ratio) {
        return 0.036871552F;
    }
}
