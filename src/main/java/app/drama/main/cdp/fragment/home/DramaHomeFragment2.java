/*
 * Builds a short-drama home screen. Creation asks DramaManager for theatrical data, and only its
 * callback wires up the history view, a 3-column drama list and a 5-column grid of category tabs.
 * Choosing a tab marks it selected, restyles the old and new cells, and reloads the list by that
 * tab's category id. The list's load callback switches between the list and the empty view, keeps
 * the first item's name from page 1, and may insert one extra item into page 2. Becoming visible
 * while DramaAdManager reports an ad available clears its pending flag and reloads the
 * latest-drama view.
 */
package app.drama.main.cdp.fragment.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import app.drama.client.widget.DramaHomeToolbar;
import app.main.module.drama.widget.RequestAllDramaView;
import app.drama.source.DramaSource;
import app.drama.view2.DramaHistoryView;
import app.drama.view2.LatestDramaHistoryView;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseFragment;

import org.json.JSONObject;

import cdp.DramaItem;
import model.DramaTab;
import drama.DramaManager;
import manager.DramaAdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHomeFragment2 extends BaseFragment {

    private DramaHistoryView historyView;
    private RequestAllDramaView dramaList;

    private List<DramaTab> tabs = new ArrayList<>();

    /**
     * Index into tabs of the highlighted tab, reset to 0 by setupTabs; the click handler reads it
     * to find and unstyle the previous cell before moving it.
     */
    private int selectedTab = 0;

    private View emptyView;

    public static DramaHomeFragment2 newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Every view lookup and list setup waits for this callback, so dramaList, historyView and
        // emptyView remain null until the theatrical result arrives.
        DramaManager.getInstance().requestTheatrical(theatrical -> loadTheatrical(theatrical));
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible && DramaAdManager.getInstance().isAdAvailable()) {
            DramaAdManager.getInstance().setPending(false);
            ((LatestDramaHistoryView) findViewById(R.id.view_latest_drama_history)).loadLatestDrama(getSourceType());
        }
    }

    private String theatricalId;

    private void loadTheatrical(JSONObject theatrical) {
        // A null result leaves theatricalId null, which later stops the extra page-2 item from
        // being built.
        theatricalId = theatrical == null ? null : theatrical.optString("kstheatricalID");

        initViews();
    }

    private void initViews() {
        historyView = findViewById(R.id.view_history);
        historyView.loadHistory(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());
        // initDramaList has to run before setupTabs, because setupTabs ends by calling
        // dramaList.loadCategory and needs dramaList assigned with its listener attached.
        initDramaList();
        setupTabs();
        ((DramaHomeToolbar) findViewById(R.id.view_drama_home_toolbar)).setupTabs(getSourceType(), dramaName);
    }

    private void setupTabs() {
        tabs.clear();
        tabs.add(new DramaTab("推荐", -1, true));
        tabs.add(new DramaTab("逆袭", 102));
        tabs.add(new DramaTab("热血", 104));
        tabs.add(new DramaTab("爱情", 99));
        tabs.add(new DramaTab("总裁", 108));
        tabs.add(new DramaTab("家庭", 100));
        tabs.add(new DramaTab("农村", 103));
        tabs.add(new DramaTab("虐爱", 110));
        tabs.add(new DramaTab("猎奇", 101));
        tabs.add(new DramaTab("其他", -2));
        // A new selection state starts from the first tab, which setupTabs creates with its
        // selected flag already true.
        selectedTab = 0;

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The last row gets no bottom gap. With 10 tabs, remain is 0 and flagPosition is
                // 5, so positions 0 to 4 get 11dp. With 12 tabs, remain is 2 and flagPosition is
                // 10.
                int remain = tabs.size() % 5;
                // 每行 5 个，最后一行不加底部间距
                int flagPosition = remain == 0 ? tabs.size() - 5 : tabs.size() - remain;
                if (parent.getChildAdapterPosition(view) < flagPosition) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTab.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DramaTab tab = tabs.get(position);
                TextView view = (TextView) holder.itemView;
                view.setText(tab.name);
                applyTabStyle(view, tab.selected);

                // 实现点击
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    // 防止点击重复类型刷新
                    if (tab.categoryId == tabs.get(selectedTab).categoryId) {
                        return;
                    }
                    tab.selected = true;
                    tabs.get(selectedTab).selected = false;
                    // The previous cell is unstyled through its holder while selectedTab still
                    // points at it; the index is updated only after this.
                    applyTabStyle((TextView) rvTab.findViewHolderForAdapterPosition(selectedTab).itemView, false);
                    selectedTab = position;
                    applyTabStyle(view, true);

                    // 分类点击
                    dramaList.loadCategory(tab.categoryId);
                });
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        // Initial load for the default tab at index 0, whose category id is -1.
        dramaList.loadCategory(tabs.get(selectedTab).categoryId);
    }

    private void applyTabStyle(TextView view, boolean selected) {
        view.setTextSize(selected ? 16 : 15);
        view.setTextColor(selected ? 0xFFFFFFFF : 0xFF747474);
        view.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }


    private String dramaName;

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of type 1 take the whole row of three columns, and every other item takes
                // a single cell.
                if (dramaList.getItemType(position) == 1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        dramaList.setLayoutManager(gridLayoutManager);
        dramaList.setOnDataBackListen(new RequestAllDramaView.OnDataBackListener() {
            @Override
            public void onDataLoaded(int page, List<DramaItem> dramaItems) {
                if (dramaItems != null && dramaItems.size() > 0) {
                    if (page == 1) {
                        dramaName = dramaItems.get(0).name;
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (dramaList.getVisibility() != View.VISIBLE) {
                            dramaList.setVisibility(View.VISIBLE);
                        }
                    } else if (page == 2) {
                        // Page 2 gets one synthetic item only when a theatrical id was stored. The
                        // call adds to the list passed in, so that list must accept additions.
                        if (!TextUtils.isEmpty(theatricalId)) {
                            DramaItem dramaItem = new DramaItem();
                            dramaItem.id = dramaItem.key = "ks_drama_" + theatricalId;
                            dramaItem.name = "ks_99";
                            int adapterItemCount = dramaList.getAdapter().getItemCount() % 3;
                            // The insert index depends on how full the last row is. With 7 items
                            // already shown, the remainder is 1. If 3 items arrive, 1 + 3 is less
                            // than 6, so the item goes in at 0. If 8 arrive, it goes in at 6 - 1 =
                            // 5.
                            int maxItemCount = adapterItemCount + dramaItems.size() < 6 ? 0 : 6 - adapterItemCount;
                            dramaItems.add(maxItemCount, dramaItem);
                        }
                    }
                } else {
                    // An empty result on a later page leaves the items already shown in place;
                    // only an empty first page switches to the empty view.
                    if (page == 1) {
                        updateEmptyState();
                    }
                }
            }

            @Override
            public void onError() {
                // Any error, whatever the page, hides the list and shows the empty view.
                updateEmptyState();
            }
        });
    }

    private void updateEmptyState() {
        // The visibility checks avoid setting a value the view already has; the result is the
        // empty view shown and the list gone.
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dramaList.getVisibility() == View.VISIBLE) {
            dramaList.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }
}
