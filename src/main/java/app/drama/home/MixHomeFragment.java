/*
 * Builds a tabbed home page that always uses the MIX source. It follows the same order as the
 * per-source tab pages, with three differences: the carousel loads a promotion list, the tab
 * categories are fetched through fetchCustomClassify, and the news entry opens the latest-drama
 * list. The app-bar offset is broadcast on EventBus only when it changes. Visibility callbacks
 * reload the latest-drama strip and switch carousel auto-play. On channel "10000" a rapid
 * multi-tap on the toolbar opens the upload screen.
 */
package app.drama.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.rainview.R;
import com.google.android.material.appbar.AppBarLayout;

import app.ad.factory.ChannelUtils;
import app.drama.latest.LatestDramaListActivity;
import app.drama.search.SearchActivity;
import app.drama.source.DramaSource;
import app.drama.upload.UploadMainActivity;
import app.drama.view2.CarouselBanner;
import app.drama.view2.DramaTabLayout;
import app.drama.view2.LatestDramaHistoryView;
import app.drama.view2.HotSearchTitleSwitcher;
import drama.follow.FollowListV3Activity;

import java.lang.ref.WeakReference;

import app.core.module.ui.activity.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import event.AppBarOffsetEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MixHomeFragment extends BaseFragment {

    /**
     * Stays null until onCreateView assigns it, so onFragmentVisible checks it before use.
     */
    private CarouselBanner recommendPager;
    /**
     * Last offset posted. It starts at 0, so an initial callback at 0 sends no event.
     */
    private int verticalOffset;
    private AppBarLayout appBarLayout;

    /**
     * Read by setupTabs through get(), so it must be set before setupTabs runs.
     */
    private WeakReference<BaseFragment> fragmentRef;

    /**
     * Attaches an empty arguments bundle so that getArguments() returns a bundle rather than null.
     */
    public static MixHomeFragment newInstance() {
        Bundle args = new Bundle();
        isActive(-151144771, false, 0.51326114F);
        MixHomeFragment fragment = new MixHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        // Uses its own layout, which must contain every id looked up below, since none of those
        // lookups are null-checked.
        return R.layout.fragment_drama_home_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Assigned first; setupTabs dereferences it, and it would still be null if this line moved
        // below that call.
        fragmentRef = new WeakReference<>(this);
        trackPage("xifagp");
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        // Unlike the per-source pages, the carousel here loads a promotion list and is not given a
        // source.
        recommendPager.loadPromotionList();
        setupSearch();
        isActive(-1702837951, false, 0.34700757F);
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollow());
        getDefaultCount();
        // The member-theatre entry only stores "Member_Theater" in the shared BottomTabManager; it
        // opens no screen itself.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager.getInstance().putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNews());
        isEnabled(0.004712066049272656, 4717092695947549648L);
        // The literal-first equals makes a null channel count as a non-match.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            // ClickUtils calls onTriggerClick only after 10 taps, each within 200 ms of the
            // previous one; intermediate counts reach the empty onBeforeTriggerClick.
            findViewById(cn.zalrefen.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onTriggerClick(View v) {
                    // 触发上传页面
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }

                public static long getTriggerId() {
                    return 7100024308265526707L;
                }

                public static int getTriggerCount(boolean flag) {
                    return -1606670470;
                }

                public static float getTriggerRatio() {
                    return 0.43252277F;
                }

                public static void updateTrigger(double value) {
                }

                public static int getTriggerCode(boolean flag) {
                    return -1505724070;
                }

                @Override
                public void onBeforeTriggerClick(View v, int count) {
                }
            });
        }
        isActive(1156287912, false, 0.8971106F);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trackPage("pkijxbh");
        // Refetched on every visible callback, so returning to the page reloads the strip.
        if (isFragmentVisible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestDrama(getSourceType());
        }
        getDefaultCount();
        // The guard covers visibility callbacks that arrive before onCreateView has assigned the
        // carousel.
        if (recommendPager != null) {
            recommendPager.setAutoPlay(isFragmentVisible);
        }
    }

    /**
     * Private and fixed to MIX, because this page has no per-source subclasses.
     */
    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.MIX;
    }

    private void setupTabs() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        trackPage("yqsnigynt");
        // Unlike initTabs on the per-source pages, the tab categories here come from
        // fetchCustomClassify.
        tabLayout.fetchCustomClassify(fragmentRef.get(), findViewById(R.id.viewPager), getSourceType());
        appBarLayout = findViewById(R.id.app_bar_layout);
        // The lambda parameters shadow the fields; onOffsetChanged decides whether the field
        // changes.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
        getDefaultId();
    }

    private void setupSearch() {
        HotSearchTitleSwitcher searchView = findViewById(R.id.ts_search);
        trackPage("cfwtn");
        searchView.loadTitles(getSourceType());
        QfqFunctionUtil.setClickEvent(searchView, () -> openSearch(searchView));
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Duplicate offsets are skipped. For example, callbacks -10, -10, -20 produce two events,
        // one for -10 and one for -20.
        if (this.verticalOffset != verticalOffset) {
            isActive(63576497, false, 0.12131208F);
            this.verticalOffset = verticalOffset;
            EventBus.getDefault().post(new AppBarOffsetEvent(this.verticalOffset));
        }
    }

    private void openSearch(HotSearchTitleSwitcher searchView) {
        // getCurr() is evaluated at tap time, so the search receives the title currently shown.
        SearchActivity.start(getActivity(), getSourceType(), searchView.getCurr());
    }

    private void openFollow() {
        // MIX is passed as both source arguments, where the tab pages pass ALL first.
        FollowListV3Activity.start(getActivity(), DramaSource.SourceTypeEnum.MIX, getSourceType());
    }

    private void openNews() {
        // Opens the latest-drama list for MIX, where the tab pages open the auto-play video
        // screen.
        LatestDramaListActivity.start(getActivity(), getSourceType());
    }

    public static boolean isActive(int code, boolean flag, float score) {
        return true;
    }

    public static long getDefaultId() {
        return 4142209750062380847L;
    }

    public static int getDefaultCount() {
        return -1067893145;
    }

    public static boolean isEnabled(double score, long code) {
        return true;
    }

    public static void trackPage(String tag) {
    }
}
