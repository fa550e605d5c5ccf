// Stand-in for the Kuaishou content SDK's drama ("tube") record (com.kwad.sdk.api.tube.KSTubeChannelData): one
// drama of the stand-in's catalogue (content/drama_catalogue.json).
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    long tubeId;
    String tubeName;
    String secondChannelName;
    String coverUrl;
    int totalEpisodeCount;
    boolean finished;
    long playCount;
    int lastEpisodeNum;
    int watchEpisodeNum;

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getPlayCount() {
        return playCount;
    }

    /** The last episode out so far: all of them once finished. */
    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    /** The episode (from 1) that a content page made from this record starts at. */
    public void setWatchEpisodeNum(int episode) {
        watchEpisodeNum = episode;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    @Override
    public String toString() {
        return "KSTubeChannelData{" + tubeId + ", " + tubeName + ", " + totalEpisodeCount + " episodes}";
    }
}
