/*
 * Implements the ClientApi account operations on top of a user cache held by AppHolder. logout
 * clears the cache and getUserInfo reads it. bindAccount, submitWithExtra and refreshUser each
 * pass a JSON body, or null, to postRequest, which sends it through ApiClient.requestUser. On a
 * successful response postRequest stores it in AppHolder, copies the model into the UserAccount
 * service when that is the registered account service, hands a converted UserProfile to the caller
 * and then advances PostLoginFlow. The optional Listener reaches callers only through
 * notifyResult.
 */
package adapter.interstitial;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.core.bean.UserInfoResponse;
import app.ads.sdk.core.bean.UserProfile;

import ads.sdk.ClientApi;
import app.ad.config.ServiceManager;
import app.ad.service.UserAccount;
import contracts.PostLoginFlow;
import app.util2.StringDecryptor;
import privalix.AdSdkHelper;
import privalix.JsonUtil;
import core.AppHolder;
import network.ApiClient;
import network.HttpCallback;

/**
 * 用户账户管理器，负责处理用户身份验证、信息处理及相关操作
 */
public class AccountRepository implements ClientApi {
    /**
     * Optional listener that notifyResult forwards to only when it is set; each setCallback call
     * replaces it.
     */
    private Listener callback;

    /**
     * 清除用户登录信息
     */
    @Override
    public void logout() {
        AppHolder.getInstance().setUserInfo(null);
    }

    @Override
    public void notifyResult(String requestData, String responseData) {
        if(callback!=null) callback.onResult(requestData, responseData);
    }

    /**
     * 获取用户信息
     */
    @Override
    public UserProfile getUserInfo() {
        // Both the cached response and its model must be present, because toUserModel reads
        // getModel() for the id, membership and time; if either is null the method returns null.
        if(AppHolder.getInstance().getCachedUser() != null && AppHolder.getInstance().getCachedUser().getModel() != null) {
            // 模型转换
            return toUserModel(AppHolder.getInstance().getCachedUser());
        } else {
            return null;
        }
    }

    /**
     * 处理带额外参数的提交操作。
     */
    @Override
    public void submitWithExtra(String sdkName, JSONObject jsonObject, ClientApi.Callback callback) {
        // A null body is rejected with an error rather than sent, while sdkName is optional and is
        // added under a decrypted key only when AdSdkHelper does not treat it as empty.
        if(jsonObject != null) {
            // 平台名称不为空时附加到请求参数中
            if(!AdSdkHelper.isEmptySdk(sdkName)) {
                try {
                    jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            postRequest(jsonObject, callback);
        } else {
            // 异常参数错误
            callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新用户信息
     */
    @Override
    public void refreshUser(ClientApi.Callback callback) {
        // Passes a null body, and the response is handled exactly as for bind and submit,
        // including the cache update and the post-login flow.
        postRequest(null, callback);
    }

    @Override
    public void setCallback(Listener callback) {
        this.callback = callback;
    }

    /**
     * 关联第三方平台
     */
    @Override
    public void bindAccount(String sdkName, Callback callback) {
        // 参数错误
        if(AdSdkHelper.isEmptySdk(sdkName)) {
            // Unlike submitWithExtra, an empty platform name is an error here, because the
            // platform name is the only field in the request body.
            callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 请求参数
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkName);
        } catch (JSONException e) {
            e.printStackTrace();

            callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 开始请求
        postRequest(postData, callback);
    }

    /**
     * 提交用户信息请求并处理返回结果。
     */
    private void postRequest(JSONObject jsonObject, ClientApi.Callback callback) {
        // Each outcome of the request maps to one caller callback: an HTTP failure, an unparsable
        // body and a nonzero status all become onError, and only a full success calls onSuccess.
        ApiClient.getInstance().requestUser(jsonObject, new HttpCallback() {

            @Override
            public void onError(int httpCode, String resultCode, String message) {
                callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(String result) {
                UserInfoResponse userInfoResponse = JsonUtil.fromJson(result, UserInfoResponse.class);
                // Success needs a parsed body, a non-null model and status 0. For example, status
                // 1 with a model still falls through to onError and leaves the cache untouched.
                if (userInfoResponse != null && userInfoResponse.getModel() != null && userInfoResponse.getStatus() == 0) {
                    AppHolder.getInstance().setUserInfo(userInfoResponse);
                    // the app's user session holds the same user (its token goes with the app's requests)
                    if (ServiceManager.getAccountService() instanceof UserAccount) {
                        try {
                            ((UserAccount) ServiceManager.getAccountService()).setUser(new JSONObject(result).optJSONObject("model"));
                        } catch (JSONException e) {
                            // parsed above
                        }
                    }
                    // The caller is notified after the cache and account service are updated but
                    // before the post-login flow runs.
                    callback.onSuccess(toUserModel(userInfoResponse), result);
                    // 登录成功后的后续流程
                    if (PostLoginFlow.getInstance().isFinished()) {
                        return;
                    }
                    // If resume(true) reports that it took over the flow, start is skipped, so
                    // start runs only when the flow is neither finished nor resumable.
                    if (PostLoginFlow.getInstance().resume(true)) {
                        return;
                    }
                    PostLoginFlow.getInstance().start();
                    return;
                }
                callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 将用户信息模型从接口响应模型转换为应用内部模型。
     */
    private UserProfile toUserModel(UserInfoResponse user) {
        // Reads ext and model without null checks, so it relies on callers having checked the
        // model. The registration time is parsed with a decrypted pattern in the default locale;
        // if parsing fails the time stays unset and the rest of the profile is still returned.
        UserProfile userInfo = new UserProfile();
        userInfo.setCoin(user.getExt().getCoin());
        userInfo.setId(user.getModel().getId());
        userInfo.setNewMember(user.getModel().isNewMember());

        DateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            Date user_date = dateFormat.parse(user.getModel().getTime());
            userInfo.setRegistTime(user_date);
        } catch (ParseException e) {
            // ignore
        }
        return userInfo;
    }
}
