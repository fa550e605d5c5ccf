/*
 * Callback contract for receiving a new width and height pair.
 */
package app.listener;

public interface ProgressListener {
    void onSizeChanged(int width, int height);
}
