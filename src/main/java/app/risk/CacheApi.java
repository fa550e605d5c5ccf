/*
 * Declares the risk-control contract: setup with an app key, device and user reports, blocking and
 * daily-limit checks, and dialogs, with setup and device-report outcomes returned through the
 * nested callback.
 */
package app.risk;

import android.app.Activity;
import android.content.Context;

/**
 * 风控：设备校验、风险拦截与每日广告上限
 * Risk control: device verification, risk blocking and the daily ad limits.
 */
public interface CacheApi {

    void initSecurity(Activity activity, String appKey, ResultCallback callback);

    void reportDevice(Context context, ResultCallback callback);

    void reportUserInfo(boolean view, String requestSrc, String eventInfo);

    boolean isRiskBlocked(boolean showWarning);

    boolean isDailyLimitReached();

    boolean isSplashLimitReached();

    boolean isFeedLimitReached();

    void showDialog(Activity activity, String account);

    void showDialogWithCheck(Activity activity, String account, boolean showDialog);

    void scheduleRiskCheck();

    /**
     * Adds nothing to initSecurity: the same arguments are passed through unchanged.
     */
    default void initWithConfig(Activity activity, String appKey, ResultCallback callback) {
        initSecurity(activity, appKey, callback);
    }

    /**
     * Despite its name, the default only forwards to showDialogWithCheck with the same arguments
     * and loads nothing itself.
     */
    default void loadInterstitial(Activity activity, String account, boolean showDialog) {
        showDialogWithCheck(activity, account, showDialog);
    }

    /**
     * Reports an outcome as a bare int code; what each value means is left to the implementation.
     */
    interface ResultCallback {
        void onResult(int result);
    }
}
