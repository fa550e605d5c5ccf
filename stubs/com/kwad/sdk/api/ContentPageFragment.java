// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): the video page's fragment, a plain text
// placeholder of the episode it plays, which tells its page when it is on screen.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ContentPageFragment extends Fragment {
    interface Host {
        String describe();

        void onShown();

        void onHidden();
    }

    private Host host;
    private TextView text;

    void setHost(Host host) {
        this.host = host;
    }

    void refresh() {
        if (text != null && host != null) {
            text.setText(host.describe());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.DKGRAY);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        return text;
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
        super.onDestroyView();
    }
}
