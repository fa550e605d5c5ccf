package ads.sdk;

/**
 * 广告页视频的展示、完成与失败
 * Show, completion and failure of the ad page's video.
 */
public interface VideoAdListener {
    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
