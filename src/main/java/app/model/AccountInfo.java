<<<<<<< HEAD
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
||||||| 3839720
=======
package app.model;

import app.reward.model.BindStatus;

/**
 * The user's yuanbao account (UserRepository): the yuanbao balance, the part of it that may be
 * withdrawn, and which pay accounts are bound.
 */
public class AccountInfo {
    public int yuanbao;
    public int draw;
    public BindStatus bind;
}
>>>>>>> rewards
