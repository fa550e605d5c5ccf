/*
 * Lists the error codes of ad loading and showing, each with a number and a message that
 * getErrorCode and getMessage return.
 */
package sdk.ads.mediation.core.error;

/**
 * 广告加载与展示的错误码
 * Error codes of ad loading and showing.
 */
public enum AdErrorCode {
    /**
     * The ten-thousands digit groups the codes by ad format: 1 splash, 2 banner, 3 feed, 4
     * full-screen, 5 reward video. The last digits number the failures within a format, so 50004
     * is the fourth reward-video error.
     */
    SPLASH_LOAD_ERROR(10001, "splash ad failed to load"),
    SPLASH_RENDER_ERROR(10002, "splash ad failed to render"),
    SPLASH_UNKNOWN_ERROR(10003, "splash ad unknown error"),
    SPLASH_CONTAINER_INVISIBLE(10004, "splash ad container is not visible"),
    BANNER_LOAD_ERROR(20001, "banner ad failed to load"),
    BANNER_EMPTY_AD(20002, "banner ad returned no ad"),
    BANNER_RENDER_FAILED(20003, "banner ad failed to render"),
    FEED_LOAD_ERROR(30001, "feed ad failed to load"),
    FEED_EMPTY_AD(30002, "feed ad returned no ad"),
    FEED_UNKNOWN_ERROR(30003, "feed ad unknown error"),
    /**
     * Differs from 30002: here an ad did arrive, but its render type is not the one expected.
     */
    FEED_TYPE_ERROR(30004, "feed ad is not of the expected render type"),
    FEED_RENDER_FAILED(30005, "feed ad failed to render"),
    INTERACTION_LOAD_ERROR(40001, "full-screen ad failed to load"),
    INTERACTION_NOT_READY(40002, "full-screen ad is not ready"),
    INTERACTION_UNKNOWN_ERROR(40003, "full-screen ad unknown error"),
    REWARD_VIDEO_LOAD_ERROR(50001, "reward video failed to load"),
    REWARD_VIDEO_NOT_READY(50002, "reward video is not ready"),
    REWARD_VIDEO_UNKNOWN_ERROR(50003, "reward video unknown error"),
    REWARD_VIDEO_SHOW_ERROR(50004, "reward video failed to show");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
