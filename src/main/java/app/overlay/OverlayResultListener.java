/*
 * Bridges a ResultCallback to OverlayManager: each onResult passes the stored ad listener and flag
 * to onResultReceived, so a true result leads to showing the overlay, while errors fall through to
 * ResultCallback's default onError.
 */
package app.overlay;

import setup.ResultCallback;

public final class OverlayResultListener implements ResultCallback {

    public final OverlayManager overlayManager;

    public final OverlayAdListener overlayAdListener;

    @Override
    public final void onResult(boolean z) {
        this.overlayManager.onResultReceived(this.overlayAdListener, z);
    }

    public OverlayResultListener(OverlayManager overlayManager, OverlayAdListener overlayAdListener) {
        this.overlayManager = overlayManager;
        this.overlayAdListener = overlayAdListener;
    }

    @Override
    public void onError(String str) {
        ResultCallback.super.onError(str);
    }
}
