/*
 * Shows a paged list of drama items for one category tab, with subclasses choosing the tab kind
 * and building the request for each page. Page 1 replaces the adapter's list and later pages,
 * requested by load-more, are appended, with pageIndex advanced before a request and rolled back
 * on failure. The new-drama tab uses a single-column list with one shared video view, which moves
 * into the first fully visible row that has a cached play address and follows scrolling and
 * app-bar offset events. Other tabs use a three-column grid. Binge-watch toggles received as
 * events are held in a map and written into the matching rows when the fragment becomes visible
 * again.
 */
package app.drama.home2;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.source.DramaSource;
import app.drama.guide2.DramaGuideActivity;
import app.drama.guide2.HotDramaGuideActivity;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.ClassifyOption;

import java.util.HashMap;

import app.core.module.ui.activity.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import drama.DramaManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.AppBarOffsetEvent;

import entity.ListItem;

import event.DramaSelectEvent;

import app.ad.factory.RequestBuilder;

import response.ApiResponse;

public abstract class DramaHomeFragment2 extends BaseFragment {

    /**
     * Both come from the fragment arguments; sourceType is compared against incoming binge-watch
     * events, so those events need it set.
     */
    public DramaSource.SourceTypeEnum sourceType;
    public ClassifyOption category;
    public DramaHomeAdapter adapter;
    /**
     * pageSize is only compared with a page's item count to tell whether more pages remain; it is
     * not passed to the request here.
     */
    public int pageIndex, pageSize = 12;
    /**
     * Created only for the new-drama tab, so a null value means the grid layout and turns every
     * video step into a no-op.
     */
    public MyVideoView videoView;
    private PullRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    /**
     * Featured tabs show follow, recommend and hot tags, react to binge-watch events, and reload
     * when a guide activity closes.
     */
    public abstract boolean isFeaturedTab();

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Binge-watch states changed elsewhere, keyed by compilationsId, waiting to be applied to rows
     * the next time this fragment becomes visible.
     */
    private final HashMap<String, Boolean> bingeWatchMap = new HashMap<>();
    /**
     * Kept so onDestroy can remove the same callback instance it added.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Selects the single-column autoplay layout instead of the grid.
     */
    public abstract boolean isNewDramaTab();

    @Override
    public void onCreateView(Bundle state) {
        if (getArguments() != null) {
            category = getSerializableArgument("classify", ClassifyOption.class);
            sourceType = getSerializableArgument("source", DramaSource.SourceTypeEnum.class);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the layout only drives load-more; page 1 is reloaded through
        // refreshData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnLoadMoreListener(DramaHomeFragment2.this::onLoadMore);
        recyclerView = findViewById(R.id.recyclerView);
        int topSpacing = SizeUtils.dp2px(8);
        if (isNewDramaTab()) {
            int bottomSpacing = SizeUtils.dp2px(15);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the first row gets top spacing, and every row gets the 15dp bottom gap.
                    outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? topSpacing : 0, 0, bottomSpacing);
                }
            });
            initVideoView();
        } else {
            int gridBottomSpacing = SizeUtils.dp2px(20);
            int gridSpacing = SizeUtils.dp2px(8);
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = adapter.getItemViewType(position);
                    // View type -1 fills all three columns, so a full-width row such as the
                    // empty-page placeholder is not squeezed into one cell; any other type takes
                    // one column.
                    return type != -1 ? 1 : 3;
                }
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Assumes each item takes one span: positions 0, 3, 6 start a row with no left
                    // gap, while 1, 2, 4, 5 get an 8dp left gap, and only positions 0 to 2 get the
                    // top spacing.
                    int left = position % 3 != 0 ? gridSpacing : 0;
                    int top = position < 3 ? topSpacing : 0;
                    outRect.set(left, top, 0, gridBottomSpacing);
                }
            });
        }

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());
        if (isFeaturedTab()) {
            adapter.setShowFollowTag(true);
            adapter.setShowRecommend(true);
            adapter.setShowHotTag(true);
        }
        // The featured check runs first, so a subclass reporting both kinds is labeled as
        // featured.
        adapter.setSourceName(isFeaturedTab() ? "分类-精选" : isNewDramaTab() ? "分类-新剧上线" : "分类-其他");
        refreshData();

        // The new-drama tab has already registered inside initVideoView, so the guard keeps this
        // from registering the same subscriber twice.
        if ((isNewDramaTab() || isFeaturedTab()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isFeaturedTab()) {
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);
                    String cls = activity.getLocalClassName();
                    // When either guide activity is destroyed, pending binge-watch states are
                    // dropped and page 1 is reloaded, since the fresh list replaces the rows they
                    // would have patched.
                    if ((HotDramaGuideActivity.class.getName().equals(cls)
                            || DramaGuideActivity.class.getName().equals(cls)) && isFeaturedTab()) {
                        bingeWatchMap.clear();
                        refreshData();
                    }
                }
            });
        }
    }

    private void refreshData() {
        // Also guards calls from the activity lifecycle callback, which can fire after this
        // fragment is gone.
        if (isFragmentDestory()) return;
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout event) {
        // The page number moves forward before the request; onFailure moves it back so a retry
        // asks for the same page.
        pageIndex++;
        loadPage(pageIndex);
    }

    public abstract RequestBuilder createRequest(int page);

    /**
     * Subclasses build the request for the given page; the callback replaces or appends data, sets
     * the footer state, and works only while the fragment still exists.
     */
    public void loadPage(int page) {
        RequestBuilder request = createRequest(page);
        request.execute(new RequestService.RequestCallback<ApiResponse>() {

            @Override
            public void onSuccess(ApiResponse body) {
                if (isFragmentDestory()) {
                    return;
                }
                // A successful page 1 resets the counter, so the next load-more asks for page 2
                // even if earlier pages had been loaded.
                if (page == 1) pageIndex = 1;
                if (body != null && CollectionUtils.isNotEmpty(body.items)) {
                    if (isNewDramaTab()) {
                        for (DramaItem item : body.items) {
                            // Type -2 marks rows of the new-drama list; restoreBingeWatchItem
                            // accepts it along with type 0.
                            item.setItemType(-2);
                            if (videoView != null) {
                                // When an item's address arrives, autoplay is tried with
                                // checkExist true, which does nothing while another row is already
                                // playing.
                                DramaManager.getInstance().fetchDramaUrl(item.compilationsId, 0, url -> {
                                    if (!TextUtils.isEmpty(url)) {
                                        autoPlayVideo(true);
                                    }
                                });
                            }
                        }
                    }
                    // Page 1 replaces the list, and later pages are appended.
                    if (page == 1) {
                        adapter.setList(body.items);
                    } else {
                        adapter.addData(body.items);
                    }
                } else if (page == 1) {
                    // An empty or missing first page shows one placeholder whose item type is -1
                    // instead of an empty list.
                    adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                }
                // The second argument is true when the page is missing, empty or short, for
                // example 7 items against a pageSize of 12; a full page of 12 leaves it false.
                refreshLayout.finishLoading(true, body == null || CollectionUtils.isEmpty(body.items) || body.items.size() < pageSize);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject obj) {
                if (isFragmentDestory()) {
                    return;
                }
                // Rolls the page back so the next load-more asks for the same page again.
                if (page > 1) pageIndex -= 1;
                refreshLayout.finishLoading(false, false);
            }

            @Override
            public Class<ApiResponse> getClazz() {
                return ApiResponse.class;
            }

            // The remaining callback methods hand their work to CallbackHelper and add no behavior
            // of their own.
            @Override
            public void onError(int code, String msg) {
                CallbackHelper.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                CallbackHelper.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject obj) {
                CallbackHelper.onExtResponse(this, obj);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject obj) {
                CallbackHelper.onResponse(this, obj);
            }

            @Override
            public String getRequestTag() {
                return CallbackHelper.getRequestTag(this);
            }

            @Override
            public String getRequestName() {
                return CallbackHelper.getRequestName(this);
            }
        });
    }

    /**
     * Uses the container's local visible rectangle: with a height of 300, a rect from 0 to 300
     * counts as fully visible, while 40 to 300 (top clipped) or 0 to 250 (bottom clipped) does
     * not.
     */
    private boolean isVideoContainerFullyVisible() {
        // 判断视频容器是否完全可见
        Rect visibleRect = new Rect();
        videoContainer.getLocalVisibleRect(visibleRect);
        String.format("top: %d, bottom: %d, height: %d, diff:%d", visibleRect.top, visibleRect.bottom, videoContainer.getHeight(), visibleRect.bottom - visibleRect.top);
        return (visibleRect.top == 0 && visibleRect.bottom == videoContainer.getHeight());
    }

    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * -1 means no row is playing; otherwise it is the adapter position whose container holds the
     * video view.
     */
    private int playingPosition = -1;
    /**
     * The autoplay loop reassigns this for every row it checks, so after a search that plays
     * nothing it holds the last container it found, or null.
     */
    private FrameLayout videoContainer;

    /**
     * Resets the playing position first, then stops playback and detaches the shared view so it
     * can be added to another row's container.
     */
    private void releaseVideo() {
        playingPosition = -1;
        if (videoView != null) {
            videoView.stop();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    private void initVideoView() {
        videoView = new MyVideoView(getActivity());
        // The view is moved between row containers, so it is kept alive when detached and released
        // explicitly in onDestroy.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.init();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // While scrolling, only the visible range is refreshed and a new video starts only
                // if none is playing; the idle state below runs the full check.
                super.onScrolled(recyclerView, dx, dy);
                updateVisibleRange();
                autoPlayVideo(true);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(false);
                }
            }
        });
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void updateVisibleRange() {
        // The cast holds because the video view exists only for the new-drama tab, which uses a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // Stops the video as soon as its row leaves the visible range.
        if (playingPosition != -1 && videoContainer != null) {
            if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition) {
                releaseVideo();
            }
        }
    }

    // 在第一个完全可见且已有播放地址的条目中播放视频
    public synchronized void autoPlayVideo(boolean checkExist) {
        // Returns early on grid tabs, where there is no video view, and when the list is empty.
        if (videoView == null || !CollectionUtils.isNotEmpty(adapter.getData())) return;
        // With checkExist true, a row that is already playing is left alone.
        if (!checkExist || playingPosition < 0) {
            boolean isPlayBlock = true;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition >= 0) {
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // A search is needed when the playing row is out of view or no container is held.
                if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition || videoContainer == null) {
                    isPlayBlock = true;
                } else {
                    // If the current container is still fully visible, a new search runs only when
                    // it has no child, meaning the video view was not attached to it.
                    if (isVideoContainerFullyVisible()) {
                        isPlayBlock = videoContainer.getChildCount() <= 0;
                    } else {
                        // A partly clipped container loses its video before the search for a fully
                        // visible row.
                        releaseVideo();
                        isPlayBlock = true;
                    }
                }
                if (isPlayBlock) {
                    // For example, with rows 2 to 5 visible, row 2 clipped and row 3 fully visible
                    // with a cached address, the video moves into row 3 and the loop stops.
                    for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        videoContainer = holder == null ? null : (FrameLayout) holder.findView(R.id.fl_video_container);
                        if (videoContainer != null) {
                            if (!isVideoContainerFullyVisible()) {
                                continue;
                            }
                            // Skips positions past the data list, such as rows the layout shows
                            // beyond the adapter's data.
                            if (i < adapter.getData().size()) {
                                DramaItem item = (DramaItem) adapter.getData().get(i);
                                if (playingPosition != i) {
                                    String uri = DramaManager.getInstance().getCachedId(item.compilationsId, 0);
                                    // A row without a cached address is skipped, and the loop
                                    // tries the next visible row.
                                    if (!TextUtils.isEmpty(uri)) {
                                        playingPosition = i;
                                        videoContainer.addView(videoView);
                                        videoView.setSource(uri);
                                        // Playback is set up even on a hidden tab, but paused
                                        // until onFragmentVisible resumes it.
                                        if (!fragmentVisible) {
                                            videoView.pause();
                                        }
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before the superclass: the activity callback, the event subscription, then
        // the shared video view.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser && !isFragmentDestory()) {
            // 同步在其他页面变更的追剧状态
            if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
                // The new-drama tab applies pending states to every row, while the featured tab
                // checks only the first row.
                if (isNewDramaTab()) {
                    CollectionUtils.forAllDo(adapter.getData(), this::restoreBingeWatchItem);
                } else if (isFeaturedTab()) {
                    restoreBingeWatchItem(0, adapter.getData().get(0));
                }
            }
        }
        // The shared video follows the tab's visibility: it resumes when shown and pauses when
        // hidden.
        if (videoView != null) {
            if (isVisibleToUser) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has saved its state, overwriting the entry under this key with
        // null.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * An app-bar offset change can reveal or hide rows without scrolling the list, so the range is
     * refreshed and a video is started if none is playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(AppBarOffsetEvent event) {
        if (event != null && videoView != null) {
            updateVisibleRange();
            if (playingPosition < 0) {
                autoPlayVideo(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchToggle(DramaSelectEvent event) {
        if (isFragmentDestory() || event == null) return;
        if (isNewDramaTab() || isFeaturedTab()) {
            // Only events whose source type matches this tab are recorded.
            if (sourceType.match(event.sourceType)) {
                if (!TextUtils.isEmpty(event.compilationsId)) {
                    // A second toggle for the same id cancels the pending one: toggling on and
                    // then off before returning leaves nothing to apply, since the row still shows
                    // its original state.
                    if (bingeWatchMap.containsKey(event.compilationsId)) {
                        bingeWatchMap.remove(event.compilationsId);
                    } else {
                        bingeWatchMap.put(event.compilationsId, event.isBingeWatch);
                    }
                }
            }
        }
    }

    private void restoreBingeWatchItem(int index, ListItem it) {
        // Only rows of type 0 or -2 are drama items, so other rows such as the placeholder are
        // never cast.
        if (it.getItemType() == 0 || it.getItemType() == -2) {
            restoreBingeWatch((DramaItem) it, index);
        }
    }

    private void restoreBingeWatch(DramaItem item, int position) {
        String compilationsId = item.compilationsId;
        // Each pending state is applied once: the row is updated and redrawn, then the entry is
        // removed.
        if (bingeWatchMap.containsKey(compilationsId)) {
            item.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(position);
            bingeWatchMap.remove(compilationsId);
        }
    }
}
