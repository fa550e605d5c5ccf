package callback;

/**
 * {@link AdCallback}'s default handling, for callbacks that leave an event to it.
 */
public final class AdEvents {

    private AdEvents() {
    }

    /** A failed drama-list request needs nothing by default: the screen keeps what it shows. */
    public static void dispatchError(Object source, int code, String message) {
    }
}
