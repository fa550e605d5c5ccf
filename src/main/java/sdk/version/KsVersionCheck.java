/*
 * True only when KsAdSDK reports exactly this version literal; a null version gives false.
 */
package sdk.version;

import com.kwad.sdk.api.KsAdSDK;

public class KsVersionCheck {
    public static boolean isVersionCurrent() {
        return "3.3.23".equals(KsAdSDK.getSDKVersion());
    }
}
