/*
 * Collects the app's startup values and turns the ad-related ones into an AdRequest through
 * getAdConfig. Values arrive through two paths: the nested Builder sets ids, flags and the
 * signature, and the plain setters set names and ids. Free-form extras go into a separate JSON
 * object through putValue. The Builder writes straight into a single instance, so the object build
 * returns is the one it keeps editing.
 */
package setup;

import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdRequest;

/**
 * The app's information that the Application hands to {@code SdkInitializer.init} and that
 * {@code SdkInitializer.getAppInfo()} returns: names, ids and the switches of the login and splash flow.
 */
public class BundleNullable {

    private String appName;
    private String channel;
    private String appId;
    private String appKey;
    private String secret;
    private String appIdValue;
    private String signature;
    private boolean debug;
    private boolean testEnv;
    private boolean logEnabled;
    private boolean multiProcess;
    private boolean privacyGranted;
    private boolean adEnabled;
    private boolean splashOnce;
    private boolean loginRequired;
    private boolean mustAgree;
    private boolean enabled;
    private boolean splashShown;
    private boolean userVisible;
    private String logTag;
    private boolean ready;
    private boolean member;
    private boolean mixedContentAllowed;
    private final JSONObject configObject = new JSONObject();

    /**
     * Copies the name, key, channel, debug flag and test flag into a fresh builder, and reads the
     * package name from the given application, which must not be null. Any field still unset
     * reaches the builder as null or false.
     */
    public AdRequest getAdConfig(Application application) {
        return new AdRequest.AdRequestBuilder()
                .setAppName(appName)
                .setAppKey(appKey)
                .setChannel(channel)
                .setDebug(debug)
                .setTestMode(testEnv)
                .setPackageName(application.getPackageName())
                .build();
    }

    /**
     * A null value removes the key instead of storing it. A JSONException, for example from a null
     * key or a non-finite number, is swallowed, so the entry is simply missing afterwards.
     */
    public void putValue(String key, Object value) {
        try {
            configObject.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns the live object, not a copy, so changes made by a caller show up in later reads and
     * in later putValue results.
     */
    public JSONObject getConfigObject() {
        return configObject;
    }

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public String getAppIdValue() { return appIdValue; }
    public void setAppIdValue(String appIdValue) { this.appIdValue = appIdValue; }
    public boolean isDebug() { return debug; }
    public boolean isLogEnabled() { return logEnabled; }
    public boolean isAdEnabled() { return adEnabled; }
    public boolean isSplashOnce() { return splashOnce; }
    public boolean isLoginRequired() { return loginRequired; }
    public boolean isMustAgree() { return mustAgree; }
    public boolean isEnabled() { return enabled; }
    public void setSplashShown(boolean splashShown) { this.splashShown = splashShown; }
    public boolean isUserVisible() { return userVisible; }
    public String getLogTag() { return logTag; }
    public boolean isReady() { return ready; }
    public boolean isMember() { return member; }
    public boolean isMixedContentAllowed() { return mixedContentAllowed; }

    /** Builds the app information of a startup config. */
    public static class Builder {
        /**
         * The one instance this builder fills; it is created together with the builder.
         */
        private final BundleNullable info = new BundleNullable();

        public Builder appId(String appId) { info.appId = appId; return this; }
        public Builder appKey(String appKey) { info.appKey = appKey; return this; }
        public Builder debug(boolean debug) { info.debug = debug; return this; }
        public Builder testEnv(boolean testEnv) { info.testEnv = testEnv; return this; }
        public Builder showLog(boolean showLog) { info.logEnabled = showLog; return this; }
        public Builder signature(String signature) { info.signature = signature; return this; }
        public Builder multiProcess(boolean multiProcess) { info.multiProcess = multiProcess; return this; }
        public Builder privacyGranted(boolean privacyGranted) { info.privacyGranted = privacyGranted; return this; }

        /**
         * Runs no checks and returns the same instance on every call, so calling a Builder method
         * after build still changes the object already handed out.
         */
        public BundleNullable build() {
            return info;
        }
    }
}
