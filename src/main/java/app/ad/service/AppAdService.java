/*
 * Serves the app's ad settings and navigation from two sources: the server base URL, which every
 * URL-, host- and key-style getter returns unchanged, and the remote config JSON, which supplies
 * ad ids and page paths. The show methods look up an id under "ad_ids" and, when it is non-empty,
 * pass it as the ad code of a new AdRequest to the AdLoader with no callback. Pages open through
 * openUrl, which builds a VIEW intent limited to this app's package and starts it only when the
 * URL is set, any required log-in is satisfied and some activity resolves it.
 */
package app.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import app.ad.config.AdLoader;
import app.ad.config.AdService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.request.AdRequest;
import app.ad.settings.AppConfig;
import app.ad.url.UrlBuilder;

/**
 * The AdService: the server's base URL under the many names its callers use, the ad ids of the
 * remote config ("ad_ids"), the showing of those ads through the AdLoader, and the opening of web
 * pages (by a VIEW intent that this app's own pages answer; a page that needs log-in is not opened
 * for a logged-out user).
 */
public class AppAdService implements AdService {

    /**
     * Every getter from here to getChannel returns this same value, so changing the base URL
     * changes all of them together.
     */
    @Override
    public String getBaseUrl() {
        return ServiceManager.getInstance().getBaseUrl();
    }

    @Override
    public String getConfigService() {
        return getBaseUrl();
    }

    @Override
    public String getHost() {
        return getBaseUrl();
    }

    @Override
    public String getHostUrl() {
        return getBaseUrl();
    }

    @Override
    public String getApiHost() {
        return getBaseUrl();
    }

    @Override
    public String getAdUrl() {
        return getBaseUrl();
    }

    @Override
    public String getRequestUrl() {
        return getBaseUrl();
    }

    @Override
    public String getSessionId() {
        return getBaseUrl();
    }

    @Override
    public String getGuideKey() {
        return getBaseUrl();
    }

    @Override
    public String getWithdrawKey() {
        return getBaseUrl();
    }

    @Override
    public String getAccountService() {
        return getBaseUrl();
    }

    @Override
    public String getAppId() {
        return getBaseUrl();
    }

    @Override
    public String getAdSource() {
        return getBaseUrl();
    }

    @Override
    public String getChannel() {
        return getBaseUrl();
    }

    /** A page URL as it is linked. */
    @Override
    public String getAdTypeName(String posId) {
        return posId;
    }

    @Override
    public Class getAdActivityClass() {
        return null;
    }

    /**
     * Never returns null: a missing config, missing JSON, missing "ad_ids" object or missing name
     * all give "". For example, with {"ad_ids":{"reward":"R1"}} the reward id is "R1" and the
     * splash id is "".
     */
    private static String adId(String name) {
        AppConfig config = ServiceManager.getConfig();
        JSONObject ids = config == null || config.getJson() == null ? null : config.getJson().optJSONObject("ad_ids");
        return ids == null ? "" : ids.optString(name);
    }

    @Override
    public String getSplashId() {
        return adId("splash");
    }

    @Override
    public String getRewardId() {
        return adId("reward");
    }

    @Override
    public String getBannerId() {
        return adId("banner");
    }

    @Override
    public String getInterstitialId() {
        return adId("interstitial");
    }

    @Override
    public String getFeedId() {
        return adId("feed");
    }

    @Override
    public String getPosId() {
        return adId("position");
    }

    /**
     * The empty-id check is what makes an unconfigured slot a silent no-op; it relies on adId
     * never giving null.
     */
    private static void show(Activity activity, String id) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && !id.isEmpty()) {
            loader.showAd(new AdRequest(activity).setAdCode(id), null);
        }
    }

    @Override
    public void showSplash(Activity activity) {
        show(activity, getSplashId());
    }

    @Override
    public void showBanner(Activity activity) {
        show(activity, getBannerId());
    }

    @Override
    public void showInterstitial(Activity activity) {
        show(activity, getInterstitialId());
    }

    @Override
    public void preloadInterstitial(Activity activity) {
        AdLoader loader = ServiceManager.getAdLoader();
        // Reads the config twice, once to test and once to build the request, so both reads see
        // the same value only if the config does not change in between.
        if (loader != null && !getInterstitialId().isEmpty()) {
            loader.loadInterstitialAd(new AdRequest(activity).setAdCode(getInterstitialId()), null);
        }
    }

    @Override
    public void showFeed(Activity activity) {
        show(activity, getFeedId());
    }

    @Override
    public void showNative(Activity activity) {
        show(activity, getFeedId());
    }

    @Override
    public void showReward(Activity activity) {
        show(activity, getRewardId());
    }

    @Override
    public void showVideo(Activity activity) {
        show(activity, getRewardId());
    }

    @Override
    public void showWithdrawAd(Activity activity) {
        // The withdraw id has no getter of its own and is read straight from "ad_ids".
        show(activity, adId("withdraw"));
    }

    @Override
    public void destroyAd(Activity activity) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null) {
            // The request names only the activity, with no ad code, so the loader decides what to
            // release for that activity.
            loader.destroyAd(new AdRequest(activity));
        }
    }

    @Override
    public void initAd(Context context, UrlBuilder urlBuilder) {
        openUrl(context, urlBuilder);
    }

    @Override
    public void openUrl(Context context, UrlBuilder urlBuilder) {
        UserSession session = ServiceManager.getUserSession();
        // Because && binds tighter than ||, the log-in test applies only to pages flagged as
        // needing log-in, and only then is the session consulted.
        if (context == null || urlBuilder.getUrl() == null
                || urlBuilder.isNeedLogin() && (session == null || !session.isLoggedIn())) {
            return;
        }
        // Restricting the intent to this package means only this app's own activities can answer
        // the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBuilder.getUrl())).setPackage(context.getPackageName());
        // A context that is not an Activity has no task to start into, and Android requires
        // NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Without this check, a URL that no activity in the package handles would throw
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void openPage(Activity activity, String url) {
        openUrl(activity, new UrlBuilder().setUrl(url));
    }

    /** The help and customer-service pages are the remote config's "helpUrl" and "customerServiceUrl". */
    @Override
    public void openHelp(Activity activity) {
        openPage(activity, pageUrl("helpUrl"));
    }

    @Override
    public void openCustomerService(Activity activity) {
        openPage(activity, pageUrl("customerServiceUrl"));
    }

    /**
     * Returns null when the key is absent, which openUrl then ignores. Otherwise the path is
     * appended to the base URL as is: base "B" with path "/help" gives "B/help".
     */
    private String pageUrl(String key) {
        AppConfig config = ServiceManager.getConfig();
        String path = config == null || config.getJson() == null ? null : config.getJson().optString(key, null);
        return path == null ? null : getBaseUrl() + path;
    }

    @Override
    public String getName() {
        return "ad";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
