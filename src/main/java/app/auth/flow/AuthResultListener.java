package app.auth.flow;

public interface AuthResultListener {
    /**
     * 流程成功，返回服务器下发的token
     */
    void onComplete(String error); //流程成功，返回服务器下发的token

    /**
     * 换取token失败
     */
    void onError(String error); //换取token失败

    /**
     * 一键登录失败
     */
    void onFailure(String error); //一键登录失败

    /**
     * 返回true时结束场景，否则重新开始场景
     */
    boolean onCancel(); //返回true时结束场景，否则重新开始场景

    /**
     * 流程结束时是否交由 onCancel 决定重试
     */
    boolean isRetryable(); //流程结束时是否交由 onCancel 决定重试
}
