/*
 * Shows a vertically paged list of ShowItem videos, one per screen, whose data source, paging and
 * header depend on an integer show type read from the wrapped argument bundle. onCreateView binds
 * views, loads the list and paging state from the arguments, styles the back button and title,
 * then builds the adapter with a PagerLayoutManager that reports page events back here, and may
 * route an opening ad. Page selection plays the new item and counts views. Page detachment
 * releases the old item and can show a count-based ad. Pull-up loading appends the next page from
 * DialerCache, taken from either search results or a label listing.
 */
package app.dialer.callshow.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ringtone.SearchResponse;
import app.ringtone.ShowItem;
import app.ringtone.ShowIndexData;
import app.ui.pager.PagerLayoutManager;
import app.dialer.callshow.ui.show.ShowDetailActivity;
import app.dialer.callshow.ui.show.ShowDetailAdapter;
import app.dialer.callshow.ui.show.ShowDetailGuideActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import app.common.WeakCache;

import config.AppConfig;

import app.ad.config.ServiceManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.config3.WithdrawConfigManager;

import app.cache.Callback;
import app.cache.DialerCache;

import listener.PageSelectListener;

import app.calendar.AdTypeRouter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import adsdk.platform.core.helper.AdHelper;

import app.common.ExpiryPrefs;

import app.permission.PermissionHelper;

/**
 * Registered as the layout manager's listener in initRecyclerView, so the onPage callbacks below
 * are driven by paging in the RecyclerView.
 */
public class ShowDetailFragment extends BaseFragment implements PageSelectListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ShowDetailAdapter adapter;
    private PagerLayoutManager layoutManager;
    private ImageButton backButton;
    private TextView titleView;

    private List<ShowItem> dataList;
    /**
     * Index of the page on screen. It is seeded from the bundle, used for the first scroll,
     * updated on each selection and released in onDestroy.
     */
    private int currentItemPos;
    //显示类型，默认显示服务器视频
    private int showType = 1;
    private int labelId = 1;
    /**
     * Last page number already loaded. Requests ask for currentPageNum + 1, and the value advances
     * only after a successful response.
     */
    private int currentPageNum = 1;
    private final int pageSize = 100;
    private String searchKey;

    /**
     * Read only for type 4, where it decides whether pull-up loading starts enabled.
     */
    private boolean nextPage ;
    /**
     * Becomes true at the first page release and stays true.
     */
    private boolean pageChanged;

    /**
     * 播放下一个视频广告频次
     */
    private static int watchCount;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Order matters: initData calls refreshLayout, so views must be bound first.
        // updateBackButton needs the showType set by initData. initRecyclerView needs the list and
        // start position.
        bindViews();
        setClickListeners();
        initData();
        updateBackButton();
        initRecyclerView();
        showPlayAd();
    }


    /**
     * 播放广告
     */
    private void showPlayAd() {
        // The opening ad needs a logged-in session.
        if (!(ServiceManager.getUserSession() != null && ServiceManager.getUserSession().isLoggedIn())) {
            return;
        }
        // Only type 1 shows it, and only while the global ad switch is on.
        if (showType != 1 || !AppConfig.adEnabled) {
            return;
        }
        // Request code 100 routes the guide's result to the branch in onActivityResult that calls
        // onSetupBtnClick when the result is 1000.
        ShowDetailGuideActivity.checkGuideShown(this, 100);
        if (WithdrawConfigManager.getInstance().isPlayVideoEnabled()) {
            String adType = WithdrawConfigManager.getInstance().getPlayVideoAdType();
            if (StringUtils.isEmpty(adType)) {
                return;
            }
            // The configured type string picks the router. An unrecognised value shows nothing.
            if (adType.equals("reward")) {
                AdTypeRouter.routeReward(getActivity(), getRewardPlacement());
            } else if (adType.equals("fullscreen")) {
                AdTypeRouter.routeFullscreen(getActivity(), getFullscreenPlacement());
            } else if (adType.equals("interaction")) {
                AdTypeRouter.routeInteraction(getActivity(), getInteractionPlacement());
            }
        }

    }

    /**
     * Placement names are shared by the opening ad here and the count-based ad in checkAdExpiry.
     */
    private String getInteractionPlacement() {
        return "dialer_playvideo_interaction";
    }

    private String getFullscreenPlacement() {
        return  "dialer_playvideo_newinteraction";

    }

    private String getRewardPlacement() {
        return "dialer_playvideo_reward";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 always notifies the adapter. A statistics event is sent only if write-settings
        // permission is now held.
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onAuthResult();
            }

            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").
                        params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == 100) {
            // Only result 1000 for request 100 reaches onSetupBtnClick; any other result is
            // ignored.
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.onSetupBtnClick();
                }
            }
        } else if (requestCode == 1050) {
            // Request 1050 re-checks permissions whatever the result code is.
            if (adapter != null) {
                adapter.checkPermissionOnResume();
            }
        } else {
            // Request 1010 counts only when it comes back with 1011.
            if (requestCode == 1010 && resultCode == 1011) {
                if (adapter != null) {
                    adapter.checkPermissionOnResume();
                }
            } else if (requestCode == 1060) {
                if (adapter != null) {
                    // Request 1060 asks the adapter for video permission again, passing true,
                    // regardless of result code.
                    adapter.requestVideoPermission(true);
                }
            }
        }
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
    }

    private void initData() {
        // The list is created once and cleared, so a re-run starts empty unless a branch below
        // fills or replaces it.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        Bundle bundle = null;
        if (getArguments() != null) {
            // newInstance stores the caller's bundle under this key, so the real arguments sit one
            // level down.
            bundle = getArguments().getBundle("argument_bundle");
        }
        if (bundle != null) {
            // A missing type falls back to 1, which matches the field's default.
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                // Type 1 replaces the list with the deserialized list instead of copying into it.
                dataList = (List<ShowItem>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentItemPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPageNum = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentItemPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPageNum = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                nextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Every type other than 1 starts with pull-up loading off. Type 4 with a next
                // page, and types 6, 7, 9, 10 and 11, turn it back on.
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    // Types 2 and 5 take their list from the weak cache. A missing entry leaves
                    // the list empty, and a non-List entry throws ClassCastException, which is
                    // caught and printed.
                    Object obj = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (obj != null) {
                        try {
                            dataList.addAll((List<ShowItem>) obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    dataList = (List<ShowItem>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    // Search results come from the cache, while paging continues through searchKey
                    // and currentPageNum.
                    Object obj = WeakCache.getInstance().get("SEARCH_DATA");
                    if (obj != null) {
                        try {
                            dataList.addAll((List<ShowItem>) obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (nextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object obj = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (obj != null) {
                        try {
                            dataList.addAll((List<ShowItem>) obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 7 || showType == 10 || showType == 11) {
                    // Types 7, 10 and 11 read the shared list from the weak cache, not from the
                    // bundle.
                    Object obj = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (obj != null) {
                        try {
                            dataList.addAll((List<ShowItem>) obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPageNum = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 8) {
                    dataList.addAll((List<ShowItem>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                } else if (showType == 6 || showType == 9) {
                    Object obj = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (obj != null) {
                        try {
                            dataList.addAll((List<ShowItem>) obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentItemPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPageNum = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }

        // An empty result closes the host only when it is ShowDetailActivity. Under any other host
        // the fragment stays with no pages.
        if (dataList == null || dataList.size() == 0) {
            if (getActivity() != null && getActivity() instanceof ShowDetailActivity) {
                getActivity().finish();
            }
        }
    }

    private void initRecyclerView() {
        // Pull-down refresh is off and auto-loading is off, so more items are fetched only by an
        // explicit pull-up.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new PagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        layoutManager.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, dataList, recyclerView, layoutManager, showType);
        // The adapter can lock or unlock loading and paging through setRefreshState.
        adapter.setDataListener(isEnabled -> setRefreshState(isEnabled));
        recyclerView.setAdapter(adapter);
        // Jumps straight to the item the caller opened instead of starting at the top.
        recyclerView.scrollToPosition(currentItemPos);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout event) {
                // Type 4 pages through search results by key, while 1, 6, 7, 9, 10 and 11 page
                // through the label listing. Types 2, 3, 5 and 8 load nothing more.
                if (showType == 4) {
                    loadSearchVideos();
                } else if (showType == 1 || showType == 6
                        || showType == 7 || showType == 9
                        || showType == 10 || showType == 11) {
                    loadMoreVideos();
                }
            }
        });
    }

    private void loadSearchVideos() {
        // Requests the page after the current one. The counter advances only when results arrive.
        DialerCache.getInstance().searchShows(searchKey, currentPageNum + 1, new Callback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                // A null response, a null list or no adapter counts as a failed load and leaves
                // the page number unchanged, so the next pull retries the same page. For example,
                // with currentPageNum 3 page 4 is requested, and only success sets the counter to
                // 4.
                if (response != null && response.getShow() != null && adapter != null) {
                    currentPageNum++;
                    adapter.addItems(response.getShow());
                    refreshLayout.finishLoadMore(true);
                    // The server's next-page flag decides whether further pull-ups stay possible.
                    if (response.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void setClickListeners() {
        // The back button finishes the host activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exit();
        });
    }

    private void updateBackButton() {
        // Type 1, types 2 to 4 and the remaining types each get their own icon. Types 7 and 11
        // hide the button with INVISIBLE, which keeps its layout space.
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 || showType == 3
                || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7
                || showType == 11) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }

        // A title is shown only for types 5, 7 and 10. Type 5 gets its own text, and 7 and 10
        // share the other.
        if (showType == 5 || showType == 7
                || showType == 10) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 按观看次数播放广告
     */
    private void checkAdExpiry() {
        // Returns early because this runs from a page callback that can arrive after the fragment
        // is torn down.
        if (isFragmentDestory()) {
            return;
        }
        // Fires once enough pages have been viewed. With a frequency of 5 and a watchCount of 6,
        // an ad is shown and the count drops to 1, so surplus views carry over to the next cycle.
        if (WithdrawConfigManager.getInstance().isPlayVideoEnabled()
                && watchCount >= WithdrawConfigManager.getInstance().getVideoFrequency()) {
            String adType = WithdrawConfigManager.getInstance().getPlayVideoAdType();
            if (StringUtils.isEmpty(adType)) {
                return;
            }
            if (adType.equals("reward")) {
                AdHelper.showRewardAd(getActivity(), getRewardPlacement(), null);
            } else if (adType.equals("fullscreen")) {
                AdHelper.showFullAd(getActivity(), getFullscreenPlacement(), null);
            } else if (adType.equals("interaction")) {
                AdHelper.showInteractionAd(getActivity(), 2, getInteractionPlacement(), false);
            }
            // Stamps a 60 * 1000 ms (one minute) expiry. onPageDetached calls this method only
            // after that mark has lapsed, so count-based ads are at least a minute apart.
            ExpiryPrefs.putExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60 * 1000L);
            watchCount -= WithdrawConfigManager.getInstance().getVideoFrequency();
        }
    }


    /**
     * Called from onPause so the current video stops while the fragment is not visible.
     */
    private void pauseAdapter() {
        if (adapter != null) {
            adapter.stopCurrentVideo();
        }
    }

    /**
     * Called from onResume to continue the video paused above.
     */
    private void resumeAdapter() {
        if (adapter != null) {
            adapter.resumeCurrentVideo();
        }
    }

    private void refreshAdapterItem(int itemPos) {
        if (adapter != null) {
            adapter.playVideoAt(itemPos);
        }
    }

    private void loadMoreVideos() {
        // Pages through the label listing the same way as the search does. No next-page flag is
        // checked, so loading stays enabled after a success.
        DialerCache.getInstance().fetchShowList(labelId, currentPageNum + 1, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData response) {
                if (response != null && response.getShow() != null && adapter != null) {
                    currentPageNum++;
                    adapter.addItems(response.getShow());
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Turns loading, refresh and paging on or off together, so a false value pins the user to the
     * current page.
     */
    private void setRefreshState(boolean isEnabled) {
        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(isEnabled);
        refreshLayout.setEnableRefresh(isEnabled);
        layoutManager.setScrollEnabled(isEnabled);
    }

    private void releasePage(int position) {
        if (pageChanged == false) {
            pageChanged = true;
        }
        if (adapter != null) {
            // The adapter frees the video at the page being left.
            adapter.releaseVideoAt(position);
        }
    }

    @Override
    public void onPageAttached() {
        // Starts playback of the current item once a page is attached.
        refreshAdapterItem(currentItemPos);
    }

    @Override
    public void onPageDetached(boolean isNext, int position) {
        // The old page is released before any ad is shown over it.
        releasePage(position);
        if (AppConfig.adEnabled) {
            if (ServiceManager.getUserSession() != null && ServiceManager.getUserSession().isLoggedIn()) {
                // The count-based ad runs for type 1 only, and only after the one-minute mark
                // stamped in checkAdExpiry has lapsed.
                if (showType == 1 && ExpiryPrefs.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                    checkAdExpiry();
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Scrolling back to the same position adds nothing. The counter is static, so views
        // accumulate across every instance of this fragment.
        if (currentItemPos != position) {
            watchCount++;
        }
        currentItemPos = position;
        refreshAdapterItem(currentItemPos);
        // Partial-update payloads let the bound holder refresh its play button, and type 11 also
        // gets a layout update, without a full rebind.
        if (showType != 1) {
            adapter.notifyItemChanged(currentItemPos, "刷新播放按钮");
        }
        if (showType == 11) {
            adapter.notifyItemChanged(currentItemPos, "更新布局");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the video still held at the current position when the fragment is destroyed.
        releasePage(currentItemPos);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is turned off, so vertical paging gestures are not taken as a back swipe.
        return false;
    }

    public static ShowDetailFragment newInstance(Bundle bundle) {
        Bundle newBundle = new Bundle();
        // Wraps the caller's bundle under the key that initData unwraps.
        newBundle.putBundle("argument_bundle", bundle);
        ShowDetailFragment fragment = new ShowDetailFragment();
        fragment.setArguments(newBundle);
        return fragment;
    }
}
