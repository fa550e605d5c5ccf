// Stand-in for the Kuaishou content SDK's drama ("tube") query result (com.kwad.sdk.api.tube.request): the page of
// dramas found and whether more follow.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

public class KSTubeResult {
    public List<KSTubeChannelData> tubeList;
    public boolean hasMore;

    public KSTubeResult(List<KSTubeChannelData> tubeList, boolean hasMore) {
        this.tubeList = tubeList;
        this.hasMore = hasMore;
    }

    @Override
    public String toString() {
        return "KSTubeResult{" + tubeList + ", hasMore=" + hasMore + "}";
    }
}
