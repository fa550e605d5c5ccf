/*
 * attachTo calls showFeedAd, show calls showAd with the same forceLoad flag, and release calls
 * destroy. Implementations supply only the three abstract methods.
 */
package ads.sdk;

import android.view.ViewGroup;

/**
 * 模板信息流广告：渲染进给定容器
 * Express feed ad rendered into a given container.
 */
public interface ChannelHandler {

    /** 展示；forceLoad 为 false 时先清空已缓存的广告 */
    void showAd(ViewGroup container, ChannelListener listener, boolean forceLoad);

    /**
     * Unlike showAd, this takes no forceLoad flag.
     */
    void showFeedAd(ViewGroup container, ChannelListener listener);

    void destroy();

    default void attachTo(ViewGroup container, ChannelListener listener) {
        showFeedAd(container, listener);
    }

    default void show(ViewGroup container, ChannelListener listener, boolean forceLoad) {
        showAd(container, listener, forceLoad);
    }

    default void release() {
        destroy();
    }

    /**
     * These are the events of the rendered ad, each a no-op unless overridden.
     */
    interface ChannelListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** 横幅广告视图的回调，同 BannerAdApi.AdLoadCallback */
    interface AdLoadCallback extends BannerAdApi.AdLoadCallback {
    }
}
