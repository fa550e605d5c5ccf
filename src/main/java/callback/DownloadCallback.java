package callback;

/**
 * What a download reports: the saved file's path, or an error code ("denied" when the storage
 * permission was refused).
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onError(String code);
}
