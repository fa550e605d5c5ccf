package app.analytics;

/** The secondary provider of ProviderRegistry. */
public interface AdListenerAdapter {
}
