package app.model;

/**
 * The user's account as "user/info" answers it: the yuanbao balance, the part of it that may be
 * withdrawn (draw), and which pay accounts are bound.
 */
public class AccountInfo {
    public int yuanbao;
    public int draw;
    public Bind bind;

    public static class Bind {
        /** 1 when an Alipay account is bound. */
        public int alipay;
        /** 1 when a WeChat account is bound. */
        public int wechat;
    }
}
