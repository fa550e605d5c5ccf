/*
 * Mutable bean of one watched drama, with a getter and setter for each private field. No value is
 * checked or derived, so each one comes back exactly as it was set. The index has two getters, and
 * the follow flag's getter and setter have different names.
 */
package model;

/**
 * One watched drama of the CSJ drama SDK (numeric drama id): table "dp_drama_history".
 */
public class DramaHistory {
    /**
     * Boxed, so it stays null until an id is set; the primitive fields start at 0 or false.
     */
    private Long id;
    private long dramaId;
    /**
     * Set only through setIndex and read through both getIndex and getDramaIndex.
     */
    private int index;
    private int total;
    private String title;
    private String coverImage;
    private String type;
    private String desc;
    private int status;
    /** 1 when followed. */
    private int followed;
    private long updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the same value as getIndex under a second name.
     */
    public int getDramaIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads the followed field, whose setter is setFollowed.
     */
    public int getFollowState() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Stored as given; no clock or unit is applied here.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
