package settings;

import com.blankj.utilcode.util.Utils;

/** Where the call-show videos are cached while they play: a URL under it is a file already here. */
public final class AppConfig {

    private AppConfig() {
    }

    /** The video cache folder (the cache proxy's), as a path prefix. */
    public static String getCachePrefix() {
        return Utils.getApp().getCacheDir().getAbsolutePath() + "/video-cache";
    }
}
