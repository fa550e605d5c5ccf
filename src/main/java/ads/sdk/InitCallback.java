package ads.sdk;

/**
 * SDK 初始化回调接口
 * Callback interface for SDK initialization results
 */
public interface InitCallback {
    /**
     * 初始化成功
     * Called when initialization succeeds
     */
    void onSuccess();

    /**
     * 初始化失败
     * Called when initialization fails
     *
     * @param code 错误码 / error code
     * @param msg  错误信息 / error message
     */
    void onFailure(int code, String msg);
}
