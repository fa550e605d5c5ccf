/*
 * Contract for showing each ad kind on an Activity, reading placement ids, app id and channel, and
 * supplying server URLs and the pages they open. ServiceManager's getAdService, getUrlConfig and
 * getPageService all return this same registered instance.
 */
package app.ad.config;

import android.app.Activity;
import android.content.Context;

import app.ad.url.UrlBuilder;

public interface AdService extends Module {
    void showSplash(Activity activity);

    void showBanner(Activity activity);

    void showInterstitial(Activity activity);

    void showFeed(Activity activity);
    String getSplashId();
    String getRewardId();
    void showNative(Activity activity);
    String getAppId();

    void showReward(Activity activity);

    String getBannerId();

    void showVideo(Activity activity);
    String getAdSource();

    String getAdTypeName(String posId);

    /**
     * The return type is a raw Class, so callers need Class<?> or a cast to use it without
     * unchecked warnings.
     */
    Class getAdActivityClass();

    void initAd(Context context, UrlBuilder urlBuilder);
    String getInterstitialId();
    String getPosId();

    String getChannel();

    String getFeedId();

    void destroyAd(Activity activity);

    void preloadInterstitial(Activity activity);

    /**
     * The server's base URL, under each name its callers use; each ends with '/', so a path can
     * follow it directly.
     */
    String getBaseUrl();

    String getConfigService();

    String getHost();

    String getHostUrl();

    String getApiHost();

    String getAdUrl();

    String getRequestUrl();

    String getSessionId();

    String getGuideKey();

    String getWithdrawKey();

    String getAccountService();

    /**
     * openUrl takes the same UrlBuilder type as initAd, while openPage takes a ready URL string
     * and an Activity.
     */
    void openUrl(Context context, UrlBuilder urlBuilder);

    void openPage(Activity activity, String url);

    void openHelp(Activity activity);

    void openCustomerService(Activity activity);

    void showWithdrawAd(Activity activity);
}
