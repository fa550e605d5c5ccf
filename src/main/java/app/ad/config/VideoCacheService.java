package app.ad.config;

import android.app.Activity;

/**
 * Most operations take a video URL with an Activity. cacheMixVideo takes two video ids instead.
 */
public interface VideoCacheService extends Module {
    void playVideo(Activity activity, String videoUrl);

    void stopVideo(Activity activity, String videoUrl);

    void showVideo(Activity activity, String videoUrl);

    void preloadVideo(Activity activity, String videoUrl);

    void pauseVideo(Activity activity, String videoUrl);

    void cacheMixVideo(Activity activity, String videoId, String cacheVideoId);

    void resumeVideo(Activity activity, String videoUrl);
}
