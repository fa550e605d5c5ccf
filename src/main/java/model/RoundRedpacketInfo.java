package model;

/**
 * The short-video page's red packet state: rounds per reward, red packet withdraws, floating red
 * packets left today, and the yuanbao balance.
 */
public class RoundRedpacketInfo {
    public int roundpercount;
    public int hongbaodrawcount;
    public int floathongbaocount;
    public YuanBaoEntity yuanbaoEntity;

    public static class YuanBaoEntity {
        public int yuanBaoAmount;
        public int yuanbaodraw;
    }

    /** Whether the round settings came complete (a round count is set). */
    public boolean isCompleted() {
        return roundpercount > 0;
    }
}
