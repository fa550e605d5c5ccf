package util;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;

/** Whether a GDT rendered ad can be shown: while its view has not been destroyed. */
public final class AdStatusHelper {
    private AdStatusHelper() {
    }

    public static MediationConstant.AdIsReadyStatus readyStatus(NativeExpressADView view) {
        return view != null ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
