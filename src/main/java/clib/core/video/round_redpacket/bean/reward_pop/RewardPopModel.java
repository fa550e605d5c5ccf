package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

/**
 * What the reward pop shows: the reward text, the yuanbao credited, where the red packets fly to
 * (the anchor's screen position), and whether the withdraw tip follows.
 */
public class RewardPopModel implements Serializable {
    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBao;
    private int anchorPosX;
    private int anchorPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public RewardPopModel setAnchorPos(int x, int y) {
        this.anchorPosX = x;
        this.anchorPosY = y;
        return this;
    }
}
