/*
 * Plain data holder for a page's title, url, subtitle, icon and flags. ModuleManager stores it as
 * JSON in preferences, keyed by title or url, and compares key values to decide whether to
 * overwrite the stored copy.
 */
package app.module;

public class PageConfig {
    /**
     * Set only through the constructors and read through getKey. A differing non-empty key makes
     * ModuleManager replace the stored copy instead of reusing its subtitle.
     */
    private String key;
    /**
     * These flags start with fixed defaults, and constructors that do not take a flag as a
     * parameter leave its default in place.
     */
    public boolean enabled = true;
    public boolean showOnLaunch = true;
    public boolean cacheable = true;
    public boolean locked = false;
    public String title;
    public String tag;
    /**
     * The only field ModuleManager copies over from a cached copy when that copy is not replaced.
     */
    public String subtitle;
    public String url;
    public String extra;
    public String iconUrl;

    public static String formatTag(int code, int flag, boolean retainBefore, float ratio) {
        return "";
    }

    public static boolean checkFlag(boolean retainAfter, long scale, long ratio) {
        return false;
    }

    public String getKey() {
        return key;
    }

    public PageConfig(String key) {
        this.key = key;
    }

    public PageConfig(String title, String url, String iconUrl, String key) {
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.key = key;
    }

    public PageConfig(String title, String url, String subtitle, boolean cacheable, String key) {
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
        this.cacheable = cacheable;
        this.key = key;
    }

    public PageConfig(String title, String url, String iconUrl, boolean enabled, String subtitle, boolean showOnLaunch, String tag, String extra, boolean cacheable, String key) {
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.showOnLaunch = showOnLaunch;
        this.tag = tag;
        this.extra = extra;
        this.cacheable = cacheable;
        this.key = key;
    }
}
