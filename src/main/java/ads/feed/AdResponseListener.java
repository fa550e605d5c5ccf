/*
 * Listener with two events: a response carrying a success flag and a message, and a separate
 * notice that a video was skipped.
 */
package ads.feed;

public interface AdResponseListener {

    void onResponse(boolean success, String message);

    void onVideoSkip();

}
