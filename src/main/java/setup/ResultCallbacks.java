package setup;

/** Shared login callbacks. */
public final class ResultCallbacks {

    /** A callback that does nothing with the result. */
    public static final ResultCallback DEFAULT = success -> {
    };

    private ResultCallbacks() {
    }
}
