package reward;

/**
 * The server's answer to a reward credit (round, floating and drama red packets): the coins and
 * yuanbao credited, whether the round reward was credited (iszhuanquan), and the multiply offer.
 */
public class RewardResponse {
    public int coin;
    public int yuanbao;
    public boolean iszhuanquan;
    public Multiple multiple;

    public static class Multiple {
        public int multiple;
        public String multiplecode;
    }

    /** Whether the answer credits anything. */
    public boolean isValid() {
        return coin > 0 || yuanbao > 0;
    }

    public boolean isSuccess() {
        return isValid();
    }
}
