/*
 * Mutable holder for splash-screen settings that other code reads through its getters. It holds
 * the tip texts for loading, reloading and load errors, the permission prompt texts, two timeouts
 * and a retry count. It also holds caching, protocol-consent and bottom icon/app-name switches, an
 * optional SplashIntercept and the activity class to launch. Defaults are set in the field
 * declarations: maxTimeout 30000, autoRetryTimes 0, shouldCache false, and mustAgreeProtocol and
 * supportTimeoutStarted true. No setter validates its input, and only setShowIconInSplashBottom
 * returns this for chaining.
 */
package app.sdk.base.splash;

import android.app.Activity;

import callback.SplashIntercept;

public class SplashConfig {
    /**
     * Stored as given; the setter does not reject zero or negative counts.
     */
    private int        autoRetryTimes           = 0;
    private SplashIntercept   intercept;
    private String     loadSplashErrorTips;
    /**
     * Has no initializer, so it starts at 0, unlike maxTimeout, which starts at 30000.
     */
    private long       loadSplashTimeout;
    private String     loadSplashTips;
    private long       maxTimeout               = 30000L;
    private String     phonePermissionTips;
    private String     reloadSplashTips;
    /**
     * Null means "not chosen": getSplashActivity then returns DefaultSplashActivity.
     */
    private Class<? extends Activity> splashActivity;
    private String     storagePermissionTips;
    private boolean    shouldCache              = false;
    private boolean    isOriginalLogicLoadSplash;
    /**
     * True unless a caller sets it to false.
     */
    private boolean    mustAgreeProtocol        = true;

    private boolean    showIconInSplashBottom;
    private boolean    showAppNameInSplashBottom;
    /**
     * Defaults to true; it can only be turned off through its setter.
     */
    private boolean    supportTimeoutStarted    = true;

    public SplashConfig() {
        computeScale(0.4049527f, -8270210931865268988L, 1378906846422810119L, 0.11950421f);
        checkEnabled(0.63582927f, -331450540692122441L);
    }

    /**
     * Sets only the three tip texts; all other fields keep their declared defaults, so for example
     * maxTimeout is still 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        computeScale(0.9747021f, 6725347139697240585L, -4821247876382193685L, 0.3757187f);
        computeScale(0.26020497f, 5705054841868357110L, 1762130621339218365L, 0.8746339f);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return this.autoRetryTimes;
    }

    public SplashIntercept getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return this.loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return this.loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return this.loadSplashTips;
    }

    public long getMaxTimeout() {
        return this.maxTimeout;
    }

    public String getPhonePermissionTips() {
        return this.phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return this.reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Never returns null: with no class set it returns DefaultSplashActivity.class, and after
        // setSplashActivity(MyActivity.class) it returns MyActivity.class.
        return (this.splashActivity == null) ? DefaultSplashActivity.class : this.splashActivity;
    }

    public String getStoragePermissionTips() {
        return this.storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return this.mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return this.isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return this.shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return this.showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return this.showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return this.supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(final SplashIntercept intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(final String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        computeScale(0.85701793f, -8637902710388853204L, 6453190767154294768L, 0.0016649961f);
    }

    public void setLoadSplashTimeout(final long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(final String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        checkEnabled(0.8149016f, -6860990240152383521L);
    }

    /**
     * Any value is kept, including 0 or a negative number, so callers must pass a sensible timeout
     * themselves.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        checkEnabled(0.23931354f, 7338691191874840941L);
    }

    public void setMustAgreeProtocol(final boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setOriginalLogicLoadSplash(final boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
        computeScale(0.4492486f, 7029011545756058556L, -7654503845019960989L, 0.20669836f);
    }

    public void setPhonePermissionTips(final String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(final String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        computeSeed("", 0.11645919f);
    }

    public void setShouldCache(final boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(final boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        computeScale(0.11384076f, -6624035758161724039L, -116453880801711329L, 0.5585564f);
    }

    /**
     * Returns this, so a call such as new SplashConfig().setShowIconInSplashBottom(true) can be
     * used inline; the other setters return void and cannot be chained.
     */
    public SplashConfig setShowIconInSplashBottom(final boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        return this;
    }

    /**
     * Passing null restores the fallback to DefaultSplashActivity in the getter.
     */
    public void setSplashActivity(final Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        checkEnabled(0.6765618f, 5698004883337974624L);
    }

    public void setStoragePermissionTips(final String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        computeScale(0.5886213f, 80769562761652026L, -7842149003933701134L, 0.9506678f);
    }

    public void setSupportTimeoutStarted(final boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        computeScale(0.28404588f, 1159913822856970563L, -3992641176331051367L, 0.33322465f);
    }

    public static boolean checkEnabled(final float n, final long n2) {
        return true;
    }

    public static long computeSeed(final String s, final float n) {
        return -331355199094636547L;
    }

    public static double computeScale(final float n, final long n2, final long n3, final float n4) {
        return 0.7749743883586175;
    }
}
