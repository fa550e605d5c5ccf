package app.calendar;

import android.app.Activity;

import app.ads.sdk.core.bean.WebPageParams;
import app.sdk.web.core.activity.BrowserActivity;

/** Opens web pages in the in-app browser. */
public class WebPageLauncher {

    /**
     * Opens the url in the in-app browser.
     *
     * @param type 0: the in-app browser page
     * @param ext  the module's page config (JSON); the browser page takes its look from the url's page
     */
    public static void open(Activity activity, int type, String url, String ext) {
        if (activity == null || url == null) {
            return;
        }
        BrowserActivity.startActivity(activity, new WebPageParams.Builder().url(url).build());
    }
}
