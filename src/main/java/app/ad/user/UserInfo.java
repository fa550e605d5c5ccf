package app.ad.user;

/**
 * The logged-in user as the server answers it (AccountService.getUserInfo).
 */
public class UserInfo {
    public String userId;
    public String userName;
    public String nickname;
    public String avatarUrl;
    public boolean wechatBound;
    public boolean alipayBound;

    public boolean isWechatBound() {
        return wechatBound;
    }

    public boolean isAlipayBound() {
        return alipayBound;
    }
}
