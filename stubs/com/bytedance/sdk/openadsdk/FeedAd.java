// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adstandin.StandInAd;

/**
 * A feed ad (self-render or rendered) or banner. Filled by a custom network it hands on that network's ad;
 * filled by the mediation's own network it is a placeholder with a close control.
 */
final class FeedAd implements TTFeedAd, TTNativeExpressAd {
    private final Context context;
    private final MediationCustomNativeAd custom;
    private final boolean express;
    private final Manager manager;
    private AdInteractionListener interactionListener;
    private MediationExpressRenderListener renderListener;
    private ExpressAdInteractionListener expressListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View ownView;
    private boolean shown;

    FeedAd(Context context, MediationAdEcpmInfo info, MediationCustomNativeAd custom, boolean express) {
        this.context = context;
        this.custom = custom;
        this.express = express;
        this.manager = new Manager(info, () -> true, this::destroy, express, custom == null || custom.hasDislike());
        if (custom != null) custom.attach(this::onEvent);
    }

    @Override
    public Manager getMediationManager() {
        return manager;
    }

    /**
     * With no custom network behind it, fixed placeholder texts and source stand in for the
     * creative that the SDK would get from its own network, and the placeholder gives no icon and
     * no images.
     */
    @Override
    public String getTitle() {
        return custom != null ? custom.getTitle() : "广告";
    }

    @Override
    public String getDescription() {
        return custom != null ? custom.getDescription() : "占位广告";
    }

    @Override
    public String getButtonText() {
        return custom != null ? custom.getActionText() : "查看详情";
    }

    @Override
    public String getSource() {
        return custom != null ? custom.getSource() : "pangle";
    }

    @Override
    public TTImage getIcon() {
        return custom == null || custom.getIconUrl() == null ? null : new TTImage(0, 0, custom.getIconUrl());
    }

    @Override
    public List<TTImage> getImageList() {
        if (custom == null || custom.getImageList() == null) return Collections.emptyList();
        List<TTImage> images = new ArrayList<>();
        for (String url : custom.getImageList()) images.add(new TTImage(custom.getImageWidth(), custom.getImageHeight(), url));
        return images;
    }

    /** 3: one large image (the placeholder's mode). */
    @Override
    public int getImageMode() {
        return custom != null ? custom.getAdImageMode() : 3;
    }

    /** 3: opens a page. */
    @Override
    public int getInteractionType() {
        return custom != null ? custom.getInteractionType() : 3;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           AdInteractionListener listener, IMediationViewBinder binder) {
        interactionListener = listener;
        if (custom != null) {
            custom.registerView(activity, container, clickViews, creativeViews, dislikeViews,
                    binder instanceof MediationViewBinder ? (MediationViewBinder) binder : null);
            return;
        }
        List<View> views = new ArrayList<>();
        if (clickViews != null) views.addAll(clickViews);
        if (creativeViews != null) views.addAll(creativeViews);
        for (View v : views) if (v != null) v.setOnClickListener(x -> onEvent("click", x));
        StandInAd.onShown(container, () -> onEvent("show", null));
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike() {
            private DislikeInteractionCallback callback;

            // Lists one fixed reason, where the SDK's dialog lists the reasons that came with the
            // ad.
            @Override
            public void showDislikeDialog() {
                String[] reasons = {"不感兴趣"};
                new AlertDialog.Builder(activity)
                        .setItems(reasons, (d, which) -> { if (callback != null) callback.onSelected(which, reasons[which], false); })
                        .setOnCancelListener(d -> { if (callback != null) callback.onCancel(); })
                        .show();
                if (callback != null) callback.onShow();
            }

            @Override
            public void setDislikeInteractionCallback(DislikeInteractionCallback c) {
                callback = c;
            }
        };
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void render() {
        if (custom != null) {
            custom.render();
            return;
        }
        StandInAd.post(() -> {
            View view = getAdView();
            reportShown(view);
            onEvent("render", new float[]{view.getWidth(), view.getHeight()});
        });
    }

    @Override
    public View getAdView() {
        if (custom != null) return custom.getExpressView();
        if (ownView == null) {
            FrameLayout frame = StandInAd.placeholder(context, "信息流广告", v -> onEvent("click", v));
            frame.addView(StandInAd.button(context, "关闭", v -> onEvent("dislike", "关闭")),
                    new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            ownView = frame;
        }
        return ownView;
    }

    @Override
    public View getExpressAdView() {
        View view = getAdView();
        if (custom == null) reportShown(view); // a banner's view is shown without render()
        return view;
    }

    /** Reports the show once, when the view is first on screen. */
    private void reportShown(View view) {
        StandInAd.onShown(view, () -> {
            if (!shown) {
                shown = true;
                onEvent("show", null);
            }
        });
    }

    @Override
    public void destroy() {
        if (custom != null) custom.onDestroy();
    }

    private void onEvent(String event, Object arg) {
        View view = express ? getAdView() : (arg instanceof View ? (View) arg : null);
        switch (event) {
            case "show":
                if (interactionListener != null) interactionListener.onAdShow(this);
                if (renderListener != null) renderListener.onAdShow();
                // The type handed to the express listener is always 0 here, where the SDK passes
                // the ad's interaction type.
                if (expressListener != null) expressListener.onAdShow(view, 0);
                break;
            case "click":
                if (interactionListener != null) interactionListener.onAdClicked(view, this);
                if (renderListener != null) renderListener.onAdClick();
                if (expressListener != null) expressListener.onAdClicked(view, 0);
                break;
            case "render":
                float[] size = (float[]) arg;
                if (renderListener != null) renderListener.onRenderSuccess(view, size[0], size[1], true);
                if (expressListener != null) expressListener.onRenderSuccess(view, size[0], size[1]);
                break;
            case "renderFail":
                if (renderListener != null) renderListener.onRenderFail(view, String.valueOf(arg), -1);
                if (expressListener != null) expressListener.onRenderFail(view, String.valueOf(arg), -1);
                break;
            case "dislike":
                if (dislikeCallback != null) dislikeCallback.onSelected(0, String.valueOf(arg), false);
                break;
            default:
                break;
        }
    }
}
