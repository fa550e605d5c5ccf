// Stand-in for the Kuaishou content SDK's drama ("tube") query listener (com.kwad.sdk.api.tube.request): answered
// on the main thread.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onError(int code, String msg);

    void onSuccess(KSTubeResult result);
}
