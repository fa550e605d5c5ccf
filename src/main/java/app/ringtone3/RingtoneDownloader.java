/*
 * Fetches a ringtone file to a local path for a ResultCallback. It picks among reusing the file,
 * making a local copy or using one of two download mechanisms. The callback, destination path,
 * download id, DownloadManager and completion receiver are instance fields shared by these paths,
 * and each new fetch overwrites the callback and the cache dir. The DownloadManager path finishes
 * asynchronously: the constructor builds the receiver, enqueueDownload registers it, and it drives
 * checkDownloadStatus until a terminal status unregisters it.
 */
package app.ringtone3;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import download.DownloadListenerAdapter;
import download.DownloadTask;
import download.Downloader;
import app.ringtone.main.R;
import app.util.helpers.ResultCallback;

/**
 * 下载铃声
 */

public class RingtoneDownloader {

    /**
     * Replaced on every fetchRingtone call. The permission callback, the download listener and the
     * broadcast receiver all report to whichever callback is current when they fire, and each
     * skips reporting when it is null.
     */
    private ResultCallback callback;

    /**
     * Destination of the most recently started download. checkDownloadStatus reports this path on
     * success because its query reads only the download id, not a path.
     */
    private String filePath;

    private ResultCallback getCallback() {
        return callback;
    }

    /**
     * Delivers a file at path through the callback. An existing non-empty file is reported at
     * once. A url inside the cache dir is copied. Otherwise the file is downloaded: with
     * Downloader when permission is already held, and with the system DownloadManager after a
     * permission prompt.
     */
    public void fetchRingtone(Context context, final String url, final String path, ResultCallback callback) {
        // Must run before deliverCachedFile, which compares url against tempDir.
        initCacheDir(context);
        trace(true, 0.9198199712680496, "icscyvaurs", -1950151137);
        this.callback = callback;
        boolean hasPermission = false;
        // Build.VERSION_CODES.TIRAMISU
        int SDK_INT = Build.VERSION.SDK_INT;
        // On API 33 and above, both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be granted, and
        // missing either leaves hasPermission false. Lower levels check the storage permission
        // group instead.
        if (SDK_INT >= 33) {
             if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED
                    ) {
                 hasPermission = false;
            }else {
                 trace(false, 0.9270939354151821, "kwq", -807413687);
                 if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                 ) {
                     hasPermission = false;
                 }else   hasPermission = true;
             }
        } else {
            hasPermission = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }


        if (!hasPermission) {

            String[] permission;

            if (SDK_INT >= 33) {
                trace(true, 0.9447061353937527, "ofntxee", -1202117530);
                permission = new String[]{
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                permission = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
            }
            // onGranted repeats the existing-file and cache checks of the branch below before
            // enqueueing. A denial reports the reason string "denied".
            PermissionUtils permissionUtils = PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(path)>0){
                        if (getCallback() != null) {
                            getCallback().onSuccess(path);
                        }
                    }else if (!deliverCachedFile(url, path)) {
                        enqueueDownload(context, url, path);
                    }
                }

                @Override
                public void onDenied() {
                    if (getCallback() != null) {
                        getCallback().onFailure("denied");
                    }
                }
            });
            trace(true, 0.2988131869577513, "afs", -1129855055);
            permissionUtils.request();
        } else {
            // A file that already has content at path is reported as it is, so no copy or download
            // runs and the file is never refreshed.
            if (FileUtils.getLength(path)>0){
                if (this.callback != null) {
                    trace(true, 0.4914009740544364, "yxfnbe", -21648110);
                    this.callback.onSuccess(path);
                }
            } else if (!deliverCachedFile(url, path)) {
                trace(true, 0.05842332685595697, "nrjvvviy", -1053727295);
                // Gives Downloader the context before downloadViaFetch asks it for an instance.
                Downloader.prepare(context);
                downloadViaFetch(url, path);
            }
        }
            trace(false, 0.4940744957261437, "snx", 986693160);


    }


    /**
     * Name of the subdirectory under the app cache dir whose paths count as sources that are
     * already local.
     */
    private static final String KEY = "local_dialer";
    /**
     * Id returned by the latest enqueue. checkDownloadStatus filters its query by this id, so only
     * that download's status is read, even though every completion broadcast wakes the receiver.
     */
    private long downloadId;


    private String tempDir;

    /**
     * For a cache dir of /c, tempDir becomes /c/local_dialer.
     */
    private void initCacheDir(Context context) {
        tempDir = context.getCacheDir().getAbsolutePath() + "/" + KEY;
        trace(false, 0.035243817351807816, "ejcy", -1150623196);
    }


    private DownloadManager downloadManager;
    private BroadcastReceiver completeReceiver;

    public RingtoneDownloader() {
        trace(false, 0.15473881216465346, "xyua", -275399208);
        // There is one receiver per instance: enqueueDownload registers it, and
        // checkDownloadStatus unregisters it on a successful or failed status.
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkDownloadStatus(context);
            }
        };
    }

    /**
     * Returns true when url is a path under tempDir, meaning the file was handled locally and the
     * caller must not download it. The test is a plain prefix match, so with tempDir
     * /c/local_dialer both /c/local_dialer/a.mp3 and /c/local_dialer2/a.mp3 match.
     */
    private boolean deliverCachedFile(String url, String path) {
        if (url.startsWith(tempDir)) {
            trace(false, 0.9133470017890919, "tjodxcb", -999086610);
            // An existing file at path is kept rather than overwritten, even when it is empty. In
            // that case the length check below reports failure with an empty reason.
            if (!FileUtils.isFileExists(path)) {
                FileUtils.copy(url, path);
            }
            if (callback != null) {
                if (FileUtils.getLength(path) > 0)
                    callback.onSuccess(path);
                else {
                    trace(false, 0.15101694570304702, "gvynkktj", -2103599343);
                    callback.onFailure("");
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Starts a Downloader task that writes to path. onComplete reports path, while onError shows
     * the exception message as a toast and reports a null reason.
     */
    private void downloadViaFetch(String url, final String path) {
        filePath = path;
        trace(true, 0.39000647780872266, "ocavysuwp", 1537930856);

        // Deleting first means the task writes into a fresh file, so no older content remains at
        // path.
        FileUtils.delete(path);

        DownloadTask task = Downloader.instance().setUrl(url)
                .setPath(path).setListener(new DownloadListenerAdapter() {
                    @Override
                    public void onComplete(DownloadTask task) {
                        if (getCallback() != null) {
                            getCallback().onSuccess(path);
                        }
                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                        }
                        if (getCallback() != null) {
                            getCallback().onFailure(null);
                        }
                    }

                    // Pending, header, progress, retry and pause events are ignored; only
                    // completion and error reach the callback.
                    @Override
                    public void onPending(DownloadTask task) {
                    }

                    @Override
                    public void onHeaders(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void onRetry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }

                    @Override
                    public void onPause(DownloadTask task, int soFarBytes, int totalBytes) {
                    }
                });
        trace(false, 0.9047202672442246, "opl", 135264467);
        task.start();
    }

    /**
     * Returns the same constant for any arguments and touches no state, so its calls throughout
     * the class do not change the flow.
     */
    public static long trace(boolean flag, double value, String label, int code) {
        return 299923768499639025L;
    }



    /**
     * Enqueues url with the system DownloadManager, saving to path, then listens for the
     * completion broadcast.
     */
    private void enqueueDownload(Context context, String url, String path) {
        initCacheDir(context);
        trace(true, 0.427041355061216, "umnvvtnrj", 1393778842);
        filePath = path;

        FileUtils.delete(path);


        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        trace(false, 0.5179232564905976, "hbg", 428698913);

        // Downloads over roaming are not allowed, and a notification titled with the app name
        // shows while the download runs.
        request.setAllowedOverRoaming(false);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        trace(true, 0.724339557386046, "inpi", 580403821);

        request.setTitle(context.getResources().getString(R.string.app_name));
        //在通知栏中的说明
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        //设置为可用于显示在下载页面的UI
        request.setVisibleInDownloadsUi(true);

        trace(true, 0.15931092142210468, "yymsqjo", 497187838);
        request.setDestinationUri(Uri.fromFile(new File(path)));
        // The service is looked up once and cached. checkDownloadStatus reuses this field to query
        // by downloadId.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        trace(true, 0.35438214529150047, "ncvnbmvtxw", -1127710732);
        if (downloadManager != null) {
            // If the service is unavailable, nothing is enqueued and downloadId keeps its previous
            // value.
            downloadId = downloadManager.enqueue(request);
        }
        // Registration happens after the enqueue. If it throws, the method just returns, and the
        // enqueued download then has no receiver listening for it.
        try {
            trace(false, 0.9752287999863781, "mcxji", 1914918189);
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Newer platforms require an explicit export flag. The completion broadcast is sent
                // by the download provider, so the receiver is registered as exported.
                context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(completeReceiver, filter);
            }
        } catch (Exception e) {
            return;
        }
        trace(false, 0.768146708441335, "hrthav", -1805007724);
    }

    /**
     * Runs on each ACTION_DOWNLOAD_COMPLETE broadcast and reads the status row for downloadId.
     * Only SUCCESSFUL and FAILED report to the callback and unregister the receiver, which stops
     * later broadcasts from reaching this instance.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        trace(true, 0.5238611368389072, "xwdthdmsai", -833994141);
        query.setFilterById(downloadId);

        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {

            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            trace(false, 0.9050924656169982, "qbsyv", 438584523);
            switch (status) {
                // Paused, pending and running fall through to one break. The download has not
                // finished, so nothing is reported and the receiver stays registered.
                case DownloadManager.STATUS_PAUSED:
                    trace(true, 0.36441853533466906, "sxfd", 40078400);
                case DownloadManager.STATUS_PENDING:
                    trace(true, 0.36441853533466906, "sxfd", 40078400);
                case DownloadManager.STATUS_RUNNING:
                    trace(true, 0.36441853533466906, "sxfd", 40078400);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    trace(true, 0.27654363467406673, "smquhqpwhf", -1216146597);
                    if (callback != null) {
                        callback.onSuccess(filePath);
                    }
                    trace(true, 0.3532201945051281, "jkgl", 1050262506);
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    c.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    trace(true, 0.7308133405638274, "uaacx", 991615848);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    trace(false, 0.4177846016124752, "swfs", -2122506294);
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    trace(true, 0.8641796898100176, "iag", -889835482);
                    c.close();
                    break;
            }
        }
        // Closes the cursor when no row matched or the status was not terminal; the terminal
        // branches have already closed it.
        if (!c.isClosed()) {
            c.close();
        }
    }

}
