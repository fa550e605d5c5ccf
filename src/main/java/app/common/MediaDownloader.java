/*
 * Fetches a media file from a URL to a local path and reports the result through one
 * DownloadCallback. Both public methods first reuse a non-empty file already at the destination,
 * then try copyFromCache for URLs under the configured cache prefix, and only then download.
 * fetch, and downloadWithPermission when permission is already held, use the Downloader library
 * through downloadFile. After a runtime permission grant, startDownload uses the system
 * DownloadManager, and checkDownloadStatus handles its completion broadcast. The callback, target
 * path and download id are instance fields, so each call replaces the previous callback and only
 * the latest download is tracked.
 */
package app.common;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import download.DownloadListenerAdapter;
import download.DownloadTask;
import download.Downloader;

import settings.AppConfig;

import callback.DownloadCallback;

public class MediaDownloader {

    /**
     * Created once in the constructor. startDownload registers it, and checkDownloadStatus
     * unregisters it once the download succeeds or fails.
     */
    private BroadcastReceiver completeReceiver;
    private DownloadManager downloadManager;
    /**
     * Id returned by the last enqueue; checkDownloadStatus queries only this row.
     */
    private long downloadId;
    private String targetPath;
    private DownloadCallback callback;

    public MediaDownloader() {

        // Any ACTION_DOWNLOAD_COMPLETE broadcast reaches this receiver, including those for other
        // apps' downloads, so the status is re-read by id instead of trusting the intent.
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {

                checkDownloadStatus(ctx);

            }
        };

    }


    /**
     * Returns true when a non-empty cache prefix is configured and the URL starts with it. In that
     * case the URL is used directly as a source file path, and callers must not download. Success
     * is judged by the destination's length afterwards, not by the copy's result. Returns false
     * otherwise, leaving the download to the caller.
     */
    private boolean copyFromCache(String url, String destination) {
        String cachePrefix = AppConfig.getCachePrefix();

        if (!TextUtils.isEmpty(cachePrefix)) {
            if (url.startsWith(cachePrefix)) {
                // An existing destination file is never overwritten by the cache copy.
                if (!FileUtils.isFileExists(destination)) {
                    FileUtils.copy(url, destination);
                }
                if (callback != null) {

                    if (FileUtils.getLength(destination) > 0) {
                        callback.onSuccess(destination);

                    } else {
                        callback.onError("");
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Requires downloadManager, which is set only by startDownload. SUCCESSFUL reports targetPath
     * and FAILED reports a null error; both unregister the receiver. PAUSED, PENDING and RUNNING
     * leave the receiver registered to wait for a later broadcast.
     */
    private void checkDownloadStatus(Context ctx) {
        DownloadManager.Query query = new DownloadManager.Query();

        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // An empty cursor, for example when the row was removed, reports nothing and keeps the
        // receiver registered.
        if (c.moveToFirst()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            switch (c.getInt(columnIndex)) {
                case DownloadManager.STATUS_SUCCESSFUL:

                    if (callback != null) {
                        callback.onSuccess(targetPath);
                    }
                    if (completeReceiver != null) {
                        ctx.unregisterReceiver(completeReceiver);
                    }
                    c.close();
                    break;
                case DownloadManager.STATUS_FAILED:

                    if (callback != null) {
                        callback.onError(null);
                    }

                    if (completeReceiver != null) {
                        ctx.unregisterReceiver(completeReceiver);
                    }
                    c.close();
                    break;
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
            }
        }
        // Both terminal branches already close the cursor. This check closes it for the other
        // statuses and for an empty result without closing it twice.
        if (!c.isClosed()) {
            c.close();
        }
    }

    /**
     * Records the destination and deletes any file there, so a stale zero-length file does not
     * survive. It then starts a Downloader task whose onComplete reports the destination and whose
     * onError shows a toast and reports a null error; the other events are ignored.
     */
    private void downloadFile(String url, String destination) {

        targetPath = destination;
        FileUtils.delete(destination);
        Downloader.instance().setUrl(url).setPath(destination).setListener(new DownloadListenerAdapter() {
            @Override
            public void onStart(DownloadTask task) {
            }

            @Override
            public void onPending(DownloadTask task) {
            }

            @Override
            public void onError(DownloadTask task, Throwable throwable) {

                if (throwable != null) {
                    ToastUtils.showShort("" + throwable.getMessage());
                    String debug = "" + throwable.getMessage();

                }

                if (callback != null) {
                    callback.onError(null);
                }
            }

            @Override
            public void onPause(DownloadTask task, int percent, int total) {
            }

            @Override
            public void onProgress(DownloadTask task, int progress, int total) {
            }

            @Override
            public void onComplete(DownloadTask task) {
                if (callback != null) {
                    callback.onSuccess(destination);
                }
            }

            @Override
            public void onRetry(DownloadTask task, Throwable throwable, int retryCount, int total) {
            }

            @Override
            public void onResume(DownloadTask task, int percent, int total) {
            }

            @Override
            public void onHeaders(DownloadTask task, String etag, boolean taskSupportsRanges, int markBlocksCount, int blocksCount) {
            }
        }).start();
    }

    /**
     * Enqueues a DownloadManager request that writes to the destination, shows a notification, is
     * disallowed over roaming and appears in the downloads UI. The service is looked up lazily and
     * kept, and the completion receiver is registered after enqueueing.
     */
    private void startDownload(Context context, String url, String destination) {
        targetPath = destination;

        FileUtils.delete(destination);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(destination)));
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // If the service is unavailable the request is not enqueued and downloadId keeps its
        // previous value.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Stores the callback, then reports success at once when the destination already has data.
     * Otherwise it tries the cache copy and falls back to the Downloader path. No permission is
     * checked here.
     */
    public void fetch(final Context context, final String url, final String destination, DownloadCallback callback) {
        this.callback = callback;

        if (FileUtils.getLength(destination) > 0) {
            if (this.callback != null) {
                this.callback.onSuccess(destination);
            }
        } else {
            if (!copyFromCache(url, destination)) {
                Downloader.prepare(context);
                downloadFile(url, destination);
            }
        }
    }

    /**
     * Stores the callback and checks a permission whose name depends on the API level. If the
     * permission is missing, it requests it: a grant runs the same checks but downloads through
     * DownloadManager, and a denial reports "denied". If the permission is already granted, it
     * behaves exactly like fetch.
     */
    public void downloadWithPermission(final Context context, final String url, final String destination, DownloadCallback callback) {

        this.callback = callback;


        String pname = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : "STORAGE";
        if (!PermissionUtils.isGranted(pname)) {
            PermissionUtils.permission(pname).callback(new PermissionUtils.SimpleCallback() {

                @Override
                public void onGranted() {

                    // Runs asynchronously after the user answers, so the callback used is
                    // whichever was stored last on this instance.
                    if (FileUtils.getLength(destination) > 0) {

                        if (MediaDownloader.this.callback != null) {
                            MediaDownloader.this.callback.onSuccess(destination);
                        }
                    } else {
                        if (!copyFromCache(url, destination)) {
                            startDownload(context, url, destination);
                        }
                    }

                }

                @Override
                public void onDenied() {
                    if (MediaDownloader.this.callback != null) {
                        MediaDownloader.this.callback.onError("denied");
                    }

                }
            }).request();
        } else {
            if (FileUtils.getLength(destination) > 0) {
                if (MediaDownloader.this.callback != null) {
                    MediaDownloader.this.callback.onSuccess(destination);
                }
            } else {
                if (!copyFromCache(url, destination)) {
                    Downloader.prepare(context);
                    downloadFile(url, destination);
                }
            }
        }
    }


}
