package app.qfq.sdk;

import app.qfq.params.SdkInitParams;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * SDK 信息回调接口；错误通过 onError 返回。
 */
public interface SdkCallback {
    /**
     * 返回 SDK 信息及附带的参数对象。
     */
    void onInfoReady(QfqSdkInfo sdkInfo, SdkInitParams initParams);
    /** 失败回调：statusCode + message */
    void onError(int statusCode, String message);
}
