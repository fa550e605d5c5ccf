package app.download.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.util2.StringDecryptor;

import app.calendar.ResourceUtil;
import app.calendar.StorageInfo;

import app.base.core.R;

/**
 * Android升级下载服务
 */
public class DownloadService extends Service {
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = -1;
    private static final int RESULT_CANCELLED = -2;

    private static final float KILOBYTE = 1024;
    private static final float MEGABYTE = 1024 * 1024;
    private static final float GIGABYTE = 1024 * 1024 * 1024;
    private NotificationManager notificationManager;
    private Notification notification;
    private Intent launchIntent;
    private File apkFile;
    private String url;
    private File saveDir;
    private String appName;
    private PendingIntent pendingIntent;


    public DownloadService() {
        appName = null;
        url = null;
        saveDir = null;
        apkFile = null;

        notificationManager = null;

        notification = null;
        launchIntent = null;
        pendingIntent = null;
    }

    /**
     * 下载
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... params) {
            return downloadFile(url);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_SUCCESS) {
                String cmd = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apkFile.getPath();
                try {
                    Runtime.getRuntime().exec(cmd);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                int version = android.os.Build.VERSION.SDK_INT;
                Uri contentUri;
                if (version >= 24) { //适配Android 7.0
                    contentUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    contentUri = Uri.fromFile(apkFile);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(contentUri, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, version >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                notification.tickerText = appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                DownloadService.this.startActivity(intent);
                DownloadService.this.stopSelf();
            } else if (result == RESULT_FAILED) {
                notification.tickerText = appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                DownloadService.this.stopSelf();
            } else if (result == RESULT_CANCELLED) {
                notification.tickerText = appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                DownloadService.this.stopSelf();
            }
        }
    }

    /**
     * 文件下载
     *
     * @param url 下载地址
     * @return 下载结果, 1: 下载成功，-1: 存储空间不足，-2: 下载失败
     */
    private int downloadFile(String url) {
        int result = RESULT_CANCELLED;
        URL u;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            long totalBytesToRead = 0; // 需要读取的字节数
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int fileSize = conn.getContentLength(); // 获取文件长度
                totalBytesToRead = fileSize;
                if (!hasEnoughSpace(totalBytesToRead)) {
                    result = RESULT_FAILED;
                } else {
                    is = conn.getInputStream();
                    if (is != null) {
                        fos = new FileOutputStream(apkFile, false);

                        byte[] buf = new byte[1024 * 4];
                        long readBytes = 0;
                        int progress = 0;
                        int index = -1;
                        while ((index = is.read(buf)) != -1) {
                            fos.write(buf, 0, index);
                            readBytes += index;
                            if (progress == 0 || (int) ((readBytes * 100) / totalBytesToRead) >= progress) {
                                progress += 5;
                                // 通知栏显示下载进度
                                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(readBytes, totalBytesToRead));
                                notificationManager.notify(0, notification);
                            }
                        }

                        fos.flush();
                        if (totalBytesToRead < 0 || totalBytesToRead == readBytes) {
                            result = RESULT_SUCCESS;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 检查是否有足够的存储空间
     *
     * @param size 需要的大小
     * @return true有足够空间，false没有足够空间
     */
    private boolean hasEnoughSpace(long size) {
        long space = size + (1024 * 1024);
        if (StorageInfo.isExternalStorageMounted()) {
            long externalSpace = StorageInfo.getExternalAvailableBytes(getApplicationContext());
            if (externalSpace > space) {
                prepareTargetFile(true);
            } else {
                long dataSpace = StorageInfo.getDataAvailableBytes();
                if (dataSpace > space) {
                    prepareTargetFile(false);
                } else {
                    return false;
                }
            }
        } else {
            long dataSpace = StorageInfo.getDataAvailableBytes();
            if (dataSpace > space) {
                prepareTargetFile(false);
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * 准备目标文件
     */
    private void prepareTargetFile(boolean isExternal) {
        if (isExternal) {
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            saveDir = getFilesDir();
        }

        apkFile = new File(saveDir.getPath(), appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String formatSize(long size) {
        if (size >= 0 && size < KILOBYTE) {
            return Math.round(size * 10) / 10d + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (size >= KILOBYTE && size < MEGABYTE) {
            return (Math.round(((float) size / KILOBYTE) * 10) / 10d + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (size >= MEGABYTE && size < GIGABYTE) {
            return (Math.round(((float) size / MEGABYTE) * 10) / 10d + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            return "";
        }
    }

    public static String formatPercent(long currBytes, long totalBytes) {
        String percent;
        if (totalBytes == 0) {
            percent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            DecimalFormat percentFormat = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            percent = percentFormat.format(((double) currBytes / totalBytes) * 100d);
        }

        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + percent + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 格式化进度
     *
     * @param currBytes  当前下载的字节
     * @param totalBytes 总共需要下载的字节
     * @return 格式化后的进度
     */
    public static String formatProgress(long currBytes, long totalBytes) {
        String space = " ";
        return formatSize(currBytes) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatSize(totalBytes) + space + formatPercent(currBytes, totalBytes);
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String name = getResources().getString(R.string.app_name);
            appName = name;
            url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            notificationManager = (NotificationManager) getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            int icon = ResourceUtil.resolveResourceIdByName(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Bitmap bitmap = ResourceUtil.getBitmap(getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            contentView.setImageViewBitmap(R.id.imageIv, bitmap);

            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager);
            builder.setSmallIcon(icon).setLargeIcon(bitmap).setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification)).setDefaults(8);

            contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            notification = builder.build();
            notification.icon = icon;

            notification.tickerText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appName;
            notification.when = System.currentTimeMillis();

            launchIntent = new Intent();
            launchIntent.setClassName(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;
            notification.contentIntent.cancel();
            notification.contentView = contentView;
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            notificationManager.notify(0, notification);
            builder.build();

            new DownloadTask().execute();
        } catch (Exception e) {

            e.printStackTrace();
        }

        return START_REDELIVER_INTENT;
    }

    /**
     * 创建 NotificationBuilder
     *
     * @param context Context
     * @param nm      NotificationManager
     * @return NotificationCompat.Builder
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager nm) {

        int importance = NotificationManager.IMPORTANCE_HIGH;

        String packageName = context.getPackageName();
        String appName = context.getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            // 通知渠道的id
            String id = packageName;
            // 用户可以看到的通知渠道的名字.
            CharSequence name = appName;

            channel = new NotificationChannel(id, name, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            // 不播放声音
            channel.setSound(null, null);
            // 设置此通道中的通知是否显示在锁定屏幕上
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            if (nm != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(packageName, appName);
                nm.createNotificationChannelGroup(notificationChannelGroup);
                channel.setGroup(notificationChannelGroup.getId());
                nm.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName);

        return builder.setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{0})
                .setSound(null);
    }
}
