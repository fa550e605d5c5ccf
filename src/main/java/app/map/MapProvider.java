/*
 * Creates a Map from a string parameter; each implementation decides how the parameter is used.
 */
package app.map;

import java.util.Map;

public interface MapProvider {
    Map createMap(String createParam);
}
