// Stand-in for the Kuaishou content SDK's episode data (com.kwad.sdk.api.tube), as a content item's tubeData:
// which episode it is, whether it is locked, and how many episodes one unlock opens.
package com.kwad.sdk.api.tube;

public class KSTubeData {
    private final int episodeNumber;
    private final boolean locked;
    private final int unlockEpisodeCount;

    public KSTubeData(int episodeNumber, boolean locked, int unlockEpisodeCount) {
        this.episodeNumber = episodeNumber;
        this.locked = locked;
        this.unlockEpisodeCount = unlockEpisodeCount;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }
}
