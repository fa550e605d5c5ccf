// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): the video page. Made from a drama ("tube") it plays
// that drama's episodes from the one set with setWatchEpisodeNum; as a feed it plays the first episode of each
// catalogue drama. Entering an item reports onPageEnter; an episode past the free ones and not yet unlocked is
// locked: the drama page's InteractListener is asked isNeedBlock and, when blocking, showAdIfNeeded, whose
// onRewardArrived unlocks the set number of episodes and plays. Playing reports onVideoPlayStart and lasts a
// nominal length while the page is on screen, then the next item follows.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class EpisodePage implements KsContentPage, KsFeedPage, ContentPageFragment.Host {
    /**
     * Every item plays for a fixed 60 s of on-screen time here, whatever its length, where the
     * Kuaishou SDK plays real video; onHidden banks playedMs, so resumeClock posts only the
     * remaining time.
     */
    static final long EPISODE_MS = 60_000L;

    private final TubePanel panel;
    private final List<KSTubeChannelData> tubes;
    private final Set<Integer> unlocked = new HashSet<>();
    private final ContentPageFragment fragment = new ContentPageFragment();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable itemEnd = this::onItemEnd;
    private PageListener pageListener;
    private VideoListener videoListener;
    private int position;
    private boolean started;
    private boolean blocked;
    private boolean playing;
    private boolean shown;
    private long playedMs;
    private long resumedAt;

    /** A drama's episodes, when panel is the drama page that made it; else a feed over all tubes. */
    EpisodePage(TubePanel panel, List<KSTubeChannelData> tubes) {
        this.panel = panel;
        this.tubes = tubes;
        if (panel != null) {
            position = Math.max(0, Math.min(tubes.get(0).getWatchEpisodeNum() - 1, size() - 1));
        }
        fragment.setHost(this);
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    void select(int index) {
        if (index < 0 || index >= size()) {
            return;
        }
        if (started) {
            enter(index);
        } else {
            position = index;
        }
    }

    void stop() {
        main.removeCallbacksAndMessages(null);
        playing = false;
    }

    @Override
    public String describe() {
        if (tubes.isEmpty()) {
            return "No dramas";
        }
        KSTubeChannelData tube = panel != null ? tubes.get(0) : tubes.get(position);
        int episode = panel != null ? position + 1 : 1;
        return tube.getTubeName() + "\nEpisode " + episode + " / " + tube.getTotalEpisodeCount()
                + (blocked ? "\nLocked" : playing ? "\nPlaying" : "\nEnded");
    }

    @Override
    public void onShown() {
        shown = true;
        if (!started && !tubes.isEmpty()) {
            started = true;
            enter(position);
        } else if (playing) {
            resumeClock();
        }
    }

    @Override
    public void onHidden() {
        shown = false;
        if (playing) {
            main.removeCallbacks(itemEnd);
            playedMs += SystemClock.uptimeMillis() - resumedAt;
        }
    }

    private int size() {
        return panel != null ? tubes.get(0).getTotalEpisodeCount() : tubes.size();
    }

    private ContentItem item(int index) {
        if (panel == null) {
            return new ContentItem(new KSTubeData(1, false, 0));
        }
        int episode = index + 1;
        boolean locked = episode > panel.param.freeEpisodeCount && !unlocked.contains(episode);
        return new ContentItem(new KSTubeData(episode, locked, panel.param.unlockEpisodeCount));
    }

    private PageListener pageListener() {
        return pageListener != null ? pageListener : panel != null ? panel.pageListener : null;
    }

    private VideoListener videoListener() {
        return videoListener != null ? videoListener : panel != null ? panel.videoListener : null;
    }

    private void enter(int index) {
        main.removeCallbacks(itemEnd);
        position = index;
        blocked = false;
        playing = false;
        ContentItem item = item(index);
        if (pageListener() != null) {
            pageListener().onPageEnter(item);
        }
        KsTubePage.InteractListener interact = panel == null ? null : panel.interactListener;
        if (!item.tubeData.isLocked()) {
            play(item);
        } else if (interact != null && !interact.isNeedBlock(item)) {
            play(item);
        } else {
            blocked = true;
            fragment.refresh();
            if (interact != null) {
                interact.showAdIfNeeded(fragment.getActivity(), item, new KsTubePage.RewardCallback() {
                    @Override
                    public void onRewardArrived() {
                        if (blocked && position == index) {
                            for (int i = 0; i < Math.max(1, panel.param.unlockEpisodeCount); i++) {
                                unlocked.add(item.tubeData.getEpisodeNumber() + i);
                            }
                            blocked = false;
                            play(item);
                        }
                    }

                    @Override
                    public void onRewardFail(int code) {
                        fragment.refresh();
                    }
                });
            }
        }
    }

    private void play(ContentItem item) {
        playing = true;
        playedMs = 0;
        if (videoListener() != null) {
            videoListener().onVideoPlayStart(item);
        }
        fragment.refresh();
        if (shown) {
            resumeClock();
        }
    }

    private void resumeClock() {
        resumedAt = SystemClock.uptimeMillis();
        main.postDelayed(itemEnd, Math.max(0, EPISODE_MS - playedMs));
    }

    private void onItemEnd() {
        playing = false;
        if (position + 1 < size()) {
            enter(position + 1);
        } else {
            fragment.refresh();
        }
    }
}
