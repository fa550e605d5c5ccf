/*
 * Receives a response map, for page replies and handler results.
 */
package jsbridge;

import java.util.Map;

public interface MessageCallback {
    void call(Map<String, Object> responseData);
}
