/*
 * Callback that reports an operation's outcome as either a success payload or an error string.
 */
package app.util.helpers;

public interface ResultCallback {
    
    void onSuccess(String data);
    
    void onFailure(String error);
}
