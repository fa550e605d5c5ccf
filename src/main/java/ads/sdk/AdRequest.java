/*
 * Holds the settings of one ad request: app, package, channel, placement, ad unit, user, keywords,
 * geo, targeting, extras, and the debug and test flags. Requests are made by the nested
 * AdRequestBuilder. Its build() creates an empty request through the tag constructor and then
 * writes each builder field into it through the static assign helpers. After building, the getters
 * only read the fields, and testMode is the only field with a public instance setter. The static
 * computeFlags, hashKey, getSeed and getDefaultRatio return fixed values, and calling them changes
 * no state.
 */
package ads.sdk;

import java.util.Map;
import java.util.Set;

import app.ads.sdk.core.bean.RewardSettings;
import app.ads.sdk.core.bean.SplashChannel;
import app.util2.StringDecryptor;

public class AdRequest {
    private String adUnit;
    private String appKey;
    private String appName;
    private String channel;
    private boolean debug;
    private Map<String, Object> extras;
    private SplashChannel geo;
    private Set<String> keywords;
    private String packageName;
    private String placementId;
    private boolean testMode;
    private RewardSettings targeting;
    private String userId;

    /**
     * The tag is never read, so build() passes null. The work is delegated to the private
     * constructor.
     */
    public AdRequest(AdRequestAccessTag tag) {
        this();
    }

    public RewardSettings getTargeting() {
        return this.targeting;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getAdUnit() {
        return this.adUnit;
    }

    public Set<String> getKeywords() {
        return this.keywords;
    }

    public SplashChannel getGeo() {
        return this.geo;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        // hashKey returns a constant that is discarded, so the only effect of this setter is the
        // field write.
        hashKey(182694040529481216L, "tckmunfgad");
    }

    public boolean isTestMode() {
        return this.testMode;
    }

    /**
     * Returns the same long on every call.
     */
    public static long getSeed()
    {
        return 5994920036924128217L;
    }

    public static double getDefaultRatio()
    {
        return 0.08019760943572529d;
    }

    private AdRequest() {
        // computeFlags returns a fixed int that is ignored here, so a new request starts with all
        // fields null or false.
        computeFlags(-1710375247, -5945169597959736205L);
    }

    public static int computeFlags(int _startCode, long _startNum)
    {
        return 1326791592;
    }

    public static long hashKey(long size, String keyName)
    {
        return -9074069015083636790L;
    }

    /**
     * Each assign helper writes one private field of the given request and returns the value it
     * wrote. A null request throws NullPointerException.
     */
    public static String assignChannel(AdRequest request, String channel) {
        request.channel = channel;
        return channel;
    }

    public static String assignAppKey(AdRequest request, String appKey) {
        request.appKey = appKey;
        return appKey;
    }

    public static String assignPackageName(AdRequest request, String packageName) {
        request.packageName = packageName;
        return packageName;
    }

    /**
     * Stores the caller's map reference itself, so later changes to that map are visible through
     * getExtras.
     */
    public static Map assignExtras(AdRequest request, Map extras) {
        request.extras = extras;
        return extras;
    }

    public static SplashChannel assignGeo(AdRequest request, SplashChannel geo) {
        request.geo = geo;
        return geo;
    }

    public static String assignAdUnit(AdRequest request, String adUnit) {
        request.adUnit = adUnit;
        return adUnit;
    }

    public static boolean assignTestMode(AdRequest request, boolean testMode) {
        request.testMode = testMode;
        return testMode;
    }

    public static String assignAppName(AdRequest request, String appName) {
        request.appName = appName;
        return appName;
    }

    public static RewardSettings assignTargeting(AdRequest request, RewardSettings targeting) {
        request.targeting = targeting;
        return targeting;
    }

    public static boolean assignDebug(AdRequest request, boolean debug) {
        request.debug = debug;
        return debug;
    }

    /**
     * Keywords are stored by reference, the same way as extras.
     */
    public static Set assignKeywords(AdRequest request, Set keywords) {
        request.keywords = keywords;
        return keywords;
    }

    public static String assignUserId(AdRequest request, String userId) {
        request.userId = userId;
        return userId;
    }

    public static String assignPlacementId(AdRequest request, String placementId) {
        request.placementId = placementId;
        return placementId;
    }

    /**
     * Collects the request settings before a request exists. Each setter returns this so calls can
     * be chained, and when a setter is called twice the last value wins. Fields that are never set
     * reach the request as null or false, except channel.
     */
    public static class AdRequestBuilder {
        private String adUnit;
        private String appKey;
        private String appName;
        private String channel;
        private SplashChannel geo;
        private Map<String, Object> extras;
        private Set<String> keywords;
        private String packageName;
        private String placementId;
        private boolean testMode;
        private RewardSettings targeting;
        private boolean debug;
        private String userId;

        public AdRequestBuilder()
        {
            normalizeCode(-1289816915);
            // channel starts with a default taken from StringDecryptor. setChannel replaces it,
            // and without that call build() carries this default into the request.
            this.channel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            computeChecksum(false, "wixenboahe", 0.41580714807141606d);
        }

        /**
         * normalizeCode, hashOptions, computeChecksum and defaultVersion each return a fixed int
         * whatever their arguments, and the setters discard those results.
         */
        public static int normalizeCode(int b) {
            return -668810304;
        }

        public static int hashOptions(boolean enableJni, String fileName) {
            return -71190925;
        }

        public static int computeChecksum(boolean enableJni, String fileName, double delta) {
            return 145233591;
        }

        public static int defaultVersion()
        {
            return 378612978;
        }

        public AdRequestBuilder setPlacementId(String placementId2) {
            this.placementId = placementId2;
            return this;
        }

        public AdRequestBuilder setDebug(boolean debug2) {
            this.debug = debug2;
            return this;
        }

        public AdRequestBuilder setChannel(String channel2) {
            this.channel = channel2;
            hashOptions(true, "");
            return this;
        }

        public AdRequestBuilder setUserId(String userId3) {
            this.userId = userId3;
            hashOptions(true, "");
            return this;
        }

        public AdRequestBuilder setAppKey(String appKey2) {
            this.appKey = appKey2;
            hashOptions(true, "");
            return this;
        }

        public AdRequestBuilder setAppName(String appName2) {
            this.appName = appName2;
            defaultVersion();
            return this;
        }

        public AdRequestBuilder setPackageName(String packageName2) {
            this.packageName = packageName2;
            defaultVersion();
            return this;
        }

        public AdRequestBuilder setAdUnit(String adUnit2) {
            this.adUnit = adUnit2;
            hashOptions(true, "urgssk");
            return this;
        }

        public AdRequestBuilder setTestMode(boolean testMode2) {
            this.testMode = testMode2;
            defaultVersion();
            return this;
        }

        /**
         * Keeps the caller's set without copying it, so the built request shares it.
         */
        public AdRequestBuilder setKeywords(Set<String> keywords2) {
            this.keywords = keywords2;
            computeChecksum(false, "", 0.7889466014108839d);
            return this;
        }

        public AdRequestBuilder setTargeting(RewardSettings targeting2) {
            this.targeting = targeting2;
            defaultVersion();
            return this;
        }

        public AdRequestBuilder setGeo(SplashChannel geo) {
            this.geo = geo;
            normalizeCode(1042872984);
            return this;
        }

        public AdRequestBuilder setExtras(Map<String, Object> extras2) {
            this.extras = extras2;
            computeChecksum(false, "pwsogrt", 0.13352130754415759d);
            return this;
        }

        /**
         * Each call makes a fresh AdRequest, so one builder can build several requests, and later
         * setter calls do not touch requests already built. For example,
         * setAppKey("k").setDebug(true).build() gives appKey "k", debug true, testMode false,
         * placementId null, and channel at the constructor default.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest(null);
            AdRequest.assignPackageName(request, this.packageName);
            defaultVersion();
            AdRequest.assignChannel(request, this.channel);
            AdRequest.assignPlacementId(request, this.placementId);
            AdRequest.assignDebug(request, this.debug);
            AdRequest.assignUserId(request, this.userId);
            computeChecksum(true, "", 0.8382115611974668d);
            AdRequest.assignAppKey(request, this.appKey);
            AdRequest.assignAppName(request, this.appName);
            AdRequest.assignTestMode(request, this.testMode);
            AdRequest.assignKeywords(request, this.keywords);
            normalizeCode(-959619217);
            AdRequest.assignTargeting(request, this.targeting);
            AdRequest.assignGeo(request, this.geo);
            AdRequest.assignExtras(request, this.extras);
            AdRequest.assignAdUnit(request, this.adUnit);
            return request;
        }
    }
}
