package model;

/**
 * One unlocked episode of a CSJ drama (numeric drama id): table "dp_drama_unlock_record".
 */
public class DramaUnlockRecord {
    private Long id;
    private long dramaId;
    private int dramaIndex;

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

    public int getDramaIndex() {
        return dramaIndex;
    }

    public void setDramaIndex(int dramaIndex) {
        this.dramaIndex = dramaIndex;
    }
}
