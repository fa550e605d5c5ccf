// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    final int autoPlayType;

    private KsAdVideoPlayConfig(int autoPlayType) {
        this.autoPlayType = autoPlayType;
    }

    public static class Builder {
        private int autoPlayType;

        public Builder videoAutoPlayType(int type) {
            autoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(autoPlayType);
        }
    }
}
