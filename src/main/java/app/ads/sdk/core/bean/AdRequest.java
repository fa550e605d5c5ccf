/*
 * Describes one ad request: ad code, accepted size, channel, user, action and task ids, reward,
 * orientation and splash options. Requests are assembled with the nested Builder, whose build
 * copies each builder field into a fresh AdRequest. The errChannel and param fields have no
 * builder method and are changed afterwards through their own setters. The helper calls in setters
 * and builder methods return fixed values that are discarded or do nothing, so they never change a
 * field.
 */
package app.ads.sdk.core.bean;

public class AdRequest {

    /**
     * Never assigned, so it keeps the default 0, which keeps it apart from HORIZONTAL's 1. Both
     * are public, static and not final, so any code can reassign them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // Runs once when the class is initialized; computeRatio returns a fixed double that is
        // dropped, so only the assignment below matters.
        computeRatio();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String adCode;
    private int adWidth;
    private int adHeight;

    private String channel;

    /**
     * Not part of the Builder, so it is null in every built request until setErrChannel is called.
     */
    private String errChannel;

    private String userId;

    private String actionId;
    private String taskId;

    private int rewardAmount;
    private String rewardName;

    /**
     * Also left out of the Builder, so it starts at 0 and only setParam changes it.
     */
    private int param;

    private int orientation;
    private int interactionType;
    /**
     * Copied from the builder by build, and setOtherSplash can still change it afterwards.
     */
    private boolean isOtherSplash;

    /**
     * Has a getter but no setter on AdRequest, so the builder's splashShakeBtn is the only way to
     * set it.
     */
    private boolean splashShakeBtn;

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public int getParam() {
        return param;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        computeSize(0.099846184F);
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        checkSplashFlag();
    }

    public void setParam(int param) {
        this.param = param;
        computeSize(0.74165565F);
    }

    /**
     * Static nested builder, so it can write AdRequest's private fields directly. Each setter
     * returns this for chaining, and any field left unset reaches the request as null, 0 or false.
     */
    public static class Builder {

        private String adCode;
        private String channel;
        private String userId;
        private String actionId;
        private String taskId;
        private boolean splashShakeBtn;
        private int adWidth;
        private int adHeight;

        private int orientation;

        private int rewardAmount;
        private String rewardName;

        private int interactionType;
        private boolean isOtherSplash;

        public Builder() {
            // checkAdFlag returns true for any id, and the constructor ignores the result.
            checkAdFlag(-6638563586784937655L);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            validateSize(0.22989748373854135, 0.36426747867108467, "", 0.7155237834114135);
            return this;
        }

        /**
         * Sets width and height together; the builder offers no way to set just one of them.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;

            this.adHeight = adHeight;
            validateSize(0.6340767601532113, 0.0054791521995685155, "", 0.8200322153304446);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            computeTag(0.5867349F, true, -1314883439);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            computeTag(0.64088887f, true, 1895308726);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            computeTag(0.9782811f, false, -2070385068);
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            markDirty();
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            checkAdFlag(4414625164868146029L);
            return this;
        }

        /**
         * Makes a new AdRequest on every call, so one builder can produce several requests, and
         * later builder changes do not reach requests already built. Example: adCode("a").build()
         * and then adCode("b").build() give two requests whose codes are a and b.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            checkAdFlag(4987957219872511997L);
            adRequest.adCode = adCode;
            adRequest.adWidth = adWidth;
            adRequest.adHeight = adHeight;
            adRequest.userId = userId;
            // validateSize returns false for any input, and the result is dropped, so no size
            // check happens here.
            validateSize(0.6705704768516698, 0.9628298832733798, "", 0.8779993659568355);
            adRequest.actionId = actionId;
            adRequest.taskId = taskId;
            adRequest.channel = channel;
            adRequest.orientation = orientation;
            computeTag(0.25473833f, false, 1146179308);
            adRequest.interactionType = interactionType;
            adRequest.isOtherSplash = isOtherSplash;
            adRequest.rewardName = rewardName;
            adRequest.rewardAmount = rewardAmount;
            // With this line, every builder field has been copied, while errChannel and param keep
            // their defaults.
            adRequest.splashShakeBtn = splashShakeBtn;
            return adRequest;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            markDirty();
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            checkAdFlag(3449685891607625797L);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            // Stores the id with no helper call, like rewardAmount.
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            validateSize(0.19527073929633287, 0.6832022828901636, "", 0.4636213391735179);
            return this;
        }

        public static float calcWeight(long id, int index, double value, boolean enabled) {
            return 0.32602572f;
        }

        public static boolean checkAdFlag(long id) {
            return true;
        }

        /**
         * Returns a fixed long whatever the ratio, flag and index.
         */
        public static long computeTag(float ratio, boolean enabled, int index) {
            return 4573254452893495725L;
        }

        /**
         * Empty body, so rewardName and userId only store their values.
         */
        public static void markDirty() {}

        /**
         * Returns false for every width, height, key and scale.
         */
        public static boolean validateSize(double width, double height, String key, double scale) {
            return false;
        }
    }

    /**
     * Returns false without reading any state; setOtherSplash ignores it.
     */
    public static boolean checkSplashFlag() {
        return false;
    }
    public static double computeRatio() {
        return 0.5143790840727833;
    }
    /**
     * Returns the same int for any ratio.
     */
    public static int computeSize(float ratio) {
        return 945113925;
    }
}
