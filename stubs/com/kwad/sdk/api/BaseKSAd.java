// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

public interface BaseKSAd {
    int getECPM();

    void setBidEcpm(long winEcpm, long lossEcpm);
}
