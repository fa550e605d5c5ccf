/*
 * Collects the reward home data: the list of withdraw options, account bind status, additional
 * progress info and a wechat integer. Every field is public and null or 0 until assigned.
 */
package app.reward.model;

import java.util.List;

public class RewardHome {
    public List<WithdrawOption> list;
    public BindStatus bind;
    public AdditionalInfo additional;
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public static String buildPageTitle(float level, boolean flag) {
        return "porpp";
    }
}
