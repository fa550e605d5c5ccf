package app.drama.module.core.ui.detail;

import app.drama.view.DramaSelectionView;
import app.drama.view2.DramaBlockView;
import entity.DramaHistory;

/**
 * Base of a detail page over the KS tube SDK: the drama is a tube (requestTubePage, then
 * onChannelLoaded), its history entry is filled by bindTubeInfo, its content page is built by
 * requestContentPage and its episode list by initEpisodeList. The rest is BaseDramaActivity's.
 */
public abstract class BaseTubeActivity extends BaseDramaActivity {
    public long tubeId;
    public DramaHistory dramaHistory;
    public DramaBlockView unlockManager;
    public DramaSelectionView episodeAdapter;
    /** Episode being loaded, and the one playing (from 0). */
    public int episodeIndex;
    public int currentEpisode;
    public boolean loadingEpisode;
    /** Free episodes and episodes one unlock opens, handed to the tube SDK. */
    public int freeEpisodeCount;
    public int unlockEpisodeCount;

    public abstract void requestTubePage();

    public abstract void bindTubeInfo();

    public abstract void requestContentPage();

    /** Plays episode index (from 0). */
    public abstract void playPage(int index);

    public abstract void initEpisodeList();

    @Override
    public void loadData() {
        try {
            tubeId = Long.parseLong(dramaId.trim());
        } catch (NumberFormatException e) {
            showLoadError();
            return;
        }
        unlockManager = blockView;
        episodeAdapter = episodeList;
        freeEpisodeCount = freeSetCount;
        unlockEpisodeCount = lockSetEnabled;
        requestTubePage();
    }

    public void onChannelLoaded() {
        showContent();
    }

    public void showLoadError() {
        showEmpty();
    }

    @Override
    public void updateInfo() {
        dramaHistory = history;
        bindTubeInfo();
        history = dramaHistory;
    }

    @Override
    public void createContent() {
        episodeIndex = currentIndex;
        currentEpisode = currentIndex;
        requestContentPage();
    }

    public void attachContentPage() {
        initContent();
    }

    @Override
    public void setupList() {
        initEpisodeList();
    }

    public void refreshEpisodes() {
        initEpisodeList();
    }

    @Override
    public void setDramaIndex(int index) {
        playPage(index - 1);
    }

    /** The episode the content page opens at (from 1). */
    public int getWatchEpisodeNum() {
        return currentIndex + 1;
    }

    public void reportEpisodeEnter(String title, int episodeNumber) {
        currentIndex = episodeNumber - 1;
        onPageChange(title, currentIndex);
    }

    public void resetPlayback() {
        resetPlayer();
        lastPlayIndex = currentEpisode;
    }

    public void trackPlay(String title, String type) {
        reportPlay(title, type);
    }
}
