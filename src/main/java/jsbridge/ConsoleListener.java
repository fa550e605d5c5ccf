/*
 * Receives console text that the page passes in through JsBridge.receiveConsole.
 */
package jsbridge;

public interface ConsoleListener {
    void onMessage(String tag);
}
