// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): the drama ("tube") page. Queries answer on the
// main thread from the catalogue; its fragment lists the dramas, and a tap reports onTubeChannelClick and, unless
// auto-open is disabled, opens the drama's video page over the list.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.TubeCatalogue;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TubePanel implements KsTubePage, TubePanelFragment.Host {
    static final int ERROR_CATALOGUE = 40001;

    final KSTubeParam param;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    InteractListener interactListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TubePanelFragment fragment = new TubePanelFragment();
    private final List<EpisodePage> pages = new ArrayList<>();

    TubePanel(KSTubeParam param) {
        this.param = param == null ? KSTubeParam.obtain() : param;
        fragment.setHost(this);
    }

    @Override
    public void requestTube(List<Long> tubeIds, KSTubeLoadListener listener) {
        answer(listener, tubes -> {
            List<KSTubeChannelData> found = new ArrayList<>();
            for (Long id : tubeIds) {
                for (KSTubeChannelData tube : tubes) {
                    if (id != null && tube.getTubeId() == id) {
                        found.add(tube);
                    }
                }
            }
            return new KSTubeResult(found, false);
        });
    }

    @Override
    public void requestTube(int page, int count, KSTubeLoadListener listener) {
        answer(listener, tubes -> {
            int from = Math.min(tubes.size(), Math.max(0, page - 1) * Math.max(0, count));
            int to = Math.min(tubes.size(), from + Math.max(0, count));
            return new KSTubeResult(new ArrayList<>(tubes.subList(from, to)), to < tubes.size());
        });
    }

    private interface Query {
        KSTubeResult run(List<KSTubeChannelData> catalogue);
    }

    private void answer(KSTubeLoadListener listener, Query query) {
        main.post(() -> {
            List<KSTubeChannelData> tubes;
            try {
                // Every query reads the bundled catalogue here, whereas the Kuaishou content SDK
                // fetches its dramas from its servers.
                tubes = TubeCatalogue.load();
            } catch (Exception e) {
                listener.onError(ERROR_CATALOGUE, e.getMessage());
                return;
            }
            listener.onSuccess(query.run(tubes));
        });
    }

    @Override
    public KsContentPage loadTubeContentPage(KSTubeChannelData tube) {
        if (tube == null || tube.getTotalEpisodeCount() <= 0) {
            return null;
        }
        EpisodePage page = new EpisodePage(this, Collections.singletonList(tube));
        pages.add(page);
        return page;
    }

    @Override
    public void playSelectPage(int index) {
        if (!pages.isEmpty()) {
            pages.get(pages.size() - 1).select(index);
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        return fragment.closePlayPage();
    }

    @Override
    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    @Override
    public void destroy() {
        main.removeCallbacksAndMessages(null);
        for (EpisodePage page : pages) {
            page.stop();
        }
        fragment.setHost(null);
    }

    @Override
    public List<KSTubeChannelData> tubes() {
        try {
            return TubeCatalogue.load();
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    @Override
    public void onTubeClick(KSTubeChannelData tube) {
        if (interactListener != null) {
            interactListener.onTubeChannelClick(tube);
        }
        KsContentPage page = param.disableAutoOpenPlayPage ? null : loadTubeContentPage(tube);
        if (page != null) {
            fragment.showPlayPage(page.getFragment());
        }
    }
}
