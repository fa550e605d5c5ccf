// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): the drama page's fragment, one button per
// catalogue drama, over which a drama's video page opens.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.Collections;
import java.util.List;

public class TubePanelFragment extends Fragment {
    interface Host {
        List<KSTubeChannelData> tubes();

        void onTubeClick(KSTubeChannelData tube);
    }

    private Host host;
    private FrameLayout playPage;

    void setHost(Host host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (KSTubeChannelData tube : host == null ? Collections.<KSTubeChannelData>emptyList() : host.tubes()) {
            // Each drama is only a text button of its name and episode count here, whereas the
            // Kuaishou panel shows dramas with their covers.
            Button button = new Button(inflater.getContext());
            button.setText(tube.getTubeName() + " · " + tube.getTotalEpisodeCount());
            button.setOnClickListener(v -> host.onTubeClick(tube));
            list.addView(button);
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        root.addView(scroll);
        playPage = new FrameLayout(inflater.getContext());
        playPage.setId(View.generateViewId());
        playPage.setVisibility(View.GONE);
        root.addView(playPage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    void showPlayPage(Fragment page) {
        if (playPage != null) {
            playPage.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(playPage.getId(), page).commitAllowingStateLoss();
        }
    }

    /** Closes an open video page; false when none is open. */
    boolean closePlayPage() {
        if (playPage == null || playPage.getVisibility() != View.VISIBLE) {
            return false;
        }
        Fragment page = getChildFragmentManager().findFragmentById(playPage.getId());
        if (page != null) {
            getChildFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
        }
        playPage.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onDestroyView() {
        playPage = null;
        super.onDestroyView();
    }
}
