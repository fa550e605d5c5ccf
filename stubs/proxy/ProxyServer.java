// Stand-in for the video cache proxy (proxy.ProxyServer): instead of a local HTTP proxy that caches while it
// streams, it hands out the cached file for a URL once it has one, and otherwise the URL itself while it
// downloads the video into the app's cache folder in the background.
package proxy;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProxyServer {
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "video-cache");
        thread.setDaemon(true);
        return thread;
    });
    private static final Set<String> PENDING = Collections.synchronizedSet(new HashSet<>());

    private final File cacheDir;

    public ProxyServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /** The cached file's path when the video is cached; else the URL, and the download starts. */
    public String proxyUrl(String url) {
        File file = cacheFile(url);
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        if (PENDING.add(url)) {
            DOWNLOADS.execute(() -> {
                try {
                    download(url, file);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    PENDING.remove(url);
                }
            });
        }
        return url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).isFile();
    }

    private File cacheFile(String url) {
        return new File(cacheDir, UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)) + ".video");
    }

    private void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                throw new IOException("no cache folder " + cacheDir);
            }
            File part = new File(cacheDir, file.getName() + ".part");
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            connection.disconnect();
        }
    }
}
