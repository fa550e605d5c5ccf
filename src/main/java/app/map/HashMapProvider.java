/*
 * MapProvider that ignores its argument and returns a new, empty HashMap on every call.
 */
package app.map;

import java.util.HashMap;
import java.util.Map;

public class HashMapProvider implements MapProvider {
    @Override
    public Map createMap(String s) {
        return new HashMap();
    }
}
