// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final KsCustomController controller;

    private SdkConfig(Builder b) {
        appId = b.appId;
        controller = b.controller;
    }

    public static class Builder {
        private String appId;
        private KsCustomController controller;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The flag is ignored here, whereas the Kuaishou SDK uses it for download notifications.
         */
        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.controller = controller;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
