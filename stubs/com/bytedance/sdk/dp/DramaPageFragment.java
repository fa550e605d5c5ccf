// Part of the drama content SDK stand-in (com.bytedance.sdk.dp): the page that a widget shows, a plain text
// placeholder of what it plays, which tells its widget when it is on screen.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DramaPageFragment extends Fragment {
    interface Host {
        String describe();

        void onShown();

        void onHidden();

        /** Puts what the page shows over the text (the quiz mode's quiz) into it. */
        default void bindPage(FrameLayout page) {
        }
    }

    private Host host;
    private TextView text;
    private FrameLayout page;

    void setHost(Host host) {
        this.host = host;
    }

    /** Shows the host's current state again. */
    void refresh() {
        if (text != null && host != null) {
            text.setText(host.describe());
            page.removeViews(1, page.getChildCount() - 1);
            host.bindPage(page);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.BLACK);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        page = new FrameLayout(inflater.getContext());
        page.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        refresh();
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            host.onShown();
        }
        refresh();
    }

    @Override
    public void onPause() {
        if (host != null) {
            host.onHidden();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        text = null;
        page = null;
        super.onDestroyView();
    }
}
