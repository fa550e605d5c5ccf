// Stand-in for the vivo ad SDK (com.vivo.mobilead): only the members the app calls.
package com.vivo.mobilead.model;

/** Where the ad's landing page sends the user back to: a back URL and its button text. */
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
