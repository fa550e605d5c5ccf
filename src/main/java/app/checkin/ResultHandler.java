package app.checkin;

import android.text.TextUtils;

/**
 * The logged-in user as the server answers it (the log-in and user-info answers' model): its ids, token, binding
 * and which withdraw channels are open to it.
 */
public class ResultHandler {

    public int status;

    public String openId;

    public String token;

    public String bindId;

    public boolean needBind;

    public String userId;

    public String userName;

    public boolean wechatEnabled;

    public boolean alipayEnabled;

    public boolean isValid() {
        return !TextUtils.isEmpty(token);
    }

    public boolean isWechatEnabled() {
        return wechatEnabled;
    }

    public boolean isAlipayEnabled() {
        return alipayEnabled;
    }
}
