/*
 * Holds the user as the server's JSON object, and the user getters read it with opt lookups, so a
 * missing field gives an empty string, 0 or false rather than an error. login sends the code,
 * phone and invite, and setUser swaps in the answer's "model". applyExt, called by
 * HttpRequestService for each successful answer that has an ext part, updates coin and cash in
 * place and publishes a new WithdrawInfo through the LiveData that observers watch. Each alias
 * routes to one underlying method.
 */
package app.ad.service;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.ad.config.AccountService;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.factory.RequestBuilder;
import app.ad.user.UserInfo;
import app.ad.user.WithdrawInfo;

/**
 * The user session and the account: what the server answered at log-in (user/login) and on each
 * later answer's "ext" part (coins and cash). Logged in once the server has handed out a token;
 * checkState() holds while logged in and the server does not put the user in review.
 */
public class UserAccount implements UserSession, AccountService {
    /**
     * Starts empty, so before log-in the account reads as logged out with zero coins and cash.
     * setUser replaces the whole object rather than merging into it.
     */
    private JSONObject user = new JSONObject();
    private final MutableLiveData<WithdrawInfo> withdrawInfo = new MutableLiveData<>();

    @Override
    public void login(String oauthCode, String phone, String inviteCode) {
        RequestBuilder.ofUrl(ServiceManager.getInstance().getBaseUrl(), "user/login")
                .addParam("code", oauthCode).addParam("phone", phone).addParam("invite", inviteCode)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A missing "model" leaves the current user untouched, since setUser
                        // ignores null.
                        setUser(response.optJSONObject("model"));
                    }
                });
    }

    /** Takes the user of a log-in answer: this account's own, or the ad SDK's (AccountRepository, the splash's). */
    public void setUser(JSONObject model) {
        if (model != null) {
            user = model;
        }
    }

    /** Takes the coins and cash of an answer's ext part. */
    void applyExt(JSONObject ext) {
        try {
            // Each field keeps its old value when ext lacks it; for example, ext {"coin":120} sets
            // coin to 120 and leaves cash as it was.
            user.put("coin", ext.optInt("coin", user.optInt("coin")));
            user.put("cash", ext.optDouble("cash", user.optDouble("cash", 0)));
        } catch (org.json.JSONException ignored) {
            return;
        }
        // Coins and cash come from the just-updated user; the other fields come straight from ext,
        // with empty or zero defaults.
        WithdrawInfo info = new WithdrawInfo(ext.optString("systime"), ext.optString("ts"), ext.optString("token"),
                ext.optInt("ltype"), ext.optString("uid"), ext.optString("sc"), getCoins(), ext.optLong("today"),
                getBalance());
        saveWithdrawInfo(info);
    }

    @Override
    public boolean isLoggedIn() {
        // An absent or empty token counts as logged out.
        return !user.optString("token").isEmpty();
    }

    @Override
    public boolean isLogin() {
        return isLoggedIn();
    }

    @Override
    public boolean checkState() {
        // A missing review flag reads as false, so a logged-in user passes unless the server sets
        // review to true.
        return isLoggedIn() && !user.optBoolean("review");
    }

    @Override
    public String getToken() {
        return user.optString("token");
    }

    @Override
    public String getUserId() {
        return user.optString("uid");
    }

    @Override
    public String getUserField(String userField) {
        return user.optString(userField);
    }

    @Override
    public String getExtra(String userRole) {
        return user.optString(userRole);
    }

    @Override
    public String getConfigValue(String configKey) {
        return user.optString(configKey);
    }

    @Override
    public int getUserType() {
        return user.optInt("type");
    }

    @Override
    public int getUserStatus() {
        return user.optInt("status");
    }

    @Override
    public String getSdkVersion() {
        return getVersion();
    }

    @Override
    public String getAvatarUrl() {
        return user.optString("avatar");
    }

    @Override
    public String getNickname() {
        return user.optString("nickname");
    }

    @Override
    public boolean isVip() {
        return user.optBoolean("vip");
    }

    @Override
    public long getExpireTime() {
        return user.optLong("expireTime");
    }

    @Override
    public int getRetryCount(int code) {
        JSONObject retries = user.optJSONObject("retries");
        // Counts are keyed by the code as text, so code 3 reads retries["3"]; with no retries
        // object the count is 0.
        return retries == null ? 0 : retries.optInt(String.valueOf(code));
    }

    @Override
    public boolean isRealNameVerified() {
        return user.optBoolean("verified");
    }

    @Override
    public boolean isVerified() {
        return isRealNameVerified();
    }

    @Override
    public double getBalance() {
        return user.optDouble("cash", 0);
    }

    @Override
    public int getCoinBalance() {
        return getCoins();
    }

    @Override
    public int getCoins() {
        return user.optInt("coin");
    }

    @Override
    public int getAvailableCount() {
        return user.optInt("rounds");
    }

    @Override
    public int getRemainingRights() {
        return user.optInt("rights");
    }

    @Override
    public UserInfo getUserInfo() {
        UserInfo info = new UserInfo();
        info.userId = getUserId();
        info.userName = getNickname();
        info.nickname = getNickname();
        info.avatarUrl = getAvatarUrl();
        info.wechatBound = user.optBoolean("wechatBound");
        info.alipayBound = user.optBoolean("alipayBound");
        return info;
    }

    @Override
    public WithdrawInfo getUserSession() {
        return withdrawInfo.getValue();
    }

    @Override
    public void setUserSession(WithdrawInfo userSession) {
        saveWithdrawInfo(userSession);
    }

    @Override
    public void saveWithdrawInfo(WithdrawInfo info) {
        // LiveData allows setValue only on the main thread. Other threads use postValue, which
        // delivers later and keeps only the latest of several quick posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            withdrawInfo.setValue(info);
        } else {
            withdrawInfo.postValue(info);
        }
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        withdrawInfo.observe(owner, observer);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    @Override
    public void addListener(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        observeUserInfo(owner, observer);
    }

    @Override
    public void removeObserver(LifecycleOwner lifecycleOwner) {
        // Removes every observer this owner added, whichever alias it was added through.
        withdrawInfo.removeObservers(lifecycleOwner);
    }

    @Override
    public void unobserve(LifecycleOwner owner) {
        removeObserver(owner);
    }

    @Override
    public void removeListener(LifecycleOwner owner) {
        removeObserver(owner);
    }

    @Override
    public void unregister(LifecycleOwner owner) {
        removeObserver(owner);
    }

    @Override
    public String getName() {
        return "account";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
