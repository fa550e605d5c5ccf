package entity;

/**
 * One unlocked episode of a drama of a source: table "drama_unlock_record".
 */
public class DramaUnlockRecord {
    private Long id;
    private String dramaId;
    /** The unlocked episode (0-based). */
    private int sequence;
    private int sourceType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
