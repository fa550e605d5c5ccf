// Part of the drama content SDK stand-in (com.bytedance.sdk.dp): the feed (and drama home) widget. Each page is
// the first episode of one catalogue drama; when first shown it reports the loaded pages to its listener. In quiz
// mode each page asks which drama it plays: two titles, this page's and the next one's.
package com.bytedance.sdk.dp;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DramaFeedWidget implements IDPWidget, DramaPageFragment.Host {
    private final IDPDrawListener listener;
    private final int quizMode;
    private final DramaPageFragment fragment = new DramaPageFragment();
    private final Map<Integer, Integer> answers = new HashMap<>();
    private int page;
    private boolean reported;

    DramaFeedWidget(IDPDrawListener listener, int quizMode) {
        this.listener = listener;
        this.quizMode = quizMode;
        fragment.setHost(this);
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment.setHost(null);
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void setCurrentPage(int page) {
        List<DPDrama> dramas = DPSdk.catalogue();
        if (dramas != null && page >= 0 && page < dramas.size()) {
            this.page = page;
            if (listener != null) {
                listener.onPageSelected(page, "draw");
            }
            fragment.refresh();
        }
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public int getCurrentDramaIndex() {
        return 1;
    }

    @Override
    public String describe() {
        List<DPDrama> dramas = DPSdk.catalogue();
        if (dramas == null || dramas.isEmpty()) {
            return "No dramas";
        }
        DPDrama drama = dramas.get(page);
        return drama.title + "\nEpisode 1 / " + drama.total + "\n(" + (page + 1) + " of " + dramas.size() + ")";
    }

    @Override
    public void onShown() {
        if (reported || listener == null) {
            return;
        }
        reported = true;
        List<DPDrama> dramas = DPSdk.catalogue();
        if (dramas == null) {
            listener.onDPRequestFail(CatalogueWidgetFactory.ERROR_NOT_STARTED, "DPSdk is not started", null);
            return;
        }
        List<Map<String, Object>> pages = new ArrayList<>();
        for (DPDrama drama : dramas) {
            Map<String, Object> map = new HashMap<>();
            map.put("drama_id", drama.id);
            map.put("title", drama.title);
            map.put("index", 1);
            pages.add(map);
        }
        listener.onDPRequestSuccess(pages);
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void bindPage(FrameLayout container) {
        List<DPDrama> dramas = DPSdk.catalogue();
        if (quizMode == 0 || listener == null || listener.getLayoutId() == 0 || dramas == null || dramas.size() < 2) {
            return;
        }
        View quiz = LayoutInflater.from(container.getContext()).inflate(listener.getLayoutId(), container, false);
        container.addView(quiz);
        final int shown = page;
        int right = shown % 2;
        List<String> titles = new ArrayList<>();
        titles.add(dramas.get(right == 0 ? shown : (shown + 1) % dramas.size()).title);
        titles.add(dramas.get(right == 0 ? (shown + 1) % dramas.size() : shown).title);
        Map<String, Object> extra = new HashMap<>();
        extra.put("drama_id", dramas.get(shown).id);
        extra.put("title", dramas.get(shown).title);
        Integer chosen = answers.get(shown);
        listener.onQuizBindData(quiz, titles, right, chosen == null ? -1 : chosen,
                index -> answers.put(shown, index), extra);
    }
}
