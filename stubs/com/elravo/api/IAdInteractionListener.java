// Stand-in for the "noah" ad SDK (com.elravo.api, com.elravo.common) that com/sdk/noah_adapter uses: only the members the app calls.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}
