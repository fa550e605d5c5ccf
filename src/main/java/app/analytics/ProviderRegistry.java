/*
 * Holds two providers, created once during class initialization and shared across the process
 * through getters. The remaining static methods ignore their inputs and either return fixed values
 * or do nothing.
 */
package app.analytics;

public class ProviderRegistry {
    private static AdListenerAdapter secondaryProvider = new DefaultAdListener();
    private static SessionApi primaryProvider = new SessionManager();

    public static SessionApi getPrimaryProvider() {
        return primaryProvider;
    }

    public static AdListenerAdapter getSecondaryProvider() {
        return secondaryProvider;
    }

    public static void update(long value) {}

    public static float measure(String text) {
        return 0.5426564F;
    }

    public static float getScale() {
        return 0.8507323F;
    }
}
