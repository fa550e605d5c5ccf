package js;

import app.ad.model.AdInfo;

/**
 * An ad request from a web page's script: the ad to show in the page (its type, whether to skip it); the page shows
 * it with {@code showAd(AdInfo)}.
 */
public class JsCallback extends AdInfo {
}
