package response;

/**
 * The reward progress of the short-video page: the progress towards the next big reward and the
 * log-in days, unless the big reward is due (isbigmoney).
 */
public class RedpacketResponse {
    public Additional additional;

    public static class Additional {
        public boolean isbigmoney;
        public ProgressInfo progress;
        public ProgressInfo loginday;
    }

    public static class ProgressInfo {
        public int total;
        public int current;
    }
}
