/*
 * Builds a drama home page for one source, which a subclass supplies through getSourceType().
 * onCreateView wires the hot-search switcher, the watch-history list, the tab pager and the follow
 * button, and each of them loads or launches for that source. Tab setup reads a weak
 * self-reference, so that reference must be assigned before setupTabs runs. Only on channel
 * "10000" does a rapid multi-tap on the toolbar open the upload screen. The latest-drama strip is
 * reloaded each time the fragment is reported visible.
 */
package app.drama.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.rainview.R;

import app.ad.factory.ChannelUtils;
import app.drama.source.DramaSource;
import app.drama.upload.UploadMainActivity;
import app.drama.view2.DramaTabLayout;
import app.drama.view2.LatestDramaHistoryView;
import app.drama.view2.HotSearchTitleSwitcher;
import app.drama.view2.DramaHistoryView;
import app.drama.search.SearchActivity;

import drama.follow.FollowListActivity2;

import java.lang.ref.WeakReference;

import app.core.module.ui.activity.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaHomeFragment extends BaseFragment {
    /**
     * Kept as a field so that refreshHistory, which runs later from a posted runnable, can reach
     * the view found during setup.
     */
    private DramaHistoryView historyView;
    /**
     * Points at this fragment. setupTabs dereferences it with no null check, so onCreateView must
     * assign it before setupTabs is called.
     */
    private WeakReference<BaseFragment> fragmentRef;

    public static String getMarker(int retries) {
        return "yov";
    }

    /**
     * Every loader and launcher below passes this value on, so it must return a usable source as
     * soon as onCreateView starts.
     */
    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public int getContentLayoutId() {
        // This layout must contain ts_search, view_history, tab_layout, viewPager, tv_follow and
        // view_latest_drama_history, because each lookup is used with no null check and a missing
        // id throws.
        return R.layout.fragment_drama_home_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Assigned first because setupTabs reads it; if it were moved after setupTabs, fragmentRef
        // would still be null there and throw.
        fragmentRef = new WeakReference<>(this);
        getMarker(-1957309133);
        setupSearch();
        setupHistory();
        getMarker(-1245513162);
        setupTabs();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollow());
        // Calling equals on the literal makes a null channel count as a non-match instead of
        // throwing.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            getMarker(993079339);
            // ClickUtils fires onTriggerClick only after 10 taps, each within 200 ms of the
            // previous one; shorter runs go to onBeforeTriggerClick.
            findViewById(cn.zalrefen.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onTriggerClick(View v) {
                    // 触发上传页面
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                    getTriggerRatio();
                }

                public static double getTriggerRatio() {
                    return 0.2767052857326425;
                }

                @Override
                public void onBeforeTriggerClick(View v, int count) {
                }
            });
        }
        getMarker(-171867627);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        getMarker(1822528374);
        // Reloaded on every visible callback rather than once, so the strip is refetched whenever
        // the user comes back to this page.
        if (isFragmentVisible) {
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestDrama(getSourceType());
        }
        getMarker(1804746914);
    }

    private void setupTabs() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        getMarker(-1872959737);
        // The tab layout gets the fragment, the pager to drive and the source, and uses them to
        // build its tabs.
        tabLayout.initTabs(fragmentRef.get(), findViewById(R.id.viewPager), getSourceType());
        getMarker(-558324639);
    }

    private void setupSearch() {
        HotSearchTitleSwitcher searchView = findViewById(R.id.ts_search);
        getMarker(1850901496);
        searchView.loadTitles(getSourceType());
        // getCurr() is read when the tap happens, so the search opens with whichever hot title is
        // showing at that moment.
        QfqFunctionUtil.setClickEvent(searchView, () -> openSearch(searchView));
    }

    private void setupHistory() {
        historyView = findViewById(R.id.view_history);
        getMarker(43820372);
        // post defers the first load until the view's queue runs, which is after bindLifecycle
        // below has already attached the view lifecycle.
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    private void openSearch(HotSearchTitleSwitcher searchView) {
        SearchActivity.start(getActivity(), getSourceType(), searchView.getCurr());
    }

    private void openFollow() {
        FollowListActivity2.start(getActivity(), getSourceType());
    }
}
