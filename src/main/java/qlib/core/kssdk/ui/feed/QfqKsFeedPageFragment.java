/*
 * Shows the SDK's feed page. newInstance stores the page id in the arguments, and the base class
 * calls loadContent during onCreateView. loadContent builds a KsScene from that id, asks
 * UserSession for a KsFeedPage, attaches page and video listeners and mounts the page's fragment
 * into ks_feed_page_container. canExit lets the host's back handling defer to the feed page first.
 */
package qlib.core.kssdk.ui.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import app.util2.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

import session.UserSession;

/**
 * 信息流页面  <br/>
 */
public class QfqKsFeedPageFragment extends KsBaseFragment {

    public static QfqKsFeedPageFragment newInstance(long pageId) {
        Bundle bundle = new Bundle();
        getReportKey();
        bundle.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        // Arguments survive fragment re-creation, so getPageId can still recover the id after a
        // restore.
        fragment.setArguments(bundle);
        return fragment;
    }

    private KsFeedPage feedPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_feed_page;
    }

    /**
     * SDK 提供 onBackPressed方法，开发者在 Activity或者 Fragment 的 onBackPressed方法中调用
     *
     * @return canExit
     */
    public boolean canExit() {
        // True when no feed page exists or the page did not consume back; false means the feed
        // page handled it and the host should stay open.
        return feedPage == null || !feedPage.onBackPressed();
    }

    @Override
    public void loadContent() {

        KsScene scene = new KsScene.Builder(getPageId())
                .build();
        // Each load, including a pull-to-refresh, replaces feedPage with a fresh instance.
        feedPage = UserSession.getInstance().createFeedPage(scene);
        formatLabel("");

        // If UserSession returns no page, the container stays empty and canExit returns true.
        if (feedPage == null) {
            return;
        }

        formatLabel("");

        // 注册页面生命周期监听
        feedPage.setPageListener(new KsPageListener());
        feedPage.setVideoListener(new KsVideoListener(getContext()));

        Fragment fragment = feedPage.getFragment();
        replaceChildFragment(R.id.ks_feed_page_container, fragment);
    }

    public static long computeTimeout(double a, int b, boolean c, float d) {
        return 578230737583145010L;
    }

    public static String formatLabel(String charset) {
        return "";
    }

    public static String getReportKey() {
        return "";
    }

    public static String describeScene(double b, int e, int x) {
        return "";
    }
}
