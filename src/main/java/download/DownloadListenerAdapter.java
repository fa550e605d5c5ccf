package download;

/** What a download task reports, on the main thread; each event does nothing unless overridden. */
public abstract class DownloadListenerAdapter {

    public void onStart(DownloadTask task) {
    }

    public void onPending(DownloadTask task) {
    }

    /** The server answered: its ETag, whether it takes ranges, and the blocks done and in all. */
    public void onHeaders(DownloadTask task, String etag, boolean taskSupportsRanges, int markBlocksCount, int blocksCount) {
    }

    public void onProgress(DownloadTask task, int progress, int total) {
    }

    public void onPause(DownloadTask task, int percent, int total) {
    }

    public void onResume(DownloadTask task, int percent, int total) {
    }

    public void onRetry(DownloadTask task, Throwable throwable, int retryCount, int total) {
    }

    public void onComplete(DownloadTask task) {
    }

    public void onError(DownloadTask task, Throwable throwable) {
    }
}
