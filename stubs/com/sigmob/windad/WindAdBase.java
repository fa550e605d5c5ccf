// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad;

import android.app.Activity;

import java.util.Map;

import adstandin.StandInAd;

/** A Sigmob ad: it loads after a short delay (fails without a placement id) and shows a placeholder page. */
public abstract class WindAdBase {
    static final int ERROR_NO_PLACEMENT = 600100;
    static final int ERROR_NO_ACTIVITY = 600200;
    protected final WindAdRequestBase request;
    private boolean ready;

    protected WindAdBase(WindAdRequestBase request) {
        this.request = request;
    }

    protected abstract void loaded();

    protected abstract void failed(WindAdError error);

    protected abstract void showFailed(WindAdError error);

    protected abstract StandInAd.PageListener page();

    public void loadAd() {
        String placementId = request == null ? null : request.getPlacementId();
        if (StandInAd.isEmpty(placementId)) {
            StandInAd.post(() -> failed(new WindAdError(ERROR_NO_PLACEMENT, "no placement id")));
            return;
        }
        StandInAd.postLoad(() -> {
            ready = true;
            loaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows over the app's current activity. */
    public void show(Map<String, String> options) {
        Activity activity = StandInAd.currentActivity();
        if (!ready || activity == null) {
            StandInAd.post(() -> showFailed(new WindAdError(ERROR_NO_ACTIVITY, "not ready")));
            return;
        }
        ready = false;
        StandInAd.showPage(activity, "Sigmob广告", page());
    }

    public String getEcpm() {
        return String.valueOf(StandInAd.price(request.getPlacementId()));
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
