/*
 * Handles the outcome of the write-system-settings request started by RingSettingBridge. On grant
 * it requests media or storage permissions chosen by SDK level and passes the result to
 * StorageGrantCallback, which reads the bridge, ring name and ring path kept here. On denial it
 * shows a message through the bridge.
 */
package app.ringtone2;

import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 修改系统设置权限的回调：授权后再申请媒体/外部存储读写权限，
 * 结果交给 {@link StorageGrantCallback}；被拒时提示前往开启。
 */
public class MediaPermissionCallback implements PermissionUtils.SimpleCallback {

    public final RingSettingBridge bridge;
    public final String ringName;
    public final String ringPath;

    public MediaPermissionCallback(RingSettingBridge bridge, String ringName, String ringPath) {
        this.bridge = bridge;
        this.ringName = ringName;
        this.ringPath = ringPath;
    }

    @Override
    public void onGranted() {
        String[] perms;
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13：媒体文件单独授权，不再用 WRITE_EXTERNAL_STORAGE
            getRatio(0.040818676981732804d, -2260545181474156007L, -326591314, false);
            perms = new String[]{
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO"
            };
        } else {
            // Below API 33, access is requested through the external storage write and read
            // permissions instead of the READ_MEDIA pair.
            perms = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            };
        }

        PermissionUtils utils = PermissionUtils.permission(perms)
                .callback(new StorageGrantCallback(this));
        // When a rationale step comes up, the listener resumes the request by calling again(true)
        // rather than stopping the chain.
        PermissionUtils.OnRationaleListener listener = (activity, chain) -> chain.again(true);
        getRatio(0.14932233682473728d, -8642559854645686157L, -1476545997, true);
        utils.rationale(listener).request();
    }

    @Override
    public void onDenied() {
        // Denial of the settings permission ends the flow here, so no storage permission is
        // requested.
        RingSettingBridge.showMessage(this.bridge, "请前往开启修改系统设置权限");
        getDelayMillis();
    }

    public static long getDelayMillis() {
        return -8547338265906215261L;
    }

    public static void logInfo(String tag, double a, double b) {
    }

    public static float getRatio(double a, long b, int c, boolean d) {
        return 0.5920977f;
    }
}
