/*
 * Maps a GDT interstitial to the mediation SDK's ready status.
 */
package adhelper;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Whether a loaded GDT interstitial can still be shown. */
public final class ReadyChecker {
    private ReadyChecker() {
    }

    public static MediationConstant.AdIsReadyStatus isReady(UnifiedInterstitialAD ad) {
        // A null ad counts as not ready, as does one whose isValid returns false.
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
