package jsbridge;

import java.util.Map;

/**
 * A native handler registered on a JS bridge under a name: gets the page's data and answers through the callback.
 */
public interface MessageHandler {
    void handle(Map<String, Object> data, MessageCallback callback) throws Throwable;
}
