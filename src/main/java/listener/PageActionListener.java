package listener;

import android.app.Activity;

/**
 * What a web page's host (browser activity or web fragment) does for the page's JS bridge (WebJsBridge): apply the
 * page's config, react to ready/refresh/pause, run scripts and answer JS calls, and hand ad messages on.
 */
public interface PageActionListener {

    void onPageEvent(String eventName, int eventDetail);

    void onPageRefresh();

    void onPageReady();

    void onPagePause();

    void onConfigReceived(String payload);

    void executeScript(String jsMethodName, String params);

    void callJsFunction(boolean success, String resp);

    void onAdMessage(int type, String message);

    Activity getHostActivity();
}
