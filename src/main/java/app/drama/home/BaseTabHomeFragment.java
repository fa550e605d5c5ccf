/*
 * Builds the tabbed drama home page for one subclass-chosen source: a recommendation carousel,
 * hot-search switcher, tab pager, and buttons for follow, member theatre and news. onCreateView
 * sets everything up in order, and the weak self-reference must exist before setupTabs reads it.
 * The app-bar offset is tracked and broadcast on EventBus only when it changes. Visibility
 * callbacks reload the latest-drama strip and turn carousel auto-play on or off. On channel
 * "10000" a rapid multi-tap on the toolbar opens the upload screen.
 */
package app.drama.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.rainview.R;
import com.google.android.material.appbar.AppBarLayout;

import app.ad.factory.ChannelUtils;
import app.drama.source.DramaSource;
import app.drama.upload.UploadMainActivity;
import app.drama.search.SearchActivity;
import app.drama.view2.CarouselBanner;
import app.drama.view2.DramaTabLayout;
import app.drama.view2.LatestDramaHistoryView;
import app.drama.view2.HotSearchTitleSwitcher;
import drama.follow.FollowListV3Activity;
import app.drama.core.feature.ui.hot.AutoPlayVideoActivity;

import java.lang.ref.WeakReference;

import app.core.module.ui.activity.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import event.AppBarOffsetEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseTabHomeFragment extends BaseFragment {

    /**
     * Stays null until onCreateView assigns it; onFragmentVisible checks for that.
     */
    private CarouselBanner recommendPager;
    /**
     * Last app-bar offset broadcast. It starts at 0, so a first callback reporting 0 is not
     * posted.
     */
    private int verticalOffset;
    private AppBarLayout appBarLayout;
    /**
     * Read by setupTabs through get(), so it has to be assigned before setupTabs runs.
     */
    private WeakReference<BaseFragment> fragmentRef;


    @Override
    public int getContentLayoutId() {
        // Every id looked up below is used with no null check, so this layout must provide all of
        // them.
        return R.layout.fragment_drama_home_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        fragmentRef = new WeakReference<>(this);
        getDefaultCode(-500037219, 0.08337575F, true, 0.7581787717045817);
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        // The carousel loads its items for the subclass's source, not a fixed list.
        recommendPager.loadForSource(getSourceType());
        setupSearch();
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollow());
        getDefaultCount(false, -3369061674810569910L, false, "wbn");
        // Tapping the member-theatre entry stores the "Member_Theater" value in the shared
        // BottomTabManager instead of starting an activity here.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager.getInstance().putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), () -> openNews());
        clearState();
        // Comparing against the literal means a null channel simply skips the upload shortcut.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            // Under ClickUtils' rule, 10 taps each within 200 ms of the previous one fire
            // onTriggerClick; fewer taps do nothing.
            findViewById(cn.zalrefen.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onTriggerClick(View v) {
                    // 触发上传页面
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                    markTriggered(false);
                }

                public static void markTriggered(boolean triggered) {
                }

                public static boolean isClickAllowed(long count, boolean flag, long code, float limit) {
                    return true;
                }

                public static String getClickTag(String tag) {
                    return "yqkvavuigh";
                }

                @Override
                public void onBeforeTriggerClick(View v, int count) {
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (isFragmentVisible) {
            getDefaultCount(false, -2120462884014505641L, false, "skx");
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestDrama(getSourceType());
        }
        // Auto-play follows visibility, so the carousel stops scrolling while the page is hidden.
        if (recommendPager != null) {
            recommendPager.setAutoPlay(isFragmentVisible);
        }
    }

    /**
     * Each subclass returns a fixed source, and every load and launch in this class passes it on.
     */
    public abstract DramaSource.SourceTypeEnum getSourceType();

    private void setupTabs() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        getDefaultCode(-913214200, 0.89680594F, false, 0.3171447816354033);
        tabLayout.initTabs(fragmentRef.get(), findViewById(R.id.viewPager), getSourceType());
        appBarLayout = findViewById(R.id.app_bar_layout);
        // The lambda parameters shadow the fields of the same names; the callback's values are
        // handed to onOffsetChanged, which updates the field.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
        getDefaultCode(2121197275, 0.94159263F, false, 0.34765300976685565);
    }

    private void setupSearch() {
        HotSearchTitleSwitcher searchView = findViewById(R.id.ts_search);
        getDefaultId(0.47817564F, -1758822150);
        searchView.loadTitles(getSourceType());
        QfqFunctionUtil.setClickEvent(searchView, () -> openSearch(searchView));
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Repeated callbacks with the same offset are dropped. For example, offsets -10, -10, -20
        // post two events, carrying -10 and -20.
        if (this.verticalOffset != verticalOffset) {
            this.verticalOffset = verticalOffset;
            EventBus.getDefault().post(new AppBarOffsetEvent(this.verticalOffset));
        }
        getDefaultId(0.045034528F, -1355989325);
    }

    private void openSearch(HotSearchTitleSwitcher searchView) {
        // The switcher's current title is read when the user taps, so the search opens with the
        // title on screen at that moment.
        SearchActivity.start(getActivity(), getSourceType(), searchView.getCurr());
    }

    private void openFollow() {
        // ALL is passed as the first source argument, and this page's own source as the second.
        FollowListV3Activity.start(getActivity(), DramaSource.SourceTypeEnum.ALL, getSourceType());
    }

    private void openNews() {
        AutoPlayVideoActivity.start(getActivity(), getSourceType());
    }

    public static int getDefaultCode(int code, float score, boolean flag, double retries) {
        return -1514351834;
    }

    public static void clearState() {
    }

    public static long getDefaultId(float score, int count) {
        return 5812710217977663495L;
    }

    public static int getDefaultCount(boolean flag, long count, boolean tag, String score) {
        return 873755036;
    }
}
