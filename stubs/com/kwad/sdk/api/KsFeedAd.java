// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import adstandin.StandInAd;

public class KsFeedAd implements BaseKSAd {
    private AdInteractionListener listener;
    private long bidEcpm;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getECPM() {
        return (int) bidEcpm;
    }

    public void setBidEcpm(long winEcpm, long lossEcpm) {
        bidEcpm = winEcpm;
    }

    /** The rendered feed view: shown once on screen, with a close (dislike) control. */
    public View getFeedView(Context context) {
        FrameLayout view = StandInAd.placeholder(context, "快手信息流广告", v -> { if (listener != null) listener.onAdClicked(); });
        view.addView(StandInAd.button(context, "关闭", v -> { if (listener != null) listener.onDislikeClicked(); }),
                new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        StandInAd.onShown(view, () -> { if (listener != null) listener.onAdShow(); });
        return view;
    }
}
