/*
 * Describes one video item. Server-supplied fields are its id, cover and detail cover URLs, title,
 * video URL, nickname, label id and like data in Star; client-side flags cover local data and
 * playability. It implements ListItem with item type 0, so it can share a list with SpacerItem and
 * label group entries. Star is nested and Serializable so an item serializes together with its
 * like state.
 */
package app.ringtone;

import java.io.Serializable;

import entity.ListItem;

public class ShowItem implements Serializable, ListItem {

    private int id;//视频id
    private String cover;//封面url
    /**
     * Held apart from cover; nothing here falls back from one to the other, so either can be null
     * on its own.
     */
    private String detailcover;
    private String title;//标题
    private String video;//视频url
    private String nickname;//用户昵称
    private int labelId;
    private Star star;//点赞信息

    /**
     * Client-side flags, together with tmpLocalData below, that default to false and change only
     * through their setters.
     */
    private boolean localData;
    private boolean tmpLocalData;
    /**
     * Starts true, so a newly constructed item counts as playable until setCanPlay(false) is
     * called.
     */
    private boolean canPlay = true;

    public ShowItem() {
        fillerLong(true, "bbg");
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        fillerLong(false, "rmft");
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Star getStar() {
        return star;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
        fillerLong(true, "libtfmpel");
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        fillerLong(true, "hdld");
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        fillerLong(false, "noicsmadwn");
    }

    public void setStar(Star star) {
        this.star = star;
    }

    public void setTitle(String title) {
        this.title = title;
        fillerLong(true, "jbdpeq");
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public static class Star implements Serializable {

        private boolean islike;
        /**
         * Stored as a long, so like totals beyond the int range still fit.
         */
        private long count;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
            fillerBoolean(false, -8249991, -1866852768);
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }

        public static boolean fillerBoolean(boolean z, int i, int i1) {
            return true;
        }
    }

    @Override
    public String toString() {
        // Nests Star.toString for the star field, giving for example star=Star{islike=true,
        // count=3}; a null star prints as star=null.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    public static long fillerLong(boolean z, String s) {
        return 1727063744086872539L;
    }

    @Override
    public int getItemType() {
        // Type 0 marks video items, apart from SpacerItem's 1 and label groups' 2.
        return 0;
    }
}
