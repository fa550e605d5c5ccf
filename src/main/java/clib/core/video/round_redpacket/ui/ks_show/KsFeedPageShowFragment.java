/*
 * Embeds a KsAdSDK feed page in the red-packet page, following the same path as the content page.
 * newInstance puts a page id into the arguments Bundle, and onCreateView runs loadFeedPage.
 * loadFeedPage gets the id through getPageId, loads the feed page from the SDK load manager,
 * attaches page and video listeners and passes its fragment to setDrawFragment. The id is cached
 * in a field after the first non-zero read.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.util2.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

/**
 * 展示快手短视频页的 Fragment
 */
public class KsFeedPageShowFragment extends BaseShowFragment {

    public static void reportName(String pageName) {
    }

    /**
     * 0 means not read yet, so an id of 0 in the arguments is looked up again on every call.
     */
    private long pageId;

    private long getPageId() {
        if (pageId == 0L) {
            buildLabel(0.20001608F);
            Bundle extras = getArguments();
            if (extras != null) {
                // getLong gives 0 when the key is absent, which leaves the cache unset.
                pageId = extras.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        buildLabel(0.61134976F);
        String pageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        pageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageId;

        return pageId;
    }

    public static float computeRatio(double p0, long p1, float p2, int p3) {
        return 0.73794615F;
    }

    public static void logEvent(long p0) {
    }

    public static void recordStep(float p0, String p1) {
    }

    /**
     * The id travels in the arguments Bundle so the framework restores it if it recreates the
     * fragment.
     */
    public static KsFeedPageShowFragment newInstance(long pageId) {
        Bundle args = new Bundle();
        computeRatio(0.3920698424995325, -2446719269406731464L, 0.9582493F, 1562917694);
        args.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        fragment.setArguments(args);
        recordStep(0.08677238F, "");
        return fragment;
    }

    /**
     * 加载快手短视频播放页
     */
    private void loadFeedPage() {
        KsScene scene = new KsScene.Builder(getPageId()).build();
        logEvent(3852335927298211783L);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsFeedPage feedPage = null;
        // A null load manager leaves feedPage null, so nothing is embedded.
        if (loadManager != null) {
            feedPage = loadManager.loadFeedPage(scene);
        }

        if (feedPage != null) {
            computeRatio(0.869246321957161, -6926772540376650508L, 0.21281534F, -377218396);
            feedPage.setPageListener(new KsPageListener());
            feedPage.setVideoListener(new KsVideoListener(getContext()));

            recordStep(0.8525216F, "");
            setDrawFragment(feedPage.getFragment());
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The fragment commit is asynchronous, so the SDK page attaches after the base setup below
        // has run.
        loadFeedPage();
        super.onCreateView(savedInstanceState);
        logEvent(-730153233585966995L);
    }

    public static String buildLabel(float p0) {
        return "";
    }
}
