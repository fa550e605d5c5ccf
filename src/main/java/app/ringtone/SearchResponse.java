/*
 * Models a search response: matching ShowItem entries, label groups, suggested search keys and a
 * flag telling whether another page can be requested. LabelListBean implements ListItem with type
 * 2, so label groups can share one list with ShowItem (type 0) and SpacerItem (type 1) entries.
 */
package app.ringtone;

import java.io.Serializable;
import java.util.List;

import entity.ListItem;

public class SearchResponse implements Serializable{
    private List<ShowItem> show;
    /**
     * Each entry pairs a label text with its own ShowItem list.
     */
    private  List<LabelListBean> labellist;
    private List<String> searchkeys;
    /**
     * Stays false unless setNextPage sets it, which reads as no further page.
     */
    private boolean nextPage;


    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowItem> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
        fillerFloat();
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        fillerFloat();
    }

    public void setShow(List<ShowItem> show) {
        this.show = show;
        fillerFloat();
    }

    public static float fillerFloat() {
        return 0.019426227F;
    }

    public static boolean fillerBoolean() {
        return true;
    }

    /**
     * Unlike LabelListResponse.ListBeanX, carries no label id and returns its label text
     * unchanged.
     */
    public static class LabelListBean implements Serializable, ListItem{
        private String label;
        private List<ShowItem> list;


        public String getLabel() {
            return label;
        }

        public List<ShowItem> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            filler(false, true);
        }

        public void setList(List<ShowItem> list) {
            this.list = list;
            fillerLong(-7478493249396000441L, false, "jmjnrfpj", 0.5981992641130741);
        }

        public static void filler(boolean z, boolean z1) {}

        public static long fillerLong(long l, boolean z, String s, double d) {
            return -5924769718054408016L;
        }

        public static float fillerFloat(float f, float f1, boolean z, int i) {
            return 0.68913627F;
        }

        public static String fillerString(int i) {
            return "cvcid";
        }

        @Override
        public int getItemType() {
            // Constant for the class, so every label group reports the same type whatever its
            // label or list holds.
            return 2;
        }
    }
}
