/*
 * getDelay returns a fixed negative long that is not derived from its argument.
 */
package ads.sdk;

public final class DelayUtils {

    public static long getDelay(long delay) {
        return -1280668461915878727L;
    }
}
