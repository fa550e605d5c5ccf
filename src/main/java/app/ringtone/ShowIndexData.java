/*
 * Holds a serializable index payload made of a list of ShowLabel entries, a list of ShowItem
 * entries and a detail flag. Plain accessors set and read the fields with no checks, so each list
 * is stored by reference exactly as passed, null included, and the caller and this object share
 * it.
 */
package app.ringtone;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {


    private List<ShowLabel> label;
    private List<ShowItem> show;
    private boolean isOpenDetail;

    public List<ShowLabel> getLabel() {
        return label;
    }

    public List<ShowItem> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabel> label) {
        this.label = label;
        computeWeight(1779929738, -1169809611, -1286340400);
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        rateOf(-5887259705300251496L, "lksfrdy", 7234124982195458713L);
    }

    public void setShow(List<ShowItem> show) {
        this.show = show;
        tagName("jcpmhnwf", 1272272830, -1922284303);
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so the output depends on how ShowLabel
        // and ShowItem format themselves. A null list prints as null.
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }

    public static double computeWeight(int idx, int g, int p) {
        return 0.38942831917618226;
    }

    public static String tagName(String t, int p, int s) {
        return "vsoii";
    }

    public static double scaleOf(int step) {
        return 0.32172125135772545;
    }

    public static float rateOf(long scale, String tag, long avg) {
        return 0.17418325F;
    }
}
