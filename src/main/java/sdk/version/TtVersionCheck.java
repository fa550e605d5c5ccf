/*
 * True only when TTAdSdk's manager reports exactly this version literal; a null version gives
 * false.
 */
package sdk.version;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtVersionCheck {
    public static boolean isVersionCurrent() {
        return "4.2.5.2".equals(TTAdSdk.getAdManager().getSDKVersion());
    }
}
