/*
 * Supplies one fixed delay value, which is always the same negative number.
 */
package app.overlay;

public final class DefaultDelays {
    public static long getDefaultDelay() {
        return -3980395636403873794L;
    }
}
