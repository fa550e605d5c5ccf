/*
 * Describes the reward offered with an ad: icon URL, title, ad code, multiple count, text, and
 * reward count and unit. The constructor fills all seven fields, and setters replace single values
 * afterwards. The static helpers return fixed values that callers discard, so the fields are the
 * only state.
 */
package app.ads.sdk.core.bean;

public class RewardInfo {
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    private String iconUrl;

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * Stored as given with no range check, so zero or negative counts are kept.
     */
    private int multipleCount;

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    private String title;

    /**
     * Every parameter except multipleCount is a String, so swapping two of them, such as title and
     * adCode, still compiles. new RewardInfo(icon, "Bonus", "c1", 2, "x", "10", "coins") sets
     * title "Bonus", adCode "c1", multipleCount 2, rewardCount "10" and rewardUnit "coins".
     */
    public RewardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        markStep("qoxscwhr");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        markStep("eos");
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    /**
     * Kept as text and never parsed here, so non-numeric values pass through unchanged.
     */
    private String rewardCount;

    private String rewardUnit;

    private String text;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trackSetting("wqmjfr", 1295176941);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackSetting("wche", 98941354);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackUpdate(-5502796381339023856L, -2088332779072897804L, "ejnxu", 0.8003570915842957);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        trackUpdate(-5328420203618825388L, -9129143301113514914L, "sjhbxpjiup", 0.2855746124527686);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        trackUpdate(-5039189772887454957L, 8792101566291167916L, "jexr", 0.5072986064035634);
    }

    /**
     * markStep, trackSetting and trackUpdate return fixed values regardless of arguments, and
     * every caller here discards them.
     */
    public static long markStep(String stepName) {
        return 1265309077645319811L;
    }

    public static double trackSetting(String key, int version) {
        return 0.4758099962499641D;
    }

    public static double trackUpdate(long startTime, long endTime, String key, double checkpoint) {
        return 0.06072780430045066D;
    }
}
