// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import adstandin.StandInAd;

/** A rendered Baidu feed ad: a placeholder with a close (dislike) control. */
public class ExpressResponse {
    private final Context context;
    private FrameLayout view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StandInAd.placeholder(context, "百度信息流广告", v -> { if (interactionListener != null) interactionListener.onAdClick(); });
            view.addView(StandInAd.button(context, "关闭", v -> {
                if (dislikeListener == null) return;
                dislikeListener.onDislikeWindowShow();
                dislikeListener.onDislikeItemClick("不感兴趣");
            }), new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    public void render() {
        View v = getExpressAdView();
        StandInAd.post(() -> { if (interactionListener != null) interactionListener.onAdRenderSuccess(v, v.getWidth(), v.getHeight()); });
        StandInAd.onShown(v, () -> { if (interactionListener != null) interactionListener.onAdExposed(); });
    }

    /**
     * Fixed at "0" in this stub, and the bidding calls below do nothing; Baidu's SDK returns the
     * ad's price level and reports auction results.
     */
    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
