// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.core.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adstandin.StandInAd;

/** An AnyThink placement: it loads after a short delay (fails without a placement id) and keeps one ad. */
public abstract class ATBaseAd {
    static final String ERROR_NO_PLACEMENT = "2001";
    protected final Context context;
    protected final String placementId;
    private boolean ready;

    protected ATBaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    protected abstract void loaded();

    protected abstract void failed(AdError error);

    public void load() {
        if (StandInAd.isEmpty(placementId)) {
            StandInAd.post(() -> failed(new AdError(ERROR_NO_PLACEMENT, "no placement id")));
            return;
        }
        StandInAd.postLoad(() -> {
            ready = true;
            loaded();
        });
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public boolean isAdReady() {
        return ready;
    }

    protected void used() {
        ready = false;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (ready) list.add(new ATAdInfo(placementId, StandInAd.price(placementId) / 100.0));
        return list;
    }

    protected ATAdInfo info() {
        return new ATAdInfo(placementId, StandInAd.price(placementId) / 100.0);
    }
}
