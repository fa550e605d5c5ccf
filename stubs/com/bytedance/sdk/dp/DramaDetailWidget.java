// Part of the drama content SDK stand-in (com.bytedance.sdk.dp): the player widget. Its page shows the current
// episode as a placeholder. Entering an episode reports onDPPageChange; an episode past the free ones asks
// isNeedBlock and, when blocked, waits on showAdIfNeeded's callback; playing reports onDPVideoPlay and lasts a
// nominal length while the page is on screen, then the next episode follows, up to the last one.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

final class DramaDetailWidget implements IDPWidget, DramaPageFragment.Host {
    /**
     * Every episode lasts this one fixed minute of on-screen time. The real player runs each
     * episode's video for that video's own length.
     */
    static final long EPISODE_MS = 60_000L;

    private final DPWidgetDramaDetailParams params;
    private final IDPDramaListener listener;
    private final DramaPageFragment fragment = new DramaPageFragment();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable episodeEnd = this::onEpisodeEnd;
    private DPDrama drama;
    private int index;
    private boolean blocked;
    private boolean playing;
    private boolean shown;
    private long playedMs;
    private long resumedAt;

    DramaDetailWidget(DPWidgetDramaDetailParams params) {
        this.params = params;
        this.listener = params.detailConfig.listener != null ? params.detailConfig.listener : new IDPDramaListener() {
        };
        fragment.setHost(this);
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        main.removeCallbacksAndMessages(null);
        fragment.setHost(null);
        playing = false;
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void setCurrentPage(int page) {
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama != null && index >= 1 && index <= drama.total) {
            enter(index);
        }
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public String describe() {
        if (drama == null) {
            return "Loading";
        }
        return drama.title + "\nEpisode " + index + " / " + drama.total
                + (blocked ? "\nLocked" : playing ? "\nPlaying" : "\nEnded");
    }

    @Override
    public void onShown() {
        shown = true;
        if (drama == null) {
            drama = CatalogueWidgetFactory.find(params.id);
            if (drama == null) {
                Map<String, Object> map = new HashMap<>();
                map.put("drama_id", params.id);
                listener.onDPRequestFail(-3, "No drama " + params.id, map);
                return;
            }
            enter(Math.max(1, Math.min(params.index, drama.total)));
        } else if (playing) {
            resumeClock();
        }
    }

    @Override
    public void onHidden() {
        shown = false;
        if (playing) {
            main.removeCallbacks(episodeEnd);
            playedMs += android.os.SystemClock.uptimeMillis() - resumedAt;
        }
    }

    private Map<String, Object> info() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", index);
        return map;
    }

    private void enter(int episode) {
        main.removeCallbacks(episodeEnd);
        index = episode;
        drama.index = episode;
        playing = false;
        blocked = false;
        listener.onDPPageChange(episode, info());
        if (episode > params.detailConfig.freeSet && listener.isNeedBlock(drama, episode, info())) {
            blocked = true;
            fragment.refresh();
            listener.showAdIfNeeded(drama, () -> {
                if (blocked && index == episode) {
                    blocked = false;
                    play();
                }
            }, info());
        } else {
            play();
        }
    }

    private void play() {
        playing = true;
        playedMs = 0;
        listener.onDPVideoPlay(info());
        fragment.refresh();
        if (shown) {
            resumeClock();
        }
    }

    private void resumeClock() {
        resumedAt = android.os.SystemClock.uptimeMillis();
        main.postDelayed(episodeEnd, Math.max(0, EPISODE_MS - playedMs));
    }

    private void onEpisodeEnd() {
        playing = false;
        if (index < drama.total) {
            enter(index + 1);
        } else {
            fragment.refresh();
        }
    }
}
