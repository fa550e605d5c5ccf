package app.model;

/**
 * The user's account as "user/info" answers it: the yuanbao balance and which pay accounts are bound.
 */
public class AccountInfo {
    public int yuanbao;
    public Bind bind;

    public static class Bind {
        /** 1 when an Alipay account is bound. */
        public int alipay;
        /** 1 when a WeChat account is bound. */
        public int wechat;
    }
}
