/*
 * Holds the identity, device and endpoint settings used for event reporting, and is built only
 * through the nested Builder because the constructor is private. The Builder collects values with
 * chained setters and can rewrite the default report and backup URL lists to a custom domain.
 * build() checks that an app id, a Context and DynamicParams are present before copying every
 * field across. The getters then expose the values, and the URL lists are returned as held rather
 * than copied.
 */
package app.config2;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.framwork.core.de.fg.f;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsConfig {

    private final Context context;

    private final String deviceModel;

    private final String appId;

    private final String userId;

    private final String channel;

    private final String appVersion;

    private final String deviceId;

    /**
     * Not final, but nothing in the class reassigns it after construction; the same holds for
     * backupUrls and dynamicParams.
     */
    private List<String> urls;

    private List<String> backupUrls;

    //是否开启debug模式
    private final boolean debugEnabled;

    /**
     * Never null on a built instance, because build() rejects a missing value.
     */
    private DynamicParams dynamicParams;

    /**
     * The URL lists are taken by reference, so this config and the Builder share the same list
     * objects.
     */
    private AnalyticsConfig(Builder builder) {
        appId = builder.appId;
        channel = builder.channel;
        appVersion = builder.appVersion;
        debugEnabled = builder.debugEnabled;
        context = builder.context;
        deviceModel = builder.deviceModel;
        userId = builder.userId;
        deviceId = builder.deviceId;
        urls = builder.urls;
        backupUrls = builder.backupUrls;
        dynamicParams = builder.dynamicParams;
    }

    /**
     * Each call starts a fresh Builder with the default URL lists and every other field unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String appId;

        private String userId;

        private String channel;

        private String appVersion;

        //是否开启debug模式
        private boolean debugEnabled;

        private Context context;

        private String deviceModel;

        private String deviceId;

        /**
         * Starts as the list in f.a; setUrls replaces it with a rewritten copy.
         */
        private List<String> urls = f.a;

        private List<String> backupUrls = f.b;

        private DynamicParams dynamicParams;

        public Builder setAppId(String aid) {
            this.appId = aid;
            return this;
        }

        public Builder setUserId(String userid) {
            this.userId = userid;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppVersion(String version) {
            this.appVersion = version;
            return this;
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * 替换上报域名
         *
         * @param domain 域名,例如https://apmplus.volces.com
         */
        public Builder setUrls(String domain) {
            // A null or empty domain leaves both lists at their current values.
            if (!TextUtils.isEmpty(domain)) {
                String orange_domain = "https://apmplus.volces.com";
                // Both lists are rebuilt from the f.a and f.b defaults, not from earlier results,
                // so a second call with another domain replaces the first rather than stacking on
                // it.
                urls = replaceDomain(domain, f.a, orange_domain);
                backupUrls = replaceDomain(domain, f.b, orange_domain);
            }
            return this;
        }

        /**
         * Builds a new list instead of editing the source in place, so f.a and f.b keep their
         * entries. String.replace swaps every occurrence of originDomain, and an entry without it
         * is copied unchanged. For example, an entry made of the origin domain plus a path becomes
         * the new domain plus that same path. A null or empty source list, or an empty domain,
         * yields an empty list, never null.
         */
        private List<String> replaceDomain(String domain, List<String> urls, String originDomain) {
            List<String> result = new ArrayList<>();
            if (!TextUtils.isEmpty(domain) && urls != null && urls.size() > 0) {
                for (String originUrl : urls) {
                    String resultUrl = originUrl.replace(originDomain, domain);
                    result.add(resultUrl);
                }
            }
            return result;
        }

        public Builder setDebugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public Builder setDynamicParams(DynamicParams dynamicParams) {
            this.dynamicParams = dynamicParams;
            return this;
        }

        /**
         * The checks run in the order app id, context, dynamicParams, so the first missing one
         * decides the message, and each throws IllegalArgumentException. Every other field may
         * stay null, and debugEnabled defaults to false.
         */
        public AnalyticsConfig build() {
            if (TextUtils.isEmpty(appId)) {
                throw new IllegalArgumentException("aid must not be empty");
            }
            if (context == null) {
                throw new IllegalArgumentException("context must not be empty");
            }
            if (dynamicParams == null) {
                throw new IllegalArgumentException("SDKEventIDynamicParams must not be empty");
            }
            return new AnalyticsConfig(this);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this config.
     */
    public List<String> getUrls() {
        return urls;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getUserId() {
        return userId;
    }

    public DynamicParams getDynamicParams() {
        return dynamicParams;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }
    public List<String> getBackupUrls() {
        return backupUrls;
    }
}
