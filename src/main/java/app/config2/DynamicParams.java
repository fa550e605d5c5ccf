/*
 * Supplies an event name and category through subclasses; AnalyticsConfig requires one.
 */
package app.config2;

public abstract class DynamicParams {

    public abstract String getEventName();

    public abstract String getEventCategory();
}
