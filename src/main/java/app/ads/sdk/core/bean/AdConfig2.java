/*
 * Holds a serializable advertising configuration made of string settings, an int array, a
 * free-form map, a risk-limit group, a download-prompt group with its guide entries, and several
 * bottom-navigation lists. Every type here is read and written only through getters and setters.
 * Many setters also call a static helper of their own class after storing the value, but every
 * helper either returns a fixed value that the setter discards or has an empty body, so the stored
 * field is the only effect. Nothing is validated or defaulted: unset strings and objects stay
 * null, numbers stay zero and flags stay false. Getters return the stored references themselves,
 * so lists, maps and arrays are shared with the caller.
 */
package app.ads.sdk.core.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig2 implements Serializable {

    private String weChatAppID;
    private String xiQuAppID;
    private String umengAppkey;
    private String umengMessageSecret;
    private String aci;
    /**
     * Stored exactly as given; getLiveStateInterval returns this same array rather than a copy, so
     * a caller that edits an element changes this config.
     */
    private int[] liveStateInterval;

    /**
     * Values are typed as Object, so readers must cast each one themselves; no keys are defined or
     * required by this class.
     */
    private Map<String, Object> extData;

    private String mg;
    private String brp;
    private String trackMInit;
    /**
     * Kept as a String, like requirePrivacyAgreement, rather than a boolean, so deciding which
     * text counts as on or off is left to the code that reads it.
     */
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private String requirePrivacyAgreement;

    /**
     * Stays null until setRiskIndicator is called, and getRiskIndicator returns it unchecked, so
     * callers must handle the null case.
     */
    private RiskIndicator riskIndicator;

    /**
     * Static nested, so unlike Download, GuideInfo and BottomNavigationList it can be created and
     * serialized without an enclosing AdConfig2. It holds only primitives, so any limit or count
     * that was never set reads as 0 and each flag reads as false.
     */
    public static class RiskIndicator implements Serializable {
        private boolean enablePhoneCheck;
        private boolean showExitNow;
        private int limit;
        private int displayCount;
        private int ecpmDuration;
        private int ecpm;
        private int ctr;
        private int ctrDisplayCount;
        private int ecpmCount;
        private int splashLimit;
        private int multiAdCount;
        private int clickManyTimesInterval;
        private int multiClickCount;
        private int feedLimit;

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            // checkFlags returns true for any arguments and the result is dropped, so only the
            // assignment above has an effect.
            checkFlags(-1613398989, -1924812126);
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            // computeThreshold returns the same fixed int whatever it is given, and the value is
            // discarded here.
            computeThreshold("", 0.1356169F);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            // buildKey takes no input and returns an empty string, which this setter ignores.
            buildKey();
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            formatRate(0.39642978F, "");
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            formatRate(0.46664667F, "");
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeThreshold("", 0.9239548F);
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            checkFlags(1560968019, -1963576689);
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeThreshold("", 0.80352944F);
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            // Unlike most setters here, this one makes no helper call.
            this.ecpmCount = ecpmCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeThreshold("", 0.54025114F);
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            formatRate(0.99764746F, "");
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            computeThreshold("", 0.56907F);
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            computeThreshold("", 0.78566134F);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        /**
         * Returns an empty string on every call, whatever the class state.
         */
        public static String buildKey() {
            return "";
        }

        /**
         * Ignores both arguments and returns an empty string, so the setDisplayCount,
         * setEcpmDuration and setMultiAdCount calls leave no trace.
         */
        public static String formatRate(float rate, String unit) {
            return "";
        }

        /**
         * Ignores both arguments and returns one fixed int.
         */
        public static int computeThreshold(String key, float value) {
            return 427160579;
        }

        /**
         * Returns true for every pair of arguments.
         */
        public static boolean checkFlags(int first, int second) {
            return true;
        }
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to an enclosing AdConfig2 and
     * can only be created through one. Serializing a Download also serializes that enclosing
     * config, which works because AdConfig2 is Serializable too.
     */
    public class Download implements Serializable {
        private boolean onoff;
        private int ejectCount;
        private int interval;
        private int autoTime;
        /**
         * Guide entries are kept in the order given; the field stays null if setList is never
         * called.
         */
        private List<GuideInfo> list;

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // normalizeKey ignores its argument and returns an empty string, which is discarded.
            normalizeKey("");
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            normalizeKey("");
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            normalizeKey("");
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // applyConfig has an empty body, so this call does nothing.
            applyConfig(0.1180216531474344, true, 809475826);
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            applyConfig(0.9844480024420473, true, -1474492748);
        }

        /**
         * Returns an empty string for any input, so the setters that call it change nothing beyond
         * their own field.
         */
        public static String normalizeKey(String key) {
            return "";
        }

        /**
         * Returns one fixed double whatever the count, flag and scale.
         */
        public static double calcRatio(int count, boolean enabled, float scale) {
            return 0.44227426480767795;
        }

        public static void applyConfig(double value, boolean enabled, int count) {}

        public static double weightedScore(long time, boolean enabled, double value) {
            return 0.28719116748106654;
        }
    }

    /**
     * Also an inner class, so it carries its enclosing AdConfig2 through serialization, as
     * Download does.
     */
    public class GuideInfo implements Serializable {
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // shouldApply returns false for any input, and the result is ignored here.
            shouldApply(0.24375117F, "", true);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            // logDelay has an empty body, so only the assignment above takes effect.
            logDelay(0.25288244299951335);
        }

        public static boolean shouldApply(float ratio, String key, boolean enabled) {
            return false;
        }

        public static void logDelay(double delay) {}
    }

    /**
     * Inner class grouping a channel list, two separate default indexes and a list of untyped
     * maps; AdConfig2 keeps one for bottomNavigationList, one for verifyBottomNavigationList and a
     * list of them for channelNavigationList.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        /**
         * Set independently of defaultIndex. Neither index is checked against the sizes of channel
         * or list, so readers must bound them before indexing.
         */
        private int defaultIndexV2;
        /**
         * Each entry is a map with Object values, so its keys and value types are fixed by whoever
         * fills it, not by this class.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            computeIndex(0.7147704F);
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            saveIndex(1709583819, 0.12612159990537908, true, 3779767553092342216L);
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            checkEnabled(0.8454164F, true, -1305370931, -2027057);
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        /**
         * Returns a fixed int and does not derive an index from anything.
         */
        public static int computeIndex(float ratio) {
            return -1034938087;
        }

        /**
         * Empty body, so setDefaultIndex has no effect beyond storing the index.
         */
        public static void saveIndex(int index, double value, boolean enabled, long time) {}

        /**
         * Returns false for any arguments.
         */
        public static boolean checkEnabled(float ratio, boolean enabled, int first, int second) {
            return false;
        }
    }

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    /**
     * Each element is a separate BottomNavigationList with its own indexes; the list itself is
     * returned as stored, not copied.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the stored array itself, so it may be null and it is shared with this config.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // isValid returns true for any state, and the result is discarded, so the value is stored
        // without any check.
        isValid();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // weightFor returns a fixed double that this setter ignores.
        weightFor(true, "");
    }

    public void setBrp(String brp) {
        this.brp = brp;
        // scaleValue returns a fixed float whatever the factor; the result is dropped.
        scaleValue(0.38867772337802997);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        weightFor(false, "");
    }

    public void setDownload(Download download) {
        this.download = download;
        // computeDelay returns a fixed long that is discarded here.
        computeDelay(-2308652356761205775L);
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        scaleValue(0.9839672097805094);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        isValid();
    }

    public void setMg(String mg) {
        // Stores the value with no helper call, as do the setters for requirePrivacyAgreement,
        // riskIndicator and showRewardVideoTips.
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        isValid();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        weightFor(true, "");
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        isValid();
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        computeDelay(-6618267164020569635L);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        scaleValue(0.7014570231912424);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        weightFor(false, "");
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        isValid();
    }

    /**
     * Declared after the accessors that use them; field order has no effect here, and all four
     * start as null.
     */
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private Download download;

    /**
     * Returns true without reading any field or argument.
     */
    public static boolean isValid() {
        return true;
    }

    /**
     * Returns the same long for every input.
     */
    public static long computeDelay(long delay) {
        return 6385073684199038734L;
    }

    /**
     * Ignores both arguments and returns one fixed double.
     */
    public static double weightFor(boolean primary, String key) {
        return 0.6458503214862162;
    }

    /**
     * Returns one fixed float for any factor.
     */
    public static float scaleValue(double factor) {
        return 0.53953815F;
    }

}
