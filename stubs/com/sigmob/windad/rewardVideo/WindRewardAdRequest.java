// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdRequestBase;

import java.util.Map;

public class WindRewardAdRequest extends WindAdRequestBase {
    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
