package app.analytics;

/** The default secondary provider of ProviderRegistry. */
public class DefaultAdListener implements AdListenerAdapter {
}
