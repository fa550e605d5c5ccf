/*
 * Keeps the current account in one LiveData holder and updates it from requests built with
 * RequestBuilder against the ad service's config service; getInstance returns the repository held
 * by the static Lazy. fetchUserInfo loads the account and publishes it. The yuanbao methods change
 * the balance either locally or through a spending request, after which the account is fetched
 * again. Writes use setValue on the main thread and postValue elsewhere, so observers added
 * through observeUserInfo are notified on the main thread. isBound reads binding flags from the
 * cached account and sends no request.
 */
package app.user;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.ad.callback.ResultCallback;
import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.ad.factory.Lazy;

import app.model.AccountInfo;

import app.util2.StringDecryptor;

public class UserRepository {
    public static final Lazy<UserRepository> instance = new Lazy<UserRepository>() {
        @Override
        public UserRepository create() {
            return new UserRepository();
        }
    };
    /**
     * This holder is null until a fetch succeeds or setYuanbao creates an empty AccountInfo.
     */
    private final MutableLiveData<AccountInfo> userInfo;

    public static UserRepository getInstance() {
        return instance.get();
    }

    public UserRepository() {
        userInfo = new MutableLiveData<>();
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<AccountInfo> observer) {
        // Observers are tied to the owner's lifecycle, and stopObserving removes all of them for
        // that owner at once.
        userInfo.observe(owner, observer);
    }

    public AccountInfo getUserInfo() {
        // This returns the last value set, which may still be null, and starts no fetch; a value
        // sent with postValue may not be visible here yet.
        return userInfo.getValue();
    }

    public void refreshUserInfo() {
        // Passing a null callback means a reload only updates the LiveData.
        fetchUserInfo(null);
    }

    public void fetchUserInfo(ResultCallback<AccountInfo> callback) {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new RequestService.RequestCallback<AccountInfo>() {
                    @Override
                    public Class<AccountInfo> getClazz() {
                        return AccountInfo.class;
                    }

                    @Override
                    public void onSuccess(AccountInfo info) {
                        // setValue may only be called on the main thread, so from any other thread
                        // postValue hands the update over to the main thread.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            userInfo.setValue(info);
                        } else {
                            userInfo.postValue(info);
                        }
                        // The caller is told after the LiveData update is issued, so on the main
                        // thread getUserInfo already returns the new account when this runs.
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject data) {
                        // Only the message reaches the caller; errCode and data are dropped, and
                        // the LiveData keeps its previous value.
                        if (callback != null) {
                            callback.onError(errMsg);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // The remaining callback methods forward to CallbackHelper, passing this
                        // callback as the first argument.
                        CallbackHelper.onError(this, errCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        CallbackHelper.onError(this, errMsg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.onResponse(this, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return CallbackHelper.getKey(this);
                    }
                });
    }

    public void addYuanbao(int amount) {
        AccountInfo info = userInfo.getValue();
        // With no cached account there is nothing to add to, so the amount is dropped and a reload
        // starts instead.
        if (info == null) {
            refreshUserInfo();
            return;
        }
        // For example, a cached balance of 50 with amount -20 is written back as 30; no request is
        // sent, so only the local value changes.
        setYuanbao(info.yuanbao + amount);
    }

    public void setYuanbao(int value) {
        AccountInfo info = userInfo.getValue();
        if (info == null) {
            // When nothing is cached, a fresh AccountInfo is created, so all of its other fields
            // keep their defaults.
            info = new AccountInfo();
        }
        // The cached object is changed in place and then set again; LiveData notifies observers on
        // every set, even when the reference is unchanged.
        info.yuanbao = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfo.setValue(info);
        } else {
            userInfo.postValue(info);
        }
    }

    public boolean isBound(String type) {
        AccountInfo info = userInfo.getValue();
        // When there is no cached account or no bind data, the type reads as not bound.
        if (info == null || info.bind == null) return false;
        // The first matching constant reports the alipay flag and either of the next two reports
        // the wechat flag; a binding counts only when its flag equals 1. type must not be null,
        // because equals is called on it.
        if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return info.bind.alipay == 1;
        }
        if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return info.bind.wechat == 1;
        }
        return false;
    }

    public void spendYuanbao(int amount, ResultCallback<JSONObject> callback) {
        // This is a GET request with two parameters, one fixed at 2 and one carrying amount.
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2)
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // The new balance is read from the response; a null response or a missing
                        // field gives 0, and that value is written to the cache.
                        int newBalance = data != null ? data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                        setYuanbao(newBalance);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        // The full account is reloaded after the caller is told, so the locally
                        // written balance is replaced once that fetch succeeds.
                        refreshUserInfo();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject data) {
                        // On failure the cached balance stays as it was.
                        if (callback != null) {
                            callback.onError(errMsg);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        CallbackHelper.onError(this, errCode, errMsg);
                    }

                    @Override
                    public void onError(String errMsg) {
                        CallbackHelper.onError(this, errMsg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.onResponse(this, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getKey() {
                        return CallbackHelper.getKey(this);
                    }
                });
    }

    public void stopObserving(LifecycleOwner owner) {
        // This removes every observer registered with this owner, not only one.
        userInfo.removeObservers(owner);
    }
}
