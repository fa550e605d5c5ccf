/*
 * Contract for the video and ad-display module: playback control on a video URL for an Activity,
 * caching by id or key, and showing reward, full-screen, dialog and feed ads by ad code.
 * ServiceManager.getVideoCacheService returns the registered implementation, or null when none is
 * registered.
 */
package app.ad.config;

import android.app.Activity;
import android.content.Context;

public interface VideoCacheService extends Module {
    /**
     * The first group of methods is keyed on a videoUrl. From cacheVideo on, methods take an
     * adCode or a cache key instead.
     */
    void playVideo(Activity activity, String videoUrl);

    void stopVideo(Activity activity, String videoUrl);

    void showVideo(Activity activity, String videoUrl);

    void preloadVideo(Activity activity, String videoUrl);

    void pauseVideo(Activity activity, String videoUrl);

    /**
     * cacheMixVideo takes two ids, the video's and the one to cache it under, rather than a URL.
     */
    void cacheMixVideo(Activity activity, String videoId, String cacheVideoId);

    void resumeVideo(Activity activity, String videoUrl);

    void cacheVideo(Context context, String adCode);

    void preload(Activity activity, String adCode);

    void show(Activity activity, String adCode);

    void showRewardAd(Activity activity, String adCode);

    void showFullScreenAd(Activity activity, String adCode);

    void showDramaRewardDialog(Activity activity, String adCode);

    void showRoundRewardDialog(Activity activity, String adCode);

    void openAdPage(Activity activity, String adCode);

    void recordAdShow(Activity activity, String adCode);

    /**
     * setCacheKey and removeCache take a Context rather than an Activity, so a caller with no
     * screen at hand can use them.
     */
    void setCacheKey(Context context, String key);

    void removeCache(Context context, String key);

    /** Shows the feed ad of a pop-up (the withdraw pop-ups). */
    void showNewFeed(Activity activity, String adCode);
}
