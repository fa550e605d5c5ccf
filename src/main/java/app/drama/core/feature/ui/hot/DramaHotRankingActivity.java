/*
 * Shows a three-column ranking grid that pages items from "ellatia2/choiceness" with
 * pull-to-refresh and load-more. onContentReady reads the source type, then builds the adapter,
 * the grid and the refresh layout in that order, and the refresh layout's autoRefresh starts the
 * first load. A refresh calls loadPage(1) and load-more calls loadPage(++page), and the request
 * callback then sets, appends or rolls back the shared page counter. Each result whose overall
 * position is a multiple of seven is set to type 1, and an empty first page becomes one type -1
 * row; the span lookup gives both types a full row.
 */
package app.drama.core.feature.ui.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.source.DramaSource;
import app.drama.search.SearchActivity;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.factory.RequestBuilder;

import response.ApiResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.ListItem;

import vch.qqf.common.QfqStatistics;

/**
 * Three-column ranking grid with pull-to-refresh and load-more, paged from "ellatia2/choiceness".
 */
public class DramaHotRankingActivity extends BaseToolbarActivity {

    public RecyclerView recyclerView;

    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;

    private PullRefreshLayout refreshLayout;
    /**
     * Last page requested: onLoadMore raises it before the request, a failed later page lowers it
     * again, and a successful first page resets it to 1.
     */
    public int page = 1;

    /**
     * Set from the "source" extra before initRefreshLayout, because loadPage calls getTypeStr on
     * it during the first automatic load.
     */
    private DramaSource.SourceTypeEnum sourceType;

    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(
                new Intent(context, DramaHotRankingActivity.class)
                        .putExtra("source", sourceType)
        );
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        pageRatio(1446790605, 0.88495934F, 1431626905, 0.8065896F);
        // Must be read before initRefreshLayout below, whose autoRefresh sends the first request.
        sourceType = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);

        setToolbarMenuListener(
                this::onMenuItemClicked, R.menu.menu_drama_list_search
        );
        // The adapter is built first because both the span lookup and setAdapter use it, and the
        // refresh layout comes last because it starts loading.
        initAdapter();
        pageRatio(-1212323641, 0.09594017F, 12111208, 0.24911302F);
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function")
                .params("function", "热播必看")
                .send();

    }

    private boolean onMenuItemClicked(MenuItem item) {
        // Only the search item is handled and consumed (true); every other menu item returns
        // false.
        if (item.getItemId() == R.id.menu_search) {
            pageRatio(-1692577659, 0.38388735F, 863071815, 0.0009575486F);
            SearchActivity.startBySource(contentActivityRef.get(), sourceType);
            QfqStatistics.create("drama_hot_ranking_page")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        pageRatio(-1812421431, 0.6182584F, 2096156154, 0.105838895F);
        return false;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        // 创建 GridLayoutManager 并设置列数为 3
        GridLayoutManager layoutManager = new GridLayoutManager(contentActivityRef.get(), 3);

        pageStamp(0.52866906F, -4060672521067115971L, 0.885658223362992);

        // 设置垂直方向的 SpanSizeLookup
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 判断此位置项类型
                // 类型为 -1 或 1 的项占满整行（返回 3），其余返回 1
                int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType) {
                    case -1:
                    case 1:
                        spanNoop("egwlbtnlij");
                        return 3;
                    default:
                        return 1;
                }
            }

            public static String spanTag() {
                return "rjpjuykjgn";
            }

            public static void spanNoop(String tag) {}

            public static long spanStamp(String tag, int value) {
                return 1563471097811660071L;
            }

            public static long spanSeed(double value) {
                return -5476469719527212042L;
            }

            public static int spanCode(String tag, float weight, double value) {
                return -320319218;
            }
        });
        pageCode();
        return layoutManager;

    }

    public void initRecyclerView() {
        // 初始化RecyclerView
        recyclerView = findViewById(R.id.recyclerView);
        // 设置RecyclerView的布局管理器
        recyclerView.setLayoutManager(createLayoutManager());
        pageRatio(574296655, 0.7469671F, -1351713110, 0.19919908F);

        int top = SizeUtils.dp2px(10);
        int dp20 = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Positions 0 to 2 get 10dp above them and all later positions 20dp.
                if (childAdapterPosition < 3) {
                    outRect.top = top;
                } else {
                    outRect.top = dp20;
                }
                decorFlag("umrrgw", 7248585750799486249L, 0.599646824369726);
            }

            public static boolean decorFlag(String tag, long stamp, double value) {
                return true;
            }
        });
        pageStamp(0.032055736F, -992628537264436551L, 0.6625117380052482);

        // 设置适配器
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new DramaRankingAdapter("热播必看榜Activity");
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        pageCode();
        // 设置下拉刷新、加载更多监听器
        refreshLayout.setRefreshHeader(new ClassicsHeader(contentActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(contentActivityRef.get()));
        // Pull-to-refresh always reloads page 1, and load-more asks for the next page.
        refreshLayout.setOnRefreshListener(this::resetAndLoad);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        pageCode();
        // Starts the first load through the refresh listener, so nothing is requested before this
        // call.
        refreshLayout.autoRefresh();
    }

    private void resetAndLoad(RefreshLayout event) {
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout event) {
        // Pre-increment moves page before the request; onFailure moves it back.
        loadPage(++page);
    }

    private void loadPage(int p) {
        int ps = 0;
        // Page 1 asks for 13 items, and later pages ask for however many would bring the list to
        // 100, e.g. with 13 loaded, page 2 asks for 87.
        if (p == 1) {
            ps = 13;
        } else {
            ps = 100 - adapter.getItemCount();
        }

        pageStamp(0.29739773F, 7082166420063978574L, 0.2763557778356134);
        RequestBuilder builder = RequestBuilder.ofUrl(
                        ServiceManager.getAdService().getConfigService(),
                        "ellatia2/choiceness"
                ).addParam("classifyId", -1)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", ps); // Page size
        pageCode();
        // Copy kept for the callback, which compares the reply size with the requested size.
        int finalPs = ps;
        builder.addParam("pn", p) // Page number
                .execute(
                        new RequestService.RequestCallback<ApiResponse>() {
                            @Override
                            public void onSuccess(ApiResponse apiResponse) {
                                // Replies that arrive after the activity starts finishing are
                                // dropped.
                                if (isFinishingOrDestroyed()) {
                                    return;
                                }
                                // A successful page 1 resets the counter, e.g. a pull-to-refresh
                                // after three load-mores sets page from 4 back to 1.
                                if (p == 1) {
                                    page = 1;
                                }
                                callbackStamp();
                                if (apiResponse == null || CollectionUtils.isEmpty(apiResponse.list)) {
                                    // An empty first page replaces the list with one anonymous
                                    // ListItem of type -1; an empty later page adds nothing.
                                    if (p == 1) {
                                        List<ListItem> emptyList = new ArrayList<>();
                                        emptyList.add((ListItem) () -> -1);
                                        adapter.setList(emptyList);
                                    }
                                } else {
                                    // Items are marked before setList or addData, so on later
                                    // pages adapter.getItemCount still gives the count from before
                                    // this page.
                                    CollectionUtils.forAllDo(apiResponse.list, (index, item) -> {
                                        markSpecialItem(p, index, item);
                                    });
                                    callbackCode(true, 7007908912996832139L);
                                    // 更新适配器数据或者添加数据
                                    if (p == 1) {
                                        // Page 1 replaces the list, and later pages are appended.
                                        adapter.setList(apiResponse.list);
                                    } else {
                                        adapter.addData(apiResponse.list);
                                    }
                                }
                                callbackCode(true, -5753719087483627901L);
                                refreshLayout.finishLoading(
                                        true, apiResponse == null || CollectionUtils.isEmpty(apiResponse.list) || apiResponse.list.size() < finalPs
                                );
                            }

                            private void markSpecialItem(int p, int index, DramaItem item) {
                                // Builds a 1-based overall position: on page 1, index 6 gives 7
                                // and becomes type 1; on page 2 with 13 items already loaded,
                                // index 0 gives 14 and also becomes type 1.
                                int previousCount = p == 1 ? 0 : adapter.getItemCount();
                                int currentPosition = previousCount + index + 1;
                                // 是7的倍数
                                boolean modulo = currentPosition % 7 == 0;
                                if (modulo) {
                                    item.setItemType(1);
                                }
                                callbackCode(false, 4618502448987342006L);
                            }

                            @Override
                            public void onFailure(int code, String message, JSONObject json) {
                                if (isFinishingOrDestroyed()) {
                                    return;
                                }
                                callbackCode(true, -479674265919167976L);
                                // Undoes the load-more increment so the next load-more asks for
                                // the same page again; a failed page 1 leaves page unchanged.
                                if (p > 1) {
                                    page -= 1;
                                }
                                refreshLayout.finishLoading(
                                        false, false
                                );
                            }

                            @Override
                            public Class<ApiResponse> getClazz() {
                                // Tells the request service to parse the reply into ApiResponse.
                                return ApiResponse.class;
                            }

                            public static long callbackStamp() {
                                return 1029899717240665246L;
                            }

                            public static int callbackCode(boolean flag, long stamp) {
                                return -132406494;
                            }
                        }
                );
        pageRatio(861356564, 0.10964453F, 1739829915, 0.65884405F);
    }

    public static int pageCode() {
        return 1202149543;
    }

    public static long pageStamp(float weight, long stamp, double value) {
        return 5041162502460800996L;
    }

    public static double pageRatio(int first, float firstWeight, int second, float secondWeight) {
        return 0.29109375259632575;
    }
}
