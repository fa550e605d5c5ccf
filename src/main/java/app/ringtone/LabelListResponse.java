/*
 * Models a label list response: a top-level list of label groups, each with a label string, a
 * numeric label id and its ShowItem entries. ListBeanX.getLabel rewrites a fixed set of short
 * labels into longer titles but leaves the stored field as it is, so getLabel can return something
 * other than what setLabel stored. Both classes are Serializable so the whole tree serializes
 * together.
 */
package app.ringtone;

import java.io.Serializable;
import java.util.List;

public class LabelListResponse implements Serializable {

    /**
     * Null until setList is called, so callers should check before iterating.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        fillerString(-2240043371257143749L, 0.8004546424220611, 0.20196158001526354);
    }

    public static float fillerFloat(float f) {
        return 0.0930351F;
    }

    public static double fillerDouble(long l, String s) {
        return 0.5445273312824562;
    }

    public static void filler(double d) {}

    public static String fillerString(long l, double d, double d1) {
        return "vlkech";
    }

    public static int fillerInt(String s) {
        return -1766813324;
    }

    public static class ListBeanX implements Serializable {

        private String label;
        /**
         * Read and written through getLabelId and setLabelId despite the lowercase field name.
         */
        private int labelid;
        private List<ShowItem> list;

        // Maps the server's short label to the title shown in the list
        public String getLabel() {
            // Matching is exact on the whole string. "搞笑" yields "搞笑有趣", while a null label or any
            // string outside the cases comes back unchanged. Adding a case changes only what is
            // displayed, not the stored value.
            if (label != null) {
                switch (label) {
                    case "搞笑":
                        fillerDouble(false);
                        return "搞笑有趣";
                    case "萌宠":
                        fillerDouble("dxgaft", -345923320364016368L);
                        return "搞笑萌宠";
                    case "明星":
                        return "网红小姐姐";
                    case "热门":
                        fillerLong(true, -1581434385, "eixs", false);
                        return "来电热搜榜";
                    case "动画":
                        fillerDouble();
                        return "热门动画";
                    case "风景":
                        return "最美风景";
                    case "网红":
                        return "网红明星";
                    case "酷炫":
                        return "超炫画质";
                    case "影视":
                        fillerLong(false, -1617755111, "moagm", false);
                        return "影视明星";
                }
            }
            return label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ShowItem> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            filler(true, 272582934, 7257483243472569929L);
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
        }

        public void setList(List<ShowItem> list) {
            this.list = list;
        }

        public static double fillerDouble(boolean z) {
            return 0.23255533131227613;
        }

        public static void filler(boolean z, int i, long l) {}

        public static double fillerDouble() {
            return 0.11283983319731594;
        }

        public static long fillerLong(boolean z, int i, String s, boolean z1) {
            return -1502752916096744270L;
        }

        public static double fillerDouble(String s, long l) {
            return 0.5285663772893134;
        }
    }
}
