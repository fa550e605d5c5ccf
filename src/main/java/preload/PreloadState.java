/*
 * Holds an integer preload flag that page JavaScript can read but only Java code can set.
 */
package preload;

import android.webkit.JavascriptInterface;

public class PreloadState {

    private int preloadFlag = 0;

    /**
     * Only the getter carries this annotation, so a WebView bridge exposes reading the flag but
     * not changing it.
     */
    @JavascriptInterface
    public int getPreloadFlag() {
        return preloadFlag;
    }

    public void setPreloadFlag(int flag) {
        this.preloadFlag = flag;
    }
}
