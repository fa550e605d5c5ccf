/*
 * Adapts a ResultCallback to the splash-ad callback interface. Each ad event (click, show, error,
 * server response, skip) is passed, together with this adapter, to the matching static
 * AdLoadHelper notifier. onDeprecatedResult instead forwards its boolean straight to the wrapped
 * target. The target is set once at construction and is public, so any code holding the adapter
 * can reach it.
 */
package ad.callback;

import app.ad.AdCallbacks;
import app.ad.AdLoadHelper;
import setup.ResultCallback;

public final class AdCallbackAdapter implements AdCallbacks.SplashCallback {

    /**
     * Receiver of onDeprecatedResult. It is not null-checked, so a null target makes that call
     * throw NullPointerException.
     */
    public final ResultCallback target;

    public AdCallbackAdapter(ResultCallback target) {
        this.target = target;
    }

    /**
     * 广告点击时回调
     */
    @Override
    public void onAdClicked() {
        AdLoadHelper.notifyAdClicked(this);
    }

    /**
     * 广告曝光时回调
     */
    @Override
    public void onAdShow() {
        AdLoadHelper.notifyAdShow(this);
    }

    /**
     * 出错时回调
     */
    @Override
    public void onError(int code, String msg) {
        AdLoadHelper.notifyError(this, code, msg);
    }

    /**
     * 服务器响应时回调
     */
    @Override
    public void onResponse(boolean success, String msg) {
        AdLoadHelper.notifyResponse(this, success, msg);
    }

    /**
     * 跳过广告时回调
     */
    @Override
    public void onSkip() {
        AdLoadHelper.notifyAdSkip(this);
    }

    /**
     * 将结果转发给目标
     */
    @Override
    public final void onDeprecatedResult(boolean result) {
        this.target.onResult(result);
    }
}
