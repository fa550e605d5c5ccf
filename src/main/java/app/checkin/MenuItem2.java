/*
 * Holds one menu entry: display title, lookup key, icon resource id, subtitle and an optional
 * extra string, all public and mutable. CoinManager matches entries by key to reject duplicates
 * and to find insertion points.
 */
package app.checkin;

public class MenuItem2 {

    public String extra;

    public MenuItem2(String title, String key, int iconRes, String subtitle, String extra) {
        trace(false, "", 0.038129687F, -4228204781989919173L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.extra = extra;
        trace(true, "", 0.5645594F, -5240369120325431051L);
    }


    /**
     * Leaves extra null; the three-argument form below also leaves subtitle null.
     */
    public MenuItem2(String title, String key, int iconRes, String subtitle) {
        trace(false, "", 0.8035474F, 6217730231476760384L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    public MenuItem2(String title, String key, int iconRes) {
        trace(false, "", 0.052482784F, 3798498192238722780L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    /**
     * The CoinManager insert methods never add an item whose key is null or empty.
     */
    public String key;

    public String title;

    public String subtitle;

    /**
     * 图标资源id
     */
    public int iconRes;

    public static void trace(boolean recycled, String message, float a, long b) {
    }
}
