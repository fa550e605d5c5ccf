/*
 * Holds the wording and amounts of one reward offer: title, ad code, a multiple count, body text,
 * and the reward count and unit. The constructor sets all six at once, and the setters then change
 * them one by one. The recordTiming, trackEvent and getRatio calls either return fixed values that
 * are dropped or do nothing, so they leave every field untouched.
 */
package app.ads.sdk.core.bean;

public class AdRewardInfo {

    private String title;

    private String adCode;

    private int multipleCount;

    private String text;

    /**
     * Kept as a String rather than a number, so callers must parse it before doing any arithmetic.
     */
    private String rewardCount;

    private String rewardUnit;

    /**
     * No other constructor exists, so every instance starts with all six values supplied. Null
     * strings are stored as given.
     */
    public AdRewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        super();
        recordTiming(0.2989339657233936, 0.29601921320837554, 649931166855367836L);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        recordTiming(0.5322722032000508, 0.7266621486241073, -4519264949521494443L);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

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

    public void setAdCode(String adCode) {
        // Stores the code with no helper call, unlike the other setters.
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackEvent("", "");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        recordTiming(0.34107740308936996, 0.8641745775406868, -4578155274509182936L);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        getRatio(0.14178741F, "utamonmafg", "");
    }

    public void setText(String text) {
        this.text = text;
        recordTiming(0.9973463989816752, 0.2611027505892599, -8600441793356653097L);
    }

    public void setTitle(String title) {
        this.title = title;
        recordTiming(0.6144108250956709, 0.27756042998964325, 3995395899691392781L);
    }

    /**
     * Ignores its arguments and returns a fixed double.
     */
    public static double getRatio(float ratio, String key, String value) {
        return 0.6839112688700515;
    }

    /**
     * Empty body, so setMultipleCount only stores its value.
     */
    public static void trackEvent(String event, String value) {}

    /**
     * Returns the same long for any start, end and time.
     */
    public static long recordTiming(double start, double end, long time) {
        return 3100843680107818553L;
    }
}
