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
