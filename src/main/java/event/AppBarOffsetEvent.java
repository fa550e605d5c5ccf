package event;

/**
 * Posted when a home's app bar moves, with its vertical offset.
 */
public class AppBarOffsetEvent {
    public final int offset;

    public AppBarOffsetEvent(int offset) {
        this.offset = offset;
    }
}
