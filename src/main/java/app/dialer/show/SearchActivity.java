/*
 * Searches shows by keyword and shows the results in a two-column grid with pull-to-refresh and
 * pull-to-load-more. onContentReady wires the views, adapter and listeners, then loads with the
 * intent's key, even if that key is null. A search from the button or the enter key stores the key
 * and calls autoRefresh, whose onRefresh resets to page 1. onLoadMore moves to the next page.
 * loadData either replaces or appends results and collects every shown item in loadedItems, which
 * is published in WeakCache. An empty first page instead shows a spacer and a label list, with
 * paging switched off.
 */
package app.dialer.show;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ringtone.SearchResponse;
import app.ringtone.ShowItem;
import app.ringtone.SpacerItem;
import callshow.popup.decor.GridEdgeSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import entity.ListItem;

import app.core.module.ui.activity.BaseToolbarActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.WeakCache;

import annotation.AnnotationMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.cache.Callback;
import app.cache.DialerCache;

import app.calling.dialog.InputFilters;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseToolbarActivity implements OnRefreshLoadMoreListener {

    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView resultList;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page being requested; 1 means a fresh result set. It is raised before a load-more
     * request and stepped back if that request fails.
     */
    private int pageNumber = 1;
    /**
     * Untyped because it mixes ShowItem, SpacerItem and label entries. The same instance is handed
     * to the adapter's constructor.
     */
    private List dataList;
    private String searchKey;
    /**
     * Every ShowItem received since the last page-1 load, across all pages. The same list object
     * is published under SEARCH_DATA and cleared on destroy.
     */
    private List<ShowItem> loadedItems = new ArrayList<>();
    private DialerShowAdapter2 resultAdapter;

    private void initViews() {
        resultList = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        // Load more runs only on an explicit pull-up, not automatically when the list reaches its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null) {
            searchKey = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        // This only fills the text box. The first loadData uses searchKey directly, so it runs
        // even when no key was passed.
        if (!QfqStringUtil.isStringEmpty(searchKey)) {
            searchInput.setText(searchKey);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean useImmersionBar() {
        return true;
    }

    private void initRecyclerView() {
        // Created only when missing, so the adapter and loadData keep sharing one list.
        if (dataList == null) {
            dataList = new ArrayList();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // View type 0 fills one of the two columns, every other type spans the whole row
            @Override
            public int getSpanSize(int position) {
                int itemViewType = SearchActivity.this.resultList.getAdapter().getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                }
                return 2;
            }
        });
        resultList.setLayoutManager(gridLayoutManager);
        // The 10 dp spacing is converted to pixels, and 2 matches the grid's span count.
        resultList.addItemDecoration(new GridEdgeSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        resultAdapter = new DialerShowAdapter2(dataList);
        resultList.setAdapter(resultAdapter);
    }

    private void onBackClick() {
        finish();
    }

    private void onSearchClick() {
        String text = searchInput.getText().toString().trim();
        if (!StringUtils.isEmpty(text)) {
            search(text);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchClick());
        // Typed input is capped at 20 characters.
        searchInput.setFilters(new InputFilter[]{new InputFilters.MaxLengthFilter(20, this)});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            // Starts the search when enter is pressed on the keyboard
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Checking only ACTION_DOWN makes one key press start one search instead of two.
                // For empty text a toast is shown and false is returned, so the key event is not
                // consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String text = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(text)) {
                        search(text);
                        return true;
                    }
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onDestroy() {
        // Clearing first empties the exact list object held in the cache. Anything that fetched it
        // earlier sees it empty before the entry is removed.
        List<ShowItem> list = this.loadedItems;
        if (list != null) {
            list.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    @Override
    public void onContentReady(Bundle bundle) {
        initViews();
        initRecyclerView();
        initListeners();
        loadData();
    }

    public void search(String key) {
        this.searchKey = key;
        // This turns back on the refresh and load-more that an empty first page switched off.
        // autoRefresh leads to onRefresh, which resets pageNumber to 1 and calls loadData.
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    public void loadData() {
        DialerCache.getInstance().searchShows(this.searchKey, this.pageNumber, new Callback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse searchResponse) {
                SearchActivity.this.refreshLayout.finishLoadMore();
                SearchActivity.this.refreshLayout.finishRefresh();
                boolean showLabels = false;
                // Only a first-page response clears dataList; later pages append to it.
                if (SearchActivity.this.pageNumber == 1) {
                    SearchActivity.this.dataList.clear();
                    // No results on the first page: show a spacer followed by the label list
                    if (searchResponse != null && (searchResponse.getShow() == null || searchResponse.getShow().size() == 0)) {
                        SearchActivity.this.loadedItems.clear();
                        SearchActivity.this.refreshLayout.setEnableRefresh(false);
                        SearchActivity.this.refreshLayout.setEnableLoadMore(false);
                        SpacerItem spacerItem = new SpacerItem();
                        SearchActivity.this.dataList.add(spacerItem);
                        if (searchResponse.getLabellist() != null) {
                            SearchActivity.this.dataList.addAll(searchResponse.getLabellist());
                        }
                        showLabels = true;
                    }
                }
                if (showLabels) {
                    // Returns before setSearchParams, so the adapter's paging state keeps its
                    // previous values when there are no results.
                    SearchActivity.this.resultAdapter.setNewData(SearchActivity.this.dataList);
                    return;
                }
                // Load more stays enabled only while the server reports a next page. A null
                // response switches it off.
                SearchActivity.this.refreshLayout.setEnableLoadMore(searchResponse != null && searchResponse.isNextPage());
                SearchActivity.this.resultAdapter.setSearchParams(SearchActivity.this.searchKey, SearchActivity.this.pageNumber, searchResponse != null && searchResponse.isNextPage());
                if (!(searchResponse == null || searchResponse.getShow() == null)) {
                    SearchActivity.this.dataList.addAll(searchResponse.getShow());
                    if (SearchActivity.this.pageNumber == 1) {
                        SearchActivity.this.loadedItems.clear();
                        // Page 1 gives the adapter a new ArrayList copy of that page, while later
                        // pages are appended to the adapter with addData.
                        SearchActivity.this.resultAdapter.setNewData(new ArrayList<ListItem>(searchResponse.getShow()));
                    } else {
                        SearchActivity.this.resultAdapter.addData(searchResponse.getShow());
                    }
                    // For example, a first page of 20 and a second of 20 leave 40 items here. The
                    // next page-1 load clears the list before adding.
                    SearchActivity.this.loadedItems.addAll(searchResponse.getShow());
                    // The same list object is put again on every page, replacing the entry under
                    // SEARCH_DATA.
                    WeakCache.getInstance().put("SEARCH_DATA", SearchActivity.this.loadedItems);
                }
            }

            @Override
            public void onFailure() {
                // On failure the refresh indicators stop and shown data is left as it is. A failed
                // load-more steps pageNumber back so the same page is asked for again.
                SearchActivity.this.refreshLayout.finishLoadMore();
                SearchActivity.this.refreshLayout.finishRefresh();
                if (SearchActivity.this.pageNumber > 1) {
                    SearchActivity.this.pageNumber--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @AnnotationMarker RefreshLayout refreshEvent) {
        // The page is raised before the request, and onFailure steps it back if the request fails.
        this.pageNumber++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @AnnotationMarker RefreshLayout refreshEvent) {
        // Page 1 restarts the result set. The scroll to the top keeps the view at the start of the
        // new results.
        this.pageNumber = 1;
        RecyclerView recyclerView = this.resultList;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        loadData();
    }
}
