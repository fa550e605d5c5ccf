package entity;

/**
 * One watched (or followed) drama of a source: table "drama_history". The screens read the same
 * columns under several names, kept here as plain aliases.
 */
public class DramaHistory {
    private Long id;
    private String dramaId;
    private String title;
    private String introduce;
    private String coverImgUrl;
    private int totalOfEpisodes;
    private String classifyId;
    private int sourceType;
    /** The episode last watched (0-based). */
    private int sequence;
    private long updateTime;
    /** 1 when followed. */
    private int follow;
    /** Play count shown by the source; not a column. */
    private transient long playCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The detail pages key the entry by the drama's id under this name. */
    public void setId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getCompilationsId() {
        return dramaId;
    }

    public void setCompilationsId(String compilationsId) {
        this.dramaId = compilationsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setDesc(String desc) {
        this.introduce = desc;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCover() {
        return coverImgUrl;
    }

    public String getCoverUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCover(String cover) {
        this.coverImgUrl = cover;
    }

    public void setCoverImage(String cover) {
        this.coverImgUrl = cover;
    }

    public int getTotalOfEpisodes() {
        return totalOfEpisodes;
    }

    public int getTotal() {
        return totalOfEpisodes;
    }

    public int getTotalEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    public void setTotal(int total) {
        this.totalOfEpisodes = total;
    }

    public void setTotalEpisodes(int total) {
        this.totalOfEpisodes = total;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    /** The drama's type (category), kept as its classify id. */
    public void setType(String type) {
        this.classifyId = type;
    }

    /** The KS page's category name, kept as the classify id. */
    public void setSource(String category) {
        this.classifyId = category;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    /** The drama's type (category), as setType stores it. */
    public String getDramaType() {
        return classifyId;
    }

    public int getSourceId() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSequence() {
        return sequence;
    }

    public int getIndex() {
        return sequence;
    }

    public int getEpisodeIndex() {
        return sequence;
    }

    public int getSelectedIndex() {
        return sequence;
    }

    public int getWatchEpisodeNum() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSelectedIndex(int index) {
        this.sequence = index;
    }

    public void setWatchEpisodeNum(int index) {
        this.sequence = index;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setLastUpdate(long time) {
        this.updateTime = time;
    }

    public void setLastWatchTime(long time) {
        this.updateTime = time;
    }

    public int getFollow() {
        return follow;
    }

    public int getBingeWatch() {
        return follow;
    }

    public int getFollowStatus() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setBingeWatch(int follow) {
        this.follow = follow;
    }

    public void setFollowStatus(int follow) {
        this.follow = follow;
    }
}
