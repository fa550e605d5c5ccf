/*
 * Lifecycle callback contract: a listener setter plus notifications for start, stop, cancel,
 * pause, resume, completion and integer-coded errors.
 */
package app.core;

public interface StateCallback {

    void setListener(Listener listener);

    void onStart();

    void onStop();

    void onCancel();

    void onError(int errorCode);

    void onPause();

    void onResume();

    void onComplete();

}
