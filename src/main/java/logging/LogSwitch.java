/*
 * Keeps one static flag that enable sets and disable clears; it starts off.
 */
package logging;

/** The SDK's log switch. */
public final class LogSwitch {

    private static boolean enabled;

    private LogSwitch() {
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }
}
