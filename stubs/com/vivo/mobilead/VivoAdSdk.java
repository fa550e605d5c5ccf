// Stand-in for the vivo ad SDK (com.vivo.mobilead): only the members the app calls.
package com.vivo.mobilead;

import com.vivo.mobilead.model.BackUrlInfo;

/** The vivo ad request (an ad position id and the landing page's back URL) and the SDK's error. */
public final class VivoAdSdk {
    private VivoAdSdk() {
    }

    public static final class VivoAdRequest {
        private final String positionId;
        private final BackUrlInfo backUrlInfo;

        private VivoAdRequest(String positionId, BackUrlInfo backUrlInfo) {
            this.positionId = positionId;
            this.backUrlInfo = backUrlInfo;
        }

        public String getPositionId() {
            return positionId;
        }

        public static final class Builder {
            private final String positionId;
            private BackUrlInfo backUrlInfo;

            public Builder(String positionId) {
                this.positionId = positionId;
            }

            public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
                this.backUrlInfo = backUrlInfo;
                return this;
            }

            public VivoAdRequest build() {
                return new VivoAdRequest(positionId, backUrlInfo);
            }
        }
    }

    public static final class VivoAdError {
        private final int code;
        private final String message;

        public VivoAdError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
