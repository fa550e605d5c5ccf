/*
 * Shows a pull-to-refresh, paged list of drama items whose layout manager and adapter come from a
 * subclass. onContentReady reads the source type, then builds the adapter, recycler view and
 * refresh layout in that order. Refresh and load-more both go through loadDramas, which requests
 * one page and either replaces or appends the adapter's data. The field pageNumber is the shared
 * paging cursor: it is reset on a successful first page and stepped back on a failed later page.
 */
package app.drama.core.feature.ui.hot;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.factory.RequestBuilder;

import response.ApiResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.ListItem;

import vch.qqf.common.QfqStatistics;

/**
 * 剧集分页列表页基类：子类提供列表布局与适配器
 */
public abstract class BaseDramaHotActivity extends BaseToolbarActivity {

    /**
     * Kept private and reached from the request callback through the static getRefreshLayout.
     */
    private PullRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;

    /** 列表数据来源标识 */
    public DramaSource.SourceTypeEnum sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;

    // 分页接口请求参数
    public int pageNumber = 1;
    /**
     * Sent as the "ps" request parameter and also used as the full-page threshold that decides
     * whether more data remains.
     */
    public int pageSize = 12;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        sourceType = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);

        // initAdapter must run before initRecyclerView, which attaches the adapter;
        // initRefreshLayout goes last because its autoRefresh starts the first load, which needs
        // both the adapter and sourceType.
        initAdapter();
        initRecyclerView();
        initRefreshLayout();

        // Sent every time the content is set up, not once per app session.
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }



    /**
     * 控件的初始化
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 控件的初始化
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(contentActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(contentActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first page load through the refresh listener, so there is no separate initial
        // request.
        refreshLayout.autoRefresh();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout event) {
        // The field pageNumber is not touched here; it is set back to 1 only when this request
        // succeeds.
        loadDramas(1);
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout event) {
        // The cursor is advanced before the request; onFailure steps it back, so 3 → 4 on a failed
        // load leaves 3 and the next pull retries page 4.
        pageNumber++;
        loadDramas(pageNumber);
    }

    /**
     * 请求剧集接口
     */
    private void loadDramas(int pageNumber) {
        // Inside loadDramas, pageNumber means the parameter, which shadows the field; the
        // callbacks below capture that parameter.
        RequestBuilder builder = RequestBuilder
                .ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr());
        builder.addParam("ps", pageSize).addParam("pn", pageNumber).execute(new RequestService.RequestCallback<ApiResponse>() {
            @Override
            public Class<ApiResponse> getClazz() {
                return ApiResponse.class;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // isActivityAlive returns true when the activity is finishing or destroyed, so
                // results arriving then are dropped.
                if (isActivityAlive(BaseDramaHotActivity.this)) return;
                if (pageNumber == 1) BaseDramaHotActivity.this.pageNumber = 1;
                if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                    onListPrepared(response.items);
                    // Page 1 replaces the whole list, while later pages are appended after what is
                    // already shown.
                    if (pageNumber == 1) {
                        adapter.setList(response.items);
                    } else {
                        adapter.addData(response.items);
                    }
                    onListLoaded(response.items);
                } else if (1 == pageNumber) {
                    // 第一页空数据时，显示emptyView
                    adapter.setList(null);
                    // An item of type -1 is what DramaRankingAdapter maps to its empty-view
                    // layout.
                    adapter.addData(new ListItem() {
                        @Override
                        public int getItemType() {
                            return -1;
                        }
                    });
                }
                // The second argument is true when the page is null, empty or short, e.g. 7 items
                // against pageSize 12.
                getRefreshLayout(BaseDramaHotActivity.this).finishLoading(
                        true,
                        response == null ||
                                CollectionUtils.isEmpty(response.items) ||
                                response.items.size() < pageSize);
            }

            @Override
            public void onFailure(int code, String tag, JSONObject response) {
                // isViewAlive also returns true only when the activity is finishing or destroyed.
                if (isViewAlive(BaseDramaHotActivity.this)) return;
                if (pageNumber > 1) BaseDramaHotActivity.this.pageNumber--;
                // Called with false, false whatever the page number was.
                getRefreshLayout(BaseDramaHotActivity.this).finishLoading(false, false);
            }

            // These remaining callback methods hand this callback straight to CallbackHelper and
            // add no paging logic.
            @Override
            public void onError(int code, String message) {
                CallbackHelper.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackHelper.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackHelper.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onResponse(this, response);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getTag(this);
            }

            @Override
            public String getLabel() {
                return CallbackHelper.getLabel(this);
            }
        });
    }

    /**
     * 列表布局设置
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void initAdapter();

    /**
     * Hook called with a non-empty page before it reaches the adapter; empty pages skip it.
     */
    public void onListPrepared(List<DramaItem> items) {

    }

    /**
     * Hook called after a non-empty page has been set or appended.
     */
    public void onListLoaded(List<DramaItem> items) {

    }

    /**
     * Static so the anonymous request callback can reach the private field.
     */
    public static PullRefreshLayout getRefreshLayout(BaseDramaHotActivity activity) {
        return activity.refreshLayout;
    }

    public static boolean isViewAlive(BaseDramaHotActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isActivityAlive(BaseDramaHotActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
