/*
 * The results and events of a self-rendered feed ad reach one FeedAdListener. The caller then
 * registers its own container and view lists, so that click, creative and dislike interaction run
 * through the given interaction listener and view binder.
 */
package ads.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 自渲染信息流广告加载器：加载后交给调用方绑定视图
 * Self-rendered feed ad loader: the caller binds the loaded ad to its own views.
 */
public interface FeedAdLoader {

    /** 加载广告，结果经监听返回 */
    void setFeedListener(FeedAdListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, List<View> dislikeViews,
                                    TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder);

    void destroy();

    /**
     * Every event defaults to a no-op.
     */
    interface FeedAdListener {
        default void onAdShow(TTNativeAd ad) {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }
}
