/*
 * Base contract that every service interface extends, giving each a name and a version string.
 */
package app.ad.config;

public interface Module {
    String getName();
    String getVersion();
}
