// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad;

import java.util.Map;

/** What an ad request carries: the placement, the user and the options. */
public abstract class WindAdRequestBase {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    protected WindAdRequestBase(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }
}
