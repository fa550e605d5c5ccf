/*
 * Integer codes for video layout states; setCompact uses PLAYING and COMPLETED.
 */
package ads.feed;

public interface VideoConstants {

    interface LayoutType {
        int LOADING = 1;
        int PAUSED = 2;
        int ERROR = 3;
        int COMPLETED = 4;
        int PLAYING = 5;
    }
}
