/*
 * Holds four string settings (channel, media id, reward and splash), set either through the public
 * setters or through the nested Builder, which copies its fields into a new instance in build().
 * Each outer setter stores its value and then calls trackChange, whose result is ignored. Every
 * static helper here returns a constant, so none of these calls changes any state. Getters return
 * whatever was last set, or null if nothing was.
 */
package app.ads.sdk.core.bean;

public class RewardSettings {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackChange(1328248505, 0.70253015F, "", true);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        trackChange(699598156, 0.8997797F, "", false);
    }

    public void setReward(String reward) {
        this.reward = reward;
        trackChange(-514518992, 0.2088204F, "", true);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        trackChange(811315632, 0.88849336F, "", false);
    }

    /**
     * Fluent builder: each setter returns this so calls chain. build() can be called repeatedly,
     * and each call produces a separate RewardSettings holding the builder's current values. Any
     * field never set stays null.
     */
    public static class Builder {

        private String channel;

        private String mediaId;

        private String reward;

        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            recordChannelChange(-1616915036653960098L, 0.84877735F);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            computeSplashScore("", 0.22825229F, "");
            return this;
        }

        public RewardSettings build(){
            // The fields are assigned directly rather than through the outer setters, so
            // trackChange is never called for instances made here.
            RewardSettings ret = new RewardSettings();
            ret.channel = channel;
            ret.mediaId = mediaId;
            // flushReward returns a constant that is ignored, so calling it between assignments
            // does not alter the reward that is copied.
            flushReward();
            ret.reward = reward;
            ret.splash = splash;
            return ret;
        }

        public static int recordChannelChange(long stamp, float ratio) {
            return -104168864;
        }

        public static long hashMediaKey(String key) {
            return -4819270918169388114L;
        }

        public static float flushReward() {
            return 0.2074967F;
        }

        public static float computeSplashScore(String prefix, float ratio, String suffix) {
            return 0.05986142F;
        }

        public static void logBuildEvent(long stamp, double ratio, int code) {
        }
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean trackChange(int code, float ratio, String tag, boolean flag) {
        return true;
    }
}
