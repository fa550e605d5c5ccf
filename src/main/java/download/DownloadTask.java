package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One download of a URL into a file over HTTP, on a background thread; the listener hears of it
 * on the main thread. The file is written to a ".tmp" beside the target and renamed when done.
 */
public class DownloadTask {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private String path;
    private DownloadListenerAdapter listener = new DownloadListenerAdapter() {
    };

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListenerAdapter listener) {
        this.listener = listener;
        return this;
    }

    public DownloadTask start() {
        listener.onPending(this);
        EXECUTOR.execute(this::run);
        return this;
    }

    private void run() {
        post(() -> listener.onStart(this));
        File target = new File(path);
        File temp = new File(path + ".tmp");
        HttpURLConnection connection = null;
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int total = connection.getContentLength();
            String etag = connection.getHeaderField("ETag");
            boolean ranges = "bytes".equals(connection.getHeaderField("Accept-Ranges"));
            post(() -> listener.onHeaders(this, etag, ranges, 0, 1));
            int done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int soFar = done;
                    post(() -> listener.onProgress(this, soFar, total));
                }
            }
            if (!temp.renameTo(target)) {
                throw new IOException("can't move the download to " + path);
            }
            post(() -> listener.onComplete(this));
        } catch (IOException | RuntimeException e) {
            temp.delete();
            post(() -> listener.onError(this, e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
