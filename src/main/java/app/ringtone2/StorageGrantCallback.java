/*
 * Final step of the permission chain. Once storage or media access is granted, it opens
 * RingtoneDownloadActivity with the ring path and name taken from the MediaPermissionCallback it
 * wraps. On denial it shows a message through that callback's bridge.
 */
package app.ringtone2;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

import app.module.ringtone.ui.ringtone.RingtoneDownloadActivity;

/**
 * 存储权限的回调：授权后打开铃声设置，被拒时提示前往开启。
 */
public class StorageGrantCallback implements PermissionUtils.SimpleCallback {
    public final MediaPermissionCallback mediaCallback;

    public StorageGrantCallback(MediaPermissionCallback mediaCallback) {
        this.mediaCallback = mediaCallback;
    }

    @Override
    public void onGranted() {
        // The activity comes from the bridge's weak reference and may be null if it was collected
        // before the grant arrived.
        Context ctx = (Context) RingSettingBridge.getActivityRef(mediaCallback.bridge).get();
        RingtoneDownloadActivity.start(ctx, mediaCallback.ringPath, mediaCallback.ringName);
        onFinished();
    }

    @Override
    public void onDenied() {
        RingSettingBridge.showMessage(mediaCallback.bridge, "请前往开启管理文件存储权限");
        getRequestCode(0.7735708443356598d, 546564647, 0.6939433f, 0.638909831999147d);
    }

    public static void onFinished() {
    }

    public static int getRequestCode(double a, int b, float c, double d) {
        return -1553334400;
    }

    public static String getTag(boolean a, double b, int c, int d) {
        return "kiovjyc";
    }
}
