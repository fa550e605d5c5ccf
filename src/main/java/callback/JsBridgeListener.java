package callback;

import js.JsCallback;

/**
 * What a red-packet web page does for its script's calls through {@link bridge.JsInterface}.
 */
public interface JsBridgeListener {

    void notifyBack();

    void onRefresh();

    void onClose();

    void onJsCall(JsCallback jsCallback);

    void loadPageUrl(String url);

    void onRewardDialog();

    void onVideoAdClose(String adId, boolean isComplete);
}
