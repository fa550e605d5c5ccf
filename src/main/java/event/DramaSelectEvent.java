package event;

/**
 * Posted when a drama is followed or unfollowed, so that lists showing it update. The drama's id
 * is read as dramaId and as compilationsId, the follow state as selected and as isBingeWatch.
 */
public class DramaSelectEvent {
    public final int sourceType;
    public final String dramaId;
    public final String compilationsId;
    public final boolean selected;
    public final boolean isBingeWatch;

    public DramaSelectEvent(int sourceType, String dramaId, boolean selected) {
        this.sourceType = sourceType;
        this.dramaId = dramaId;
        this.compilationsId = dramaId;
        this.selected = selected;
        this.isBingeWatch = selected;
    }
}
