/*
 * Shows one category's call-show items in a two-column grid with pull-to-refresh and load-more.
 * Items start from the show argument, and loadPage then replaces or extends them, clearing the
 * list only for page 1. The page field and the adapter's label info change together: onLoadMore
 * raises the page, onRefresh resets it, and updateRefreshState rolls it back when a load-more
 * fails. Like toggles, from the adapter or from an EventBus MessageEvent, flip the matching item's
 * star in place. When opened with isOpenDetail while ShowFragment is visible, the first item is
 * clicked once after layout.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.module.ui.activity.BaseFragment;
import app.cache.Callback;
import app.cache.DialerCache;
import app.ringtone.ShowIndexData;
import app.ringtone.ShowItem;
import callshow.popup.decor.GridEdgeSpacingDecoration;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.MessageEvent;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;
    private List<ShowItem> items;
    private boolean openDetail;
    private boolean dataPosted;
    private int labelId = 1;
    /**
     * Last page requested. onLoadMore raises it before the request, a failed load-more lowers it
     * again and onRefresh resets it to 1.
     */
    private int page = 1;

    private void updateRefreshState(boolean success) {
        // Ends whichever indicators are active; finishing with false tells the layout the request
        // failed.
        if(success) {
            if(refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if(refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }else {
            if(refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if(refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
                // Rolls the page back only when load-more raised it, so it never drops below 1.
                // The adapter is told the restored page.
                if(page > 1) {
                    page--;
                    adapter.setLabelInfo(labelId, page);
                }
            }
        }
    }

    private void clickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // The holder exists only once the grid has laid out position 0, which is why
            // tryLoadData posts this call; if it is null, nothing is clicked.
            ShowSubAdapter.ShowSubViewHolder2 holder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if(holder != null && holder.itemView != null) {
                holder.itemView.performClick();
            }
        }
    }

    private void toggleStar(int showId) {
        // Flips the like state of every item with a matching id that has star data. The count goes
        // up by one on like and down by one on unlike, clamped at zero. Examples: unliked with 1
        // becomes liked with 2; liked with 1 becomes unliked with 0; unliked with 0 becomes liked
        // with 1.
        if(null == items) {
            return;
        }
        for (int index=0; index<items.size(); ++index) {
            ShowItem item = items.get(index);
            if (item.getId() == showId && item.getStar() != null) {
                item.getStar().setIslike(!item.getStar().isIslike());
                item.getStar().setCount(item.getStar().isIslike() ? (item.getStar().getCount() + 1L) : (item.getStar().getCount() - 1L > 0 ? item.getStar().getCount() - 1L : 0));
                // A payload is passed so the adapter can rebind just that cell rather than the
                // whole row.
                adapter.notifyItemChanged(index, "\u70b9\u8d5e\u5237\u65b0");
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if(arguments != null) {
            // The list from the parent's bundle becomes the adapter's backing list, so later loads
            // change it directly.
            items = (List<ShowItem>) arguments.getSerializable("show");
            openDetail = arguments.getBoolean("isOpenDetail", false);
            labelId = arguments.getInt("labelid",1);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = findViewById(R.id.recyclerView);
        // The 6dp side padding adds to the 4dp edge spacing that the grid decoration applies.
        recyclerView.setPadding(SizeUtils.dp2px(6.0f), 0, SizeUtils.dp2px(6.0F), 0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Pages other than the id-1 label get no show argument, so they start with an empty list.
        if(items == null) {
            items = new ArrayList<>();
        }
        adapter = new ShowSubAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemRemovedListener(new ShowSubAdapter.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int showId) {
                // The listener delivers a show id, and that item's star is toggled.
                toggleStar(showId);
            }
        });
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(4.0F), 2, true));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });

        // The guard prevents a second registration when the view is recreated; onDestroyView
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tryLoadData();
    }

    private void onLoadMore(RefreshLayout event) {
        // Pre-increment, so page 1 requests page 2. If that load fails, updateRefreshState lowers
        // the page again.
        loadPage(labelId, ++page);
        adapter.setLabelInfo(labelId, page);
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(labelId, page);
        adapter.setLabelInfo(labelId, page);
    }

    // Opens the first item's detail once, when requested through the arguments
    private synchronized void tryLoadData() {
        // dataPosted is set before posting, so the first item is clicked at most once for this
        // fragment instance; the parent's static visible flag must be true at that moment.
        if(ShowFragment.visible && isAdded() && openDetail && !dataPosted && recyclerView != null) {
            if (recyclerView.getAdapter() != null) {
                dataPosted = true;
                recyclerView.post(() -> clickFirstItem());
            }
        }
    }

    @Override
    public void onDestroyView() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexDataRefresh(MessageEvent event) {
        // Only REFRESH_INDEX_DATA events whose value is an Integer show id toggle a star; other
        // events are ignored.
        if (event != null && !QfqStringUtil.isStringEmpty(event.key)) {
            if (event.key.equals("REFRESH_INDEX_DATA") && event.value instanceof Integer) {
                toggleStar((Integer) event.value);
            }
        }
    }

    public int getItemCount2() {
        // Returns 0 before onCreateView creates the adapter, so the parent treats a page that was
        // never shown as empty.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    public void loadPage(int labelId, int page) {
        // Stores the label id so later refresh and load-more use the label the parent chose. The
        // page field itself is not changed here.
        this.labelId = labelId;
        DialerCache.getInstance().fetchShowList(labelId, page, new Callback<ShowIndexData>() {
            @Override
            public void onFailure() {
                updateRefreshState(false);
            }

            @Override
            public void onSuccess(ShowIndexData data) {
                // Missing data or a missing adapter counts as a failure, so the indicators stop
                // and a raised load-more page is rolled back.
                if(null == data || null == data.getShow() || adapter == null) {
                    updateRefreshState(false);
                    return;
                }
                // Uses the page parameter, not the field. Page 1 replaces the list; later pages
                // append. For example, 20 items plus 10 new ones gives notifyItemRangeInserted(20,
                // 10).
                boolean isMe = page <= 1;
                if(isMe) {
                    items.clear();
                }
                int size = items.size();
                items.addAll(data.getShow());
                if(isMe) {
                    adapter.notifyDataSetChanged();
                }else {
                    adapter.notifyItemRangeInserted(size, items.size() - size);
                }
                updateRefreshState(true);
            }
        });
    }
}
