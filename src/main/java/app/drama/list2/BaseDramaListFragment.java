/*
 * Lists dramas in a three-column grid with pull-to-refresh and load-more; each subclass only
 * supplies the source type. A non-empty "dramaIds" argument switches to a single id query that is
 * treated as the whole list. Without it, pages of 12 are requested from the choiceness endpoint.
 * pageNumber rises before each load-more, is reset to 1 by a successful first page, and is rolled
 * back when a load-more fails. A history view, a latest-history view and a follow button also load
 * for the same source type.
 */
package app.drama.list2;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.source.DramaSource;
import drama.follow.FollowListActivity2;
import app.drama.home2.DramaHomeAdapter;
import app.drama.view2.DramaHistoryView;
import app.drama.view2.LatestDramaHistoryView;
import app.drama.client.widget.refresh.layout.PullRefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import entity.ListItem;

import app.core.module.ui.activity.BaseFragment;

import response.ApiResponse;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import drama.DramaManager;

import app.ad.factory.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

import org.json.JSONObject;

/**
 * 精选，或者指定剧场
 */
public abstract class BaseDramaListFragment extends BaseFragment {

    /**
     * Created in initRecyclerView. The span lookup and the request callbacks read it, so they
     * depend on that assignment having happened.
     */
    private DramaHomeAdapter adapter;
    private PullRefreshLayout refreshLayout;
    private DramaHistoryView historyView;
    /**
     * Last page asked for. It starts at 0, becomes 1 after a successful first page, rises before
     * each load-more, and drops back if that load fails.
     */
    private int pageNumber;
    /**
     * Page size sent with each paged request. It is also the threshold that marks the last page.
     */
    private int pageSize = 12;
    /**
     * Trimmed ids from the arguments. When non-empty they replace the paged list with one fixed
     * query.
     */
    private String dramaIds;

    public BaseDramaListFragment() {
        constantName("aibrjev", -139638922, 1834059619, -3339841309907427483L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Missing arguments and a missing key both give an empty string, which selects the paged
        // list.
        dramaIds = getArguments() == null ? "" : getArguments().getString("dramaIds", "").trim();
        constantKey(-2552555541646278927L, true, false);
        initHistoryView();
        initRecyclerView();
        constantKey(7495632185783667319L, true, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        constantDuration(-7488262544228860072L, 0.47301970790049064, 0.8118521703845981, 0.47305414807067503);
        // The latest-history view consumes the member-theater flag, so it reloads once each time
        // the flag is set.
        if (fragmentVisible && DramaManager.getInstance().isMemberTheater()) {
            constantName("whcfjgecme", -1886544263, -1829694012, -6350397464358881523L);
            LatestDramaHistoryView latestDramaHistoryView = findViewById(R.id.view_latest_drama_history);
            latestDramaHistoryView.loadLatestDrama(getSourceType());
        }
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        constantOffset("cuglv", 0.7654607005359261);
        // Posting delays the first history load until the current main-thread work, including this
        // view setup, has finished.
        historyView.post(this::refreshHistory);
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        constantOffset("ykjhm", 0.23179626579964274);
        int marginBottom = SizeUtils.dp2px(20);
        int marginLeft = SizeUtils.dp2px(8);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is set only after this lookup is registered. This works because the
                // grid asks for spans during layout, after setAdapter. Type -1 is the empty-list
                // placeholder and spans all three columns; every other item takes one.
                int viewType = adapter.getItemViewType(position);
                if (viewType != -1) {
                    return 1;
                }
                constantSpanCheck(0.22543204F, 0.8338706049114788);
                return 3;
            }

            public static boolean constantSpanCheck(float ratio, double scale) {
                return true;
            }

            public static boolean constantSpanFlag() {
                return false;
            }
        });
        constantOffset("ltpfmraw", 0.2729855326502528);
        recyclerView.setLayoutManager(manager);
        int marginTop = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                constantOffsetCheck("mwquvv");
                // Offsets assume one item per column. Position 0 gets left 0 and top 8dp, position
                // 4 gets left 8dp and top 0, and every item gets a 20dp bottom gap.
                int left = (position % 3 == 0) ? 0 : marginLeft;
                int top = (position < 3) ? marginTop : 0;
                int bottom = marginBottom;
                int right = 0;
                outRect.set(left, top, right, bottom);
            }

            public static long constantOffsetSeed() {
                return -4802535516931947025L;
            }

            public static long constantOffsetKey(String first, String second, String third, int code) {
                return -8852936436690052874L;
            }

            public static boolean constantOffsetCheck(String label) {
                return true;
            }

            public static float constantOffsetRatio(String label, int first, int second, double scale) {
                return 0.87919986F;
            }

            public static long constantOffsetStamp(int code, float ratio, long seed) {
                return -704507466861160963L;
            }
        });

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());
        constantKey(6837210886016219362L, true, true);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        constantDuration(-4328990620495962213L, 0.045623323168663465, 0.6000436574141758, 0.026616193584574566);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first load through onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * pageNumber is not touched here; it becomes 1 only when page 1 arrives.
     */
    private void onRefresh(RefreshLayout event) {
        loadDramas(1);
    }

    private void onLoadMore(RefreshLayout event) {
        // The number rises before the request. onFailure lowers it again, so a failed page is
        // asked for again on the next load-more.
        pageNumber++;
        loadDramas(pageNumber);
    }

    private void onFollowClick() {
        FollowListActivity2.start(getActivity(), getSourceType());
    }

    private void loadDramas(int reqPage) {
        boolean hasDramaIds = !TextUtils.isEmpty(dramaIds);
        constantKey(6616425101993163177L, false, true);
        RequestBuilder requestBuilder;
        if (hasDramaIds) {
            // The id query sends no page or size parameters, so refresh and load-more send the
            // same request.
            requestBuilder = RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(),
                            "ellatia/ellatia-query")
                    .addParam("compilationsIds", dramaIds);
        } else {
            RequestBuilder choicenessBuilder = RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(),
                    "ellatia/choiceness");
            constantKey(-1770723089265359641L, true, true);
            // The paged request sends classifyId -1, the subclass's source type string, page size
            // 12 and the requested page number.
            requestBuilder = choicenessBuilder
                    .addParam("classifyId", "-1")
                    .addParam("source", getSourceType().getTypeStr())
                    .addParam("ps", pageSize)
                    .addParam("pn", reqPage);
        }
        constantDuration(110577741654691281L, 0.03471280763888662, 0.8296029634245732, 0.8567597141048094);
        // The adapter gets one of two fixed source labels, chosen by the same branch that picked
        // the endpoint.
        adapter.setSourceName(hasDramaIds ? "审核首页-指定短剧" : "审核首页-精选");
        requestBuilder.execute(new RequestService.LegacyRequestCallback<ApiResponse>() {
            @Override
            public Class<ApiResponse> getClazz() {
                return ApiResponse.class;
            }

            public static float constantRating(
                    String stamp,
                    int flag) {
                return 0.26999277F;
            }

            public static int constantSlot(
                    boolean wait) {
                return -468848027;
            }

            public static long constantTimestamp(
                    boolean paused,
                    String reason) {
                return 9190960855651549277L;
            }

            public static void noopComplete() {
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // A response that arrives after the fragment is destroyed is dropped before it
                // touches views or page state.
                if (isFragmentDestory()) {
                    return;
                }
                // Only a successful first page resets the counter; a failed refresh keeps the
                // previous value.
                if (reqPage == 1) pageNumber = 1;
                constantSlot(true);
                boolean emptyData = response == null || CollectionUtils.isEmpty(response.items);
                if (!emptyData) {
                    if (reqPage == 1) {
                        // Page 1 replaces the list, and later pages append.
                        adapter.setList(response.items);
                    } else {
                        adapter.addData(response.items);
                    }
                } else {
                    constantRating("bvcype", -2000182686);
                    // An empty first page shows one placeholder of type -1, which the span lookup
                    // stretches across the row. An empty later page leaves the list unchanged.
                    if (reqPage == 1) {
                        // 空数据占位项，类型 -1 占满整行
                        adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                    }
                }
                if (hasDramaIds) {
                    noopComplete();
                    // With ids, the single response is the whole list, so loading ends and
                    // load-more is marked finished.
                    refreshLayout.finishLoading(true, true);
                } else {
                    // A short page ends paging: 12 items keep load-more open, while 7 items or
                    // none close it.
                    boolean finish = emptyData || response.items.size() < pageSize;
                    refreshLayout.finishLoading(true, finish);
                }
            }

            @Override
            public void onFailure(int code,
                                  String message,
                                  JSONObject errData) {
                if (isFragmentDestory()) {
                    return;
                }
                constantRating("qjvrms", -1595634547);
                // Rolls back the page number so the next load-more asks for the same page.
                if (reqPage > 1) pageNumber--;
                // Passing false twice reports the failure without marking the list finished, so
                // load-more stays available.
                refreshLayout.finishLoading(false, false);
            }
        });
    }

    private void refreshHistory() {
        historyView.loadHistory(getSourceType());
    }

    /**
     * Returns a fixed value. Every constant helper in this class ignores its arguments, and each
     * call site discards the result.
     */
    public static String constantName(String label, int first, int second, long seed) {
        return "dpidijygca";
    }

    public static String constantKey(long seed, boolean first, boolean second) {
        return "kblxtte";
    }

    public static double constantOffset(String label, double ratio) {
        return 0.291764193356272;
    }

    public static long constantDuration(long seed, double first, double second, double third) {
        return 7723945699055864058L;
    }

}
