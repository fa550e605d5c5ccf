/*
 * True only when SDKStatus reports exactly this version literal; a null version gives false.
 */
package sdk.version;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtVersionCheck {
    public static boolean isVersionCurrent() {
        return "4.432".equals(SDKStatus.getSDKVersion());
    }
}
