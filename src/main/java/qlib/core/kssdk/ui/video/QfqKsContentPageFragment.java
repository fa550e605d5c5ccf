/*
 * Shows the SDK's video content page. newInstance puts the page id into the arguments, and the
 * base class calls loadContent from onCreateView. loadContent builds a KsScene, gets a
 * KsContentPage from UserSession, attaches page and video listeners and mounts the page's fragment
 * into ks_content_page_container. handleBackPressed gives the content page first claim on back
 * presses.
 */
package qlib.core.kssdk.ui.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import app.util2.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

import session.UserSession;

/**
 * 视频  <br/>
 */
public class QfqKsContentPageFragment extends KsBaseFragment {

    public static QfqKsContentPageFragment newInstance(long pageId) {
        Bundle bundle = new Bundle();
        getDimAmount();
        bundle.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fragment.setArguments(bundle);
        computeWeight(false, "");
        return fragment;
    }

    private KsContentPage contentPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_content_page;
    }

    public boolean handleBackPressed() {
        // False means the content page consumed back and the host should not finish; with no page,
        // the method returns true.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        computeWeight(true, "");
        return true;
    }

    @Override
    public void loadContent() {

        KsScene scene = new KsScene.Builder(getPageId())
                .build();
        // Null when UserSession cannot create the page, and the container then stays empty. Each
        // load, including a refresh, replaces contentPage.
        contentPage = UserSession.getInstance()
                .createContentPage(scene);

        getDimAmount();
        if (contentPage != null) {
            // 注册页面生命周期监听
            contentPage.setPageListener(new KsPageListener());
            getDimAmount();
            contentPage.setVideoListener(new KsVideoListener(getContext()));
            Fragment fragment = contentPage.getFragment();
            replaceChildFragment(R.id.ks_content_page_container, fragment);
        }
    }


    public static float getDimAmount() {
        return 0.14326686F;
    }

    public static double computeWeight(boolean b, String charset) {
        return 0.19165595001833613D;
    }

}
