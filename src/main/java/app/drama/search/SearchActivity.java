/*
 * Drama search screen: it takes a source type and an optional hint item from the launching intent,
 * runs a keyword search, and shows the results in a three-column grid. The to-search request
 * returns the whole result set into dramas, and loadPage hands it to the adapter in slices of
 * pageSize as the user scrolls. When a search finds nothing, the load-more listener is switched to
 * loadNextRecommendation, which pages the choiceness endpoint on the server instead. Both modes
 * share the page counter. The searching flag and the dramas list let late recommendation responses
 * be dropped once a new search starts.
 */
package app.drama.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.source.DramaSource;
import app.drama.view2.HotSearchView;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import response.ApiResponse;

import app.ad.factory.RequestBuilder;

import entity.ListItem;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchActivity extends BaseToolbarActivity {
    /**
     * Passes no hint item, so initSearchHint will fetch a random query to use as the hint.
     */
    public static void startBySource(Context context, DramaSource.SourceTypeEnum type) {
        start(context, type, null);
    }

    private DramaSource.SourceTypeEnum sourceType;
    private EditText searchEdit;
    private HotSearchView hotSearchView;
    private ImageView clearButton;
    private DramaSetAdapter adapter;
    /**
     * A 1-based page number. In search mode it picks a local slice of dramas; in recommendation
     * mode it is sent as the pn parameter.
     */
    private int page = 1;
    /**
     * Twelve items fill four rows of the three-column grid. The value is also sent as ps, the page
     * size, when fetching recommendations.
     */
    private int pageSize = 12;
    private PullRefreshLayout refreshLayout;
    /**
     * Set while a to-search request is in flight. It is cleared in onFinish, or right away when
     * there is no keyword to search.
     */
    private boolean searching;
    /**
     * Holds the complete to-search result. loadPage only takes sublists of it, and a non-empty
     * list makes recommendation callbacks ignore their responses.
     */
    private List<DramaItem> dramas = new ArrayList<>();
    /**
     * Supplies the hint text, and its title becomes the keyword when the box is left blank.
     */
    private DramaItem searchItem;

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);

        sourceType = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);
        // Falls back to the default source because every request calls sourceType.getTypeStr().
        if (sourceType == null) {
            sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;
        }

        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSourceType(sourceType);

        // Must run after sourceType is resolved, since bindViews calls initSearchHint, which sends
        // the source with its request.
        bindViews();
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.iv_page_back), () -> goBack());

        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void start(Context context, DramaSource.SourceTypeEnum type, DramaItem item) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("source", type);
        if (item != null) {
            starter.putExtra("search", item);
        }
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_search_v2;
    }

    private void initSearchHint() {
        if (getIntent() != null) {
            // An item passed by the caller takes precedence; the random-query request is then
            // skipped.
            searchItem = (DramaItem) getIntent().getSerializableExtra("search");
        }

        if (searchItem != null) {
            searchEdit.setHint(searchItem.title);
            return;
        }

        // Requests a single item (ps 1) of type 2, and the first returned item becomes the hint.
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/random-ellatia-query")
                .addParam("source", sourceType.getTypeStr())
                .addParam("type", 2)
                .addParam("ps", 1)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        // The response can arrive after the activity has finished, so it is
                        // dropped to avoid touching dead views.
                        if (isFinishingOrDestroyed()) return;
                        if (response != null && response.items != null && response.items.size() > 0) {
                            searchItem = response.items.get(0);
                            searchEdit.setHint(searchItem.title);
                        }
                    }
                });
    }

    private void bindViews() {
        searchEdit = findViewById(R.id.et_drama_search);
        clearButton = findViewById(cn.app_dialer.library.R.id.btn_clear);

        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> updateClearButton(v, hasFocus));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> doSearch());
        QfqFunctionUtil.setClickEvent(clearButton, () -> clearSearchText());

        // initResultList creates refreshLayout and adapter, which doSearch and its callbacks use,
        // so both must exist before any search can run.
        initSearchHint();
        initResultList();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed; other actions return false
        // and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();

            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            return true;
        }
        return false;
    }

    private void clearSearchText() {
        searchEdit.setText("");
    }

    private void updateClearButton(View v, boolean hasFocus) {
        // The clear button shows only while the field has focus. INVISIBLE keeps its layout space
        // so the field does not shift.
        clearButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private void doSearch() {
        // Repeated taps or IME actions are ignored until the current request ends.
        if (searching) return;
        searching = true;

        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }

        String keyword = searchEdit.getText().toString();
        // For example, input of "   " trims to empty, so the hint title is searched instead; with
        // no hint, a toast is shown and the flag is reset.
        if (keyword == null || keyword.trim().length() == 0) {
            // 如果无关键字，则使用hint中的
            if (searchItem != null) {
                keyword = searchItem.title;
            } else {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            }
        }

        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();

        // Restores local paging, because an earlier empty search may have switched the listener to
        // recommendations.
        refreshLayout.setOnLoadMoreListener(event -> loadNextPage(event));
        // Reset before the request, since onFinish renders loadPage(page) from this field.
        this.page = 1;
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/to-search")
                .addParam("source", sourceType.getTypeStr())
                .addParam("title", keyword)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // On failure dramas is emptied, so loadPage(1) falls through to the
                        // recommendation fallback rather than showing stale results.
                        if (isFinishingOrDestroyed()) return;
                        searching = false;
                        if (!success) dramas.clear();
                        loadPage(page);
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // Cleared first so that an empty or null response leaves no results from
                        // the previous search.
                        dramas.clear();
                        if (response == null || response.items == null || response.items.isEmpty()) {
                            return;
                        }
                        dramas.addAll(response.items);
                    }

                });
    }

    private void loadPage(int page) {
        // Example: page 2 with 20 results gives start 12 and end 24, which is clamped to 20, so
        // items 12 to 19 are appended.
        int startIndex = (page - 1) * pageSize;
        int endIndex = page * pageSize;
        if (endIndex > dramas.size()) {
            endIndex = dramas.size();
        }
        // Page 1 replaces the adapter contents, while later pages append to them.
        if (page == 1) {
            if (dramas.size() == 0) {
                //如果搜索不到视频的时候，通过推荐接口获取内容
                adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1, () -> 1}));

                //重写上拉加载事件
                refreshLayout.setOnLoadMoreListener(event -> loadNextRecommendation(event));
                // Reset so the first load-more call pre-increments page to 2 and asks for
                // recommendation page 2.
                this.page = 1;
                loadRecommendations(1);
                return;
            } else {
                adapter.setList(dramas.subList(startIndex, endIndex));
                adapter.setSourceName("搜索");
            }
        } else {
            adapter.addData(dramas.subList(startIndex, endIndex));
        }
        // The second argument reports the end of the data. With 20 results, page 2 ends at 20, so
        // no further loads are offered.
        refreshLayout.finishLoading(true, endIndex >= dramas.size());
    }

    private void loadRecommendations(int page) {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("source", sourceType.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        // A new search in flight or existing search results mean this response is
                        // stale. Adding it would mix recommendations into the result list.
                        if (isFinishingOrDestroyed()
                                || searching
                                || dramas.size() > 0) {
                            return;
                        }

                        if (response == null || response.items == null || response.items.isEmpty()) {
                            refreshLayout.finishLoading(true, true);
                            //插入一个无数据项
                            adapter.addData((ListItem) () -> -1);
                            return;
                        }

                        adapter.addData(response.items);
                        adapter.setSourceName("搜索-推荐");
                        // A page shorter than pageSize is treated as the last one.
                        refreshLayout.finishLoading(true, response.items.size() < pageSize);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject rawResponse) {
                        if (isFinishingOrDestroyed()
                                || searching
                                || dramas.size() > 0) {
                            return;
                        }

                        refreshLayout.finishLoading(false, false);
                        //发生错误的时候，回退页码。
                        SearchActivity.this.page--;
                        return;
                    }

                });

    }

    private void initResultList() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(contentActivityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(contentActivityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types -1 and 1 are the placeholder rows and take all three columns; drama items
                // take one cell each.
                int itemViewType = adapter.getItemViewType(position);
                // no-data and recommendation header items span the full row
                if (itemViewType == -1 || itemViewType == 1) {
                    return 3;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        adapter = new DramaSetAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void goBack() {
        onBackPressed();
    }

    private void loadNextPage(RefreshLayout event) {
        // Pre-increment: page is advanced before slicing, so page 1 leads to a request for page 2.
        loadPage(++page);
    }

    private void loadNextRecommendation(RefreshLayout event) {
        // Also advances the shared counter; onFailure in loadRecommendations undoes this if the
        // request fails.
        loadRecommendations(++page);
    }

}
