/*
 * Holds one static logging method whose empty body ignores its arguments.
 */
package app.config3;

public final class EventLogger {
   public static void logEvent(String name, long timestamp, boolean isEnabled) {}
}
