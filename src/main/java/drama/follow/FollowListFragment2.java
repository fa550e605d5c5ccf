/*
 * Fragment form of the followed-drama grid. Source and secondSource come from the arguments built
 * by newInstance, and the three-column list is filled page by page from the binge-watch-list
 * endpoint through pull-to-refresh and load-more. A shared page counter moves forward before each
 * load-more and back on failure. Selection events for the matching source are collected over
 * EventBus; when the fragment becomes visible with any recorded, it clears them and reloads. The
 * empty view's add button opens the new-drama list without closing anything.
 */
package drama.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.core.module.ui.activity.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.source.DramaSource;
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

public class FollowListFragment2 extends BaseFragment {
    public DramaSource.SourceTypeEnum source;
    public DramaSource.SourceTypeEnum secondSource;
    private PullRefreshLayout refreshLayout;
    private DramaListAdapter adapter;
    private int page = 1;
    private int pageSize = 12;
    /**
     * Ids toggled by selection events since the last reload; onFragmentVisible only checks whether
     * it is empty.
     */
    private HashMap<String, Boolean> selectedMap = new HashMap<>();

    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);

        if (DramaManager.getInstance().getVerifyDrama()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);

        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> {
                openAddDramas();
            });
        }

        return view;
    }

    private void openAddDramas() {

        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();


        // For ALL, the value passed is secondSource as stored by newInstance, including null. Any
        // other source, MIX too, is passed itself.
        NewDramaListActivity.start(getActivity(), source == DramaSource.SourceTypeEnum.ALL ? secondSource : source);

    }

    private void initView() {

        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        adapter = new DramaListAdapter();
        adapter.setEmptyView(createEmptyView());
        adapter.setTitle("追剧列表");
        rv.setAdapter(adapter);


        // 刷新控件
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Starts the first page load, which reads source, so the arguments must be read before
        // initView.
        refreshLayout.autoRefresh();
    }

    /**
     * Both values are stored as serializable arguments so they survive the fragment being
     * recreated; onCreateView reads them back.
     */
    public static FollowListFragment2 newInstance(DramaSource.SourceTypeEnum source, DramaSource.SourceTypeEnum secondSource) {
        Bundle args = new Bundle();
        args.putSerializable("source", source);
        args.putSerializable("secondSource", secondSource);
        FollowListFragment2 fragment = new FollowListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        source = getSerializableArgument("source", DramaSource.SourceTypeEnum.class);
        secondSource = getSerializableArgument("secondSource", DramaSource.SourceTypeEnum.class);

        initView();

        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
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
        // Example: after page 2, load-more requests pn=3; if it fails, page returns to 2, so the
        // next attempt repeats page 3.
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
                        // The response may arrive after the fragment is destroyed; views are then
                        // left alone.
                        if (isFragmentDestory()) {
                            return;
                        }
                        // A successful refresh resets the counter, so load-more resumes at page 2.
                        if (pageIndex == 1) {
                            page = 1;
                        }

                        // With no response body the loading state still ends, with true passed for
                        // both flags.
                        if (result == null) {
                            refreshLayout.finishLoading(true, true);

                        } else {
                            if (pageIndex == 1) {
                                // Page 1 replaces the list, even with an empty one; later pages
                                // append only non-empty results.
                                adapter.setList(result.items);
                            } else if (CollectionUtils.isNotEmpty(result.items)) {
                                adapter.addData(result.items);
                            }

                            // The second flag is true when fewer than 12 items arrive: 5 items
                            // give true, and 12 give false.
                            refreshLayout.finishLoading(true, CollectionUtils.isEmpty(result.items) || result.items.size() < pageSize);
                        }

                    }

                    @Override
                    public void onFailure(int i, @Nullable String s, @Nullable JSONObject extData) {
                        if (isFragmentDestory()) {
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
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        // fragmentVisible is a base-class field. A reload happens only when the fragment is
        // visible with selections recorded, and clearing first keeps the next visibility change
        // from repeating it.
        if (fragmentVisible && selectedMap.size() > 0) {
            selectedMap.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectChanged(DramaSelectEvent event) {
        // Runs on the main thread. Events are ignored after destruction or when no source argument
        // was given.
        if (isFragmentDestory() || event == null || source == null) {
            return;
        }

        if (source.match(event.sourceType) && !TextUtils.isEmpty(event.dramaId)) {
            // Toggles by id, so a select followed by a deselect of the same drama leaves no entry.
            if (selectedMap.containsKey(event.dramaId)) {
                selectedMap.remove(event.dramaId);
            } else {
                selectedMap.put(event.dramaId, event.selected);
            }
        }
    }

}
