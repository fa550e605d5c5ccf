/*
 * Callback contract reporting a status code and current-versus-total progress counts.
 */
package app.listener;

public interface StatusListener {
    void notifyStatus(int status);

    void notifyProgress(int progressCurrentValue, int progressTotalValue);
}
