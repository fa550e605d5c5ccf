/*
 * Acts as the video-cache service by keeping in-memory state and sending every show-style call to
 * the AdLoader as a one-off request whose ad code is the given key or URL. State lives in four
 * places: a set of cached keys, a per-code show counter, a set of paused URLs, and a cache proxy
 * built on first use. Pause and resume work as a pair: a paused URL is shown again only by
 * resumeVideo, and playVideo or stopVideo drop the mark. The collections are plain HashSet and
 * HashMap with no locking.
 */
package app.ad.service;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.ad.config.VideoCacheService;
import app.ad.request.AdRequest;
import proxy.ProxyServer;

/**
 * The VideoCacheService, kept minimal: it remembers which video keys are cached, counts the
 * shows, and shows a video through the AdLoader. A preloaded video URL is downloaded by the video cache proxy.
 */
public class AdVideoCacheService implements VideoCacheService {
    /**
     * Keys added by the cache, preload and setCacheKey calls and dropped by removeCache; a
     * duplicate add leaves one entry.
     */
    private final Set<String> cached = new HashSet<>();
    private ProxyServer proxy;
    private final Map<String, Integer> shows = new HashMap<>();
    private final Set<String> paused = new HashSet<>();

    /**
     * Does nothing when no AdLoader is registered or the activity is null, and passes a null
     * callback, so the caller never learns the outcome.
     */
    private void showVideoAd(Activity activity, String key) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null) {
            loader.showAd(new AdRequest(activity).setAdCode(key), null);
        }
    }

    /**
     * Built lazily with the application context, so the proxy does not hold on to the first
     * activity that preloads.
     */
    private ProxyServer proxy(Context context) {
        if (proxy == null) {
            proxy = new ProxyServer(context.getApplicationContext());
        }
        return proxy;
    }

    @Override
    public void playVideo(Activity activity, String videoUrl) {
        paused.remove(videoUrl);
        showVideoAd(activity, videoUrl);
    }

    @Override
    public void stopVideo(Activity activity, String videoUrl) {
        paused.remove(videoUrl);
    }

    @Override
    public void showVideo(Activity activity, String videoUrl) {
        showVideoAd(activity, videoUrl);
    }

    @Override
    public void preloadVideo(Activity activity, String videoUrl) {
        proxy(activity).proxyUrl(videoUrl);
    }

    @Override
    public void pauseVideo(Activity activity, String videoUrl) {
        paused.add(videoUrl);
    }

    @Override
    public void resumeVideo(Activity activity, String videoUrl) {
        // The remove doubles as the test: only a URL that pauseVideo marked (and nothing cleared
        // since) is shown again, and a second resume does nothing.
        if (paused.remove(videoUrl)) {
            showVideoAd(activity, videoUrl);
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoId, String cacheVideoId) {
        cached.add(videoId);
        cached.add(cacheVideoId);
    }

    @Override
    public void cacheVideo(Context context, String adCode) {
        cached.add(adCode);
    }

    @Override
    public void preload(Activity activity, String adCode) {
        cached.add(adCode);
    }

    @Override
    public void setCacheKey(Context context, String key) {
        cached.add(key);
    }

    @Override
    public void removeCache(Context context, String key) {
        cached.remove(key);
    }

    @Override
    public void show(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void showRewardAd(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void showFullScreenAd(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void showDramaRewardDialog(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void showRoundRewardDialog(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void openAdPage(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void showNewFeed(Activity activity, String adCode) {
        showVideoAd(activity, adCode);
    }

    @Override
    public void recordAdShow(Activity activity, String adCode) {
        // Counts per ad code: the first call stores 1, the next makes it 2.
        shows.merge(adCode, 1, Integer::sum);
    }

    @Override
    public String getName() {
        return "videoCache";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
