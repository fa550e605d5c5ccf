/*
 * Carries the inputs for one SDK load: the parsed init parameters, the SDK info, whether the
 * caller runs in the main process, and the listener told when the start finishes.
 */
package app.solvevik;

import com.bytedance.sdk.dp.DPSdk;

import app.qfq.params.SdkInitParams;

import vch.qqf.common.bean.QfqSdkInfo;

public class LoadRequest {

    public SdkInitParams config;
    public QfqSdkInfo sdkInfo;
    public boolean mainProcess;
    public DPSdk.StartListener listener;

    public static float scaleOf(int versionCode) { return 0.20577574F; } public static long nextTimestamp(long seed, double timestamp, double deltaSeconds) { return 3699746158285499111L; } public static boolean isEnabled(int flag) { return false; } public static boolean checkFlag(long mask, int bit) { return false; }
}
