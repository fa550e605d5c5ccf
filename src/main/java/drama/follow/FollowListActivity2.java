/*
 * Shows the user's followed dramas in a three-column grid, fetched page by page from the
 * binge-watch-list endpoint for the source passed in the launching intent. The refresh layout
 * drives loading: the first automatic refresh and pull-to-refresh request page 1 and replace the
 * list, while load-more advances the shared page counter and appends. The screen also listens on
 * EventBus for drama selection events of its source. When any were recorded, returning to the
 * screen clears them and reloads. The empty view's add button opens a drama list chosen from the
 * source and closes this screen.
 */
package drama.follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import annotation.DramaInitializer;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.core.module.ui.activity.BaseToolbarActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.source.DramaSource;
import app.drama.latest.LatestDramaListActivity;
import app.drama.core.feature.ui.hot.NewDramaListActivity;
import event.DramaSelectEvent;
import app.ad.factory.RequestBuilder;
import drama.DramaManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import response.ApiResponse;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FollowListActivity2 extends BaseToolbarActivity {
    /**
     * Read from the "source" extra; loadPage and the event filter both depend on it.
     */
    public DramaSource.SourceTypeEnum source;
    public DramaSource.SourceTypeEnum secondSource;
    private PullRefreshLayout refreshLayout;
    private DramaListAdapter adapter;
    /**
     * Last page requested by load-more. It is set to 1 after a successful first-page load and
     * stepped back when a load-more fails.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Drama ids toggled by selection events since the last reload. Only its size matters, and it
     * decides whether onResume refreshes.
     */
    private HashMap<String, Boolean> selectedMap = new HashMap<>();

    private View createEmptyView() {
        View view = LayoutInflater.from(contentActivityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);

        // When getVerifyDrama is true, the add button is hidden instead of being wired to
        // finishWithSelection.
        if (DramaManager.getInstance().getVerifyDrama()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);

        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> {
                finishWithSelection();
            });
        }

        return view;
    }

    private void initView() {

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new GridLayoutManager(contentActivityRef.get(), 3));

        adapter = new DramaListAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setTitle("追剧列表");
        rv.setAdapter(adapter);


        // 刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(contentActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(contentActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Triggers the first loadPage(1), so source must already be set when initView runs.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v2;
    }


    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        // Extras are read before initView, because its autoRefresh leads to loadPage calling
        // source.getTypeStr().
        source = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);
        secondSource = getSerializableExtraCompat("secondSource", DramaSource.SourceTypeEnum.class);

        initView();

        QfqStatistics.create("navigation_function").params("function", "追剧").send();

        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }


    /**
     * 刷新数据
     */
    private void onRefresh(RefreshLayout event) {
        loadPage(1);
    }

    /**
     * 加载更多数据
     */
    private void onLoadMore(RefreshLayout event) {
        // The counter moves before the request, and onFailure moves it back: page 3 becomes 4,
        // pn=4 fails, and page returns to 3.
        page += 1;
        loadPage(page);
    }

    /**
     * 加载数据
     */
    private void loadPage(int pageIndex) {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/binge-watch-list")
                .addParam("source", source.getTypeStr())
                .addParam("pn", pageIndex)
                .addParam("ps", pageSize)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(@Nullable ApiResponse result) {
                        // The response can arrive after the screen has started closing; views are
                        // then left untouched.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // A successful refresh resets the counter, so the next load-more asks for
                        // page 2.
                        if (pageIndex == 1) {
                            page = 1;
                        }

                        // A null response still ends the loading state, with true passed for both
                        // flags.
                        if (result == null) {
                            refreshLayout.finishLoading(true, true);

                        } else {
                            if (pageIndex == 1) {
                                // Page 1 replaces the whole list, even with an empty one; later
                                // pages append only when they carry items.
                                adapter.setList(result.items);
                            } else if (CollectionUtils.isNotEmpty(result.items)) {
                                adapter.addData(result.items);
                            }

                            // The second flag is true when the page comes back short: 7 items
                            // against a page size of 12 give true, and a full 12 give false.
                            refreshLayout.finishLoading(true, CollectionUtils.isEmpty(result.items) || result.items.size() < pageSize);
                        }

                    }

                    @Override
                    public void onFailure(int i, @Nullable String s, @Nullable JSONObject extData) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }

                        // Undoes the page step taken before a load-more request.
                        if (pageIndex > 1) {
                            page--;
                        }
                        refreshLayout.finishLoading(false, false);

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Selections recorded while another screen was in front trigger one reload. The map is
        // emptied first so the next resume does not repeat it.
        if (selectedMap.size() > 0) {
            selectedMap.clear();
            // Guards against a resume before initView has assigned the layout.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectChanged(DramaSelectEvent event) {
        // Runs on the main thread per ThreadMode.MAIN. Events are dropped once the screen is
        // closing or when no source was passed.
        if (isFinishingOrDestroyed() || event == null || source == null) {
            return;
        }

        if (source.match(event.sourceType) && !TextUtils.isEmpty(event.dramaId)) {
            // Toggles by id: a second event for the same drama removes the entry, so select then
            // deselect leaves the map as before.
            if (selectedMap.containsKey(event.dramaId)) {
                selectedMap.remove(event.dramaId);
            } else {
                selectedMap.put(event.dramaId, event.selected);
            }
        }
    }

    private void finishWithSelection() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // MIX opens the latest-drama list with MIX itself. ALL hands secondSource to the new-drama
        // list (ALL itself when the screen was opened without one), and any other source goes as is.
        if (source == DramaSource.SourceTypeEnum.MIX) {

            LatestDramaListActivity.start(contentActivityRef.get(), source);

        } else {

            NewDramaListActivity.start(contentActivityRef.get(), source == DramaSource.SourceTypeEnum.ALL && secondSource != null ? secondSource : source);
        }
        // The follow list is closed right after the next screen is started.
        finish();
    }

    public static void start(Context context, @DramaInitializer DramaSource.SourceTypeEnum source) {
        Intent intent = new Intent(context, FollowListActivity2.class);
        // Only source is put in the intent, so a screen opened here has a null secondSource, and
        // ALL falls back to itself in finishWithSelection.
        context.startActivity(intent.putExtra("source", source));
    }

}
