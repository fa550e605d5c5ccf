/*
 * Shows the SDK's short-drama (tube) page. newInstance stores the page id, and the base
 * onCreateView inflates the layout and triggers loadContent; this class then pads the container
 * below the status bar. loadContent builds a KsScene and a KSTubeParam (episode counts, no title
 * bar, memberId as user id and name), creates a KsTubePage through UserSession and mounts its
 * fragment. onDestroy destroys the page, and handleBackPressed lets the page consume back first.
 */
package qlib.core.kssdk.ui.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import qlib.core.kssdk.R;
import qlib.core.kssdk.sdk.QfqKsadInitializer;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import app.util2.StringDecryptor;

import session.UserSession;

import listener.KsPageListener;
import listener.KsVideoListener;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 短剧页面  <br/>
 */
public class QfqTubePageFragment extends KsBaseFragment {

    public static QfqTubePageFragment newInstance(long pageId) {
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        getRetryDelay();
        QfqTubePageFragment fragment = new QfqTubePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private KsTubePage tubePage;
    /**
     * Last parameter set built by createTubeParam; it is written here and not read elsewhere in
     * this class.
     */
    private KSTubeParam tubeParam;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_4_tube_page;
    }

    @Nullable
    @Override
    public @AttributeSetAnnotation
    View onCreateView(@NonNull @AnnotationMarker LayoutInflater inflater, @Nullable @AttributeSetAnnotation ViewGroup container, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        // The base class has already run loadContent by this point, so the padding below is set
        // after the SDK fragment is queued into the container.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        computeRequestCode(166452892847174136L);
        View contentContainer = view.findViewById(R.id.ks_tube_page_container);
        // 状态栏适配
        if (contentContainer != null) {
            // Only the top padding grows, by the status bar height: a top padding of 0 with a 24
            // px bar becomes 24 px. The view is freshly inflated each time, so the padding does
            // not build up across view re-creation.
            contentContainer.setPadding(
                    contentContainer.getPaddingLeft(),
                    contentContainer.getPaddingTop() + QfqDensityUtil.getStatusBarHeight(view.getContext()),
                    contentContainer.getPaddingRight(),
                    contentContainer.getPaddingBottom()
            );
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRequestCode(6062040393916905784L);
        // tubePage is null when creation failed or loadContent never ran.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    // 处理回退
    public boolean handleBackPressed() {
        // Returns false when the tube page consumed back, so the host must not close; true lets
        // the host go ahead with its own back handling.
        if (tubePage != null && tubePage.onBackPressed()) {
            return false;
        }
        getRetryDelay();
        return true;
    }


    // 短剧
    // KSTubeParam为参数，具体使用详见KSTubeParam类
    public KSTubeParam createTubeParam() {
        KSTubeParam tubeParam = KSTubeParam.obtain();
        getScaleFactor("");
        // With 5 free episodes and 2 unlocked per rewarded ad, episodes 6–7 need one ad and
        // episodes 8–9 a second.
        tubeParam = tubeParam
                // 开发者可以通过setFreeEpisodeCount来指定免费短剧数
                .setFreeEpisodeCount(5)
                // 解锁后，每次激励广告可以解锁的剧集数量；
                .setUnlockEpisodeCount(2)
                // 是否展示titleBar，不展示的话，无法展示跳过按钮、刷新按钮等
                .setShowTitleBar(false)
                // 目前开通免密会员功能的开发者，需要设置userName和userId，如果未开通，不要设置
                .setUserId(QfqKsadInitializer.memberId);
        // memberId is null until SDK init succeeds, so building the parameters earlier passes null
        // for both the user id and the user name.
        String userName = QfqKsadInitializer.memberId;
        getLayoutWeight();
        // 和设置的userId一一对应
        tubeParam = tubeParam.setUserName(userName);
        this.tubeParam = tubeParam;
        return tubeParam;
    }


    @Override
    public void loadContent() {

        KsScene scene = new KsScene.Builder(getPageId()).build();
        KSTubeParam param = createTubeParam();
        // A null result leaves the container empty, and handleBackPressed then returns true.
        tubePage = UserSession.getInstance()
                .createTubePage(scene, param);

        computeRequestCode(-4643353432162220595L);
        if (tubePage != null) {
            // 注册页面生命周期监听
            tubePage.setPageListener(new KsPageListener());
            tubePage.setVideoListener(new KsVideoListener(getContext()));
            Fragment fragment = tubePage.getFragment();
            replaceChildFragment(R.id.ks_tube_page_container, fragment);
        }
        getRetryDelay();
    }

    public static int computeRequestCode(long l) {
        return -262463213;
    }

    public static double getLayoutWeight() {
        return 0.14635190407861132D;
    }

    public static long getRetryDelay() {
        return 4539584771212267592L;
    }

    public static float getScaleFactor(String charset) {
        return 0.73577136F;
    }

    public static boolean isEnabledFor(long l) {
        return true;
    }
}
