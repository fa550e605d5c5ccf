package download;

import android.content.Context;

/**
 * Entry of the file downloader: instance() gives a new task to set up (URL, target path, listener)
 * and start.
 */
public final class Downloader {

    private Downloader() {
    }

    /** Tasks need nothing from the context; kept for callers that prepare before downloading. */
    public static void prepare(Context context) {
    }

    public static DownloadTask instance() {
        return new DownloadTask();
    }
}
