/*
 * checkNotNull returns its argument unchanged, and throws a NullPointerException without a message
 * when it is null.
 */
package app.player.core;

/** Argument checks of the player. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
