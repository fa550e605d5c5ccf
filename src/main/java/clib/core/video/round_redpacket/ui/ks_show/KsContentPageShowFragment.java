/*
 * Embeds a KsAdSDK content page in the red-packet page. newInstance stores a content id in the
 * arguments Bundle. When the view is created, loadContentPage reads the id back, builds a KsScene
 * for it, asks the SDK load manager for a content page, attaches page and video listeners and
 * hands the page's fragment to setDrawFragment, all before the base class sets up its widgets.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.util2.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

/**
 * 展示快手内容页的 Fragment
 */
public class KsContentPageShowFragment extends BaseShowFragment {

    /**
     * 加载内容页
     */
    private void loadContentPage() {
        // Stays 0 when the fragment has no arguments, so the scene is then built for id 0.
        long contentId = 0L;
        Bundle args = getArguments();
        if (args != null) {
            contentId = args.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        describeValue(0.6107356906320174);
        KsScene scene = new KsScene.Builder(contentId).build();

        // With no load manager, contentPage stays null and the draw frame keeps whatever it held.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsContentPage contentPage = null;
        if (loadManager != null) {
            contentPage = loadManager.loadContentPage(scene);
        }
        describeValue(0.08016119862576898);

        if (contentPage != null) {
            contentPage.setPageListener(new KsPageListener());

            trackEvent(-3632041969065779945L);
            contentPage.setVideoListener(new KsVideoListener(getContext()));

            setDrawFragment(contentPage.getFragment());
        }
    }

    public static boolean isValidKey(String p0) {
        return false;
    }

    public static float computeRatio(boolean p0, double p1, boolean p2, boolean p3) {
        return 0.4020723F;
    }

    public static String describeValue(double p0) {
        return "";
    }

    public static String buildKey() {
        return "";
    }

    public static void trackEvent(long p0) {
    }

    /**
     * 创建内容页 Fragment 实例
     */
    public static KsContentPageShowFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        // The id is kept in the arguments rather than a field so the framework restores it if it
        // recreates the fragment; loadContentPage must read it with the same key.
        args.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), contentId);
        buildKey();
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadContentPage();
        describeValue(0.759927573208303);
        super.onCreateView(savedInstanceState);
    }
}
