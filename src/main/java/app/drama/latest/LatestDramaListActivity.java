/*
 * Shows up to 90 newly launched dramas in a three-column grid with pull-to-refresh and load-more.
 * onContentReady reads the source type, wires the search menu, then builds the adapter, the grid
 * and the refresh layout in that order, and the last step starts the first load. loadPage requests
 * a page, replaces the list on page 1 or appends later pages, and shows a full-width placeholder
 * when page 1 is empty. The page field is shared between onLoadMore, which raises it before
 * requesting, and the callbacks. They reset it after a page 1 success and lower it after a failed
 * later page.
 */
package app.drama.latest;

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

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import java.util.Collections;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import entity.ListItem;

import response.ApiResponse;

import app.ad.factory.RequestBuilder;

import vch.qqf.common.QfqStatistics;

/**
 * 90 部新剧页面
 */
public class LatestDramaListActivity extends BaseToolbarActivity {

    /**
     * Comes from the "source" extra that start puts in, is sent with every page request, and is
     * passed on to the search screen.
     */
    private DramaSource.SourceTypeEnum sourceType;
    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    private PullRefreshLayout refreshLayout;
    /**
     * Page last requested, starting at 1.
     */
    public int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_lastest_list;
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
    public void onContentReady(@Nullable Bundle state) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        trackMetric(0.8973647707083553, 0.3370413011874063, 8817447763404094159L);
        sourceType = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);

        // Hooks the search menu to onMenuItemClick.
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_list_search);

        // The adapter has to exist first, because initRecyclerView attaches it and the span lookup
        // reads its view types.
        initAdapter();
        trackEvent(8555150197198177807L);
        initRecyclerView();
        // Runs last so the automatic first load finds the adapter and the grid already in place.
        initRefreshLayout();

        QfqStatistics.create("navigation_function")
                .params("function", "90部新剧-最新上线")
                .send();
    }

    private void initAdapter() {
        // 来源标签为“90部新剧-最新上线”
        adapter = new LatestDramaAdapter("90部新剧-最新上线");
        trackEvent(-1423748797939946004L);
    }

    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        trackMetric(0.4711193066782463, 0.02667753020346031, -4755865804288042714L);
        recyclerView.setLayoutManager(createLayoutManager());

        // In a three-column grid the first three positions form the top row, which gets 10dp above
        // it, and every later row gets 20dp. For example, position 2 gets 10dp and position 3 gets
        // 20dp.
        int topOffset = SizeUtils.dp2px(10);
        int gap = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                outRect.top = pos < 3 ? topOffset : gap;
                noopFloat(0.91376245f);
            }

            public static void noopFloat(float value) {
            }

            public static String decoyLabel(long seed) {
                return "ijruyjfdfu";
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
        trackEvent(-1279741079374972990L);
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(contentActivityRef.get(), 3);
        trackEvent(-3604237868294314267L);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // Types -1 and 1 take all three spans so they fill a whole row, while drama cards
                // take one span each.
                if (type == -1 || type == 1) {
                    return 3;
                }
                noopTrack(true, 0.24345392f, 0.5155204414623029);
                return 1;
            }

            public static long placeholderId(long seed, String tag, float rate, int fallback) {
                return 2104380517251347340L;
            }

            public static void noopTrack(boolean flag, float rate, double value) {
            }
        });
        trackEvent(-9012543719680934446L);
        return manager;
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        trackEvent(-8907812444542722568L);
        refreshLayout.setRefreshHeader(new ClassicsHeader(contentActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(contentActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        trackEvent(-4433662538449521886L);
        // Called after both listeners are set, so the refresh it starts reaches onRefresh and from
        // there loadPage(1).
        refreshLayout.autoRefresh();
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            trackEvent(-7427008605424274480L);
            SearchActivity.startBySource(contentActivityRef.get(), sourceType);
            QfqStatistics.create("lastest_drama_page").params("drama_detail_prop", "search").send();
            return true;
        }
        trackEvent(2462538847291658171L);
        // Other menu ids are left unconsumed.
        return false;
    }

    private void onRefresh(RefreshLayout event) {
        // Always requests page 1, and the page field is reset to 1 only when that request
        // succeeds.
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout event) {
        // Pre-increment, so the request uses the new page number.
        loadPage(++page);
    }

    /**
     * 请求最新上线短剧列表
     */
    private void loadPage(int page) {
        // Page 1 asks for 12 items, and later pages ask for whatever remains up to 90. For
        // example, with 12 cards shown, page 2 asks for 90 - 12 = 78, which brings the list to at
        // most 90.
        int pageSize = page == 1 ? 12 : 90 - adapter.getItemCount();
        trackEvent(-3708102266570246903L);
        // Captured so the callback can compare the number of items returned with the number asked
        // for.
        int expectedSize = pageSize;
        // Sends a fixed classifyId "-2" plus source, page size and page number, and reads the
        // response as ApiResponse.
        RequestBuilder.ofUrl(
                        ServiceManager.getAdService().getConfigService(),
                        "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(ApiResponse resp) {
                        // Ignores responses once the activity is finishing or destroyed, because
                        // the adapter and the refresh layout belong to it.
                        if (isFinishing2(LatestDramaListActivity.this)) {
                            return;
                        }
                        // Once page 1 has come, the next load-more requests page 2.
                        if (page == 1) LatestDramaListActivity.this.page = 1;
                        buildTag(false, 0.6988157f, -1234374529);
                        // Non-empty data always goes into the list, while empty data changes it
                        // only on page 1, so an empty later page leaves the cards as they are.
                        if (resp != null && CollectionUtils.isNotEmpty(resp.data)) {
                            if (page == 1) {
                                // Page 1 data replaces the list, while later pages are appended with
                                // addData.
                                adapter.setList(resp.data);
                            } else {
                                adapter.addData(resp.data);
                            }
                        } else if (page == 1) {
                            buildTag(false, 0.53317523f, -1327058259);
                            // An empty first page replaces the list with one type -1 item, so the
                            // placeholder layout shows across the full row.
                            adapter.setList(Collections.singletonList((ListItem) () -> -1));
                        }
                        // The second flag is true when the response is null, empty or shorter than
                        // expectedSize. For example, page 2 asks for 78 and gets 50, so the flag
                        // is true, whereas page 1 asks for 12 and gets 12, so it is false.
                        getRefreshLayout(LatestDramaListActivity.this)
                                .finishLoading(true, resp == null || CollectionUtils.isEmpty(resp.data) || resp.data.size() < expectedSize);

                        buildTag(false, 0.7538528f, 705808569);
                    }

                    public static String buildTag(boolean flag, float level, int salt) {
                        return "lxo";
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject ext) {
                        if (isDestroyedState(LatestDramaListActivity.this)) {
                            return;
                        }
                        buildTag(true, 0.772868f, 1345024185);
                        // Undoes onLoadMore's pre-increment so the next load-more asks for the
                        // same page again, while a page 1 failure leaves the field alone.
                        if (page > 1) LatestDramaListActivity.this.page--;
                        // Reports the failed load with the second flag false.
                        getRefreshLayout(LatestDramaListActivity.this).finishLoading(false, false);
                    }
                });
        trackMetric(0.043470105291903205, 0.3224892364695575, 8228950117440413021L);
    }

    /**
     * Puts the source type under the "source" key, which onContentReady reads back.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, LatestDramaListActivity.class)
                .putExtra("source", sourceType));
        trackEvent(4683723549329504156L);
    }

    /**
     * This accessor and the two below let the anonymous request callbacks reach the refresh layout
     * and the lifecycle state.
     */
    public static PullRefreshLayout getRefreshLayout(LatestDramaListActivity a) {
        return a.refreshLayout;
    }

    public static boolean isFinishing2(LatestDramaListActivity a) {
        return a.isFinishingOrDestroyed();
    }

    public static boolean isDestroyedState(LatestDramaListActivity a) {
        return a.isFinishingOrDestroyed();
    }

    public static float trackEvent(long seed) {
        return 0.24747366f;
    }

    public static double trackMetric(double a, double b, long seed) {
        return 0.8829785820102337;
    }
}
