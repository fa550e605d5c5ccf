// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls; the content part adds Builder(Context).
package com.kwad.sdk.api;

import android.content.Context;

import java.util.Map;

public class KsScene {
    private final long posId;
    private int width;
    private int adNum = 1;
    private Map<String, String> rewardCallbackExtraData;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        /** Content part: a content page's scene, which has no position id. */
        public Builder(Context context) {
            scene = new KsScene(0);
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            scene.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
