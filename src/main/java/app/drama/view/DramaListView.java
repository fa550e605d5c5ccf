/*
 * Shows a three-column grid of dramas and pages through a list fetched from DramaManager. The
 * first refresh requests the dramas, caches every item received and hands the first page to the
 * adapter. Later refreshes and load-more events only take slices of that cache, pageSize items at
 * a time. Pull-down refresh is turned off, so paging happens only through the load-more footer.
 * The loading flag keeps requests from stacking up, and the detached flag drops replies that
 * arrive after the view has left the window.
 */
package app.drama.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips.DramaListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callback.DramaLoadCallback;

import drama.DramaManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.wechat.sdk.SdkInitializer;

/**
 * 短剧列表控件
 */
public class DramaListView extends PullRefreshLayout {

    public interface OnDataBackListener {
        void onDataBack(List<DPDrama> dramas);
        void onError();
    }

    /**
     * Page index counted from 1 into the cached list. The refresh methods reset it to 1 and each
     * load-more event adds one.
     */
    private int currentPage;
    private int pageSize;
    private OnDataBackListener dataBackListener;
    /**
     * Holds every drama received. Once it is non-empty, loadDramas never requests again and only
     * takes slices of it.
     */
    private List<DPDrama> dramaList;

    private RecyclerView recyclerView;
    private DramaListAdapter adapter;

    /**
     * Applied to the fetched list before it is cached. Because the cache is not fetched again,
     * changing it after the first load does not reorder items already cached.
     */
    private boolean reverseOrder;
    private boolean loading;
    private boolean detached;

    public DramaListView(Context context) {
        this(context, null);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPage = 1;
        pageSize = 12;
        dramaList = new ArrayList<>();
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        // Only the footer's load-more gesture stays active.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setSourceId("共他分类");
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The page is advanced before it is shown, so each load-more shows the slice after the one
        // last appended.
        int nextPage = currentPage + 1;
        currentPage = nextPage;
        displayPage(nextPage);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnDataBackListen(OnDataBackListener listener) {
        dataBackListener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    public void refreshReversed() {
        currentPage = 1;
        reverseOrder = true;
        loadDramas(currentPage);
    }

    public void refresh() {
        currentPage = 1;
        reverseOrder = false;
        loadDramas(currentPage);
    }

    /**
     * With pageSize 12, page 2 gives end 24 and start 12. If 20 items are cached, end is clamped
     * to 20, items 12 to 19 are appended, and finishLoading receives true as its second flag
     * because the end was reached. Page 1 replaces the adapter's contents instead of appending. An
     * empty cache just finishes loading with both flags false.
     */
    private void displayPage(int page) {
        if (dramaList.isEmpty()) {
            finishLoading(false, false);
        } else {
            int end = page * pageSize;
            int start = end - pageSize;
            if (end > dramaList.size()) {
                end = dramaList.size();
            }

            if (page == 1) {
                adapter.setDramas(dramaList.subList(start, end));
            } else {
                adapter.appendDramas(dramaList.subList(start, end));
            }
            finishLoading(true, end >= dramaList.size());
        }
    }

    private void loadDramas(final int page) {
        // Once data is cached, the request and the loading check are skipped entirely.
        if (dramaList.size() > 0) {
            displayPage(page);
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        DramaManager.getInstance().requestDramas(page, 0, new DramaLoadCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> pageInfo) {
                loading = false;
                if (detached) {
                    return;
                }

                // An empty or null reply gives the listener null and caches nothing, so the
                // following displayPage takes the empty branch.
                if (dramaList == null || dramaList.isEmpty()) {
                    if (dataBackListener != null) {
                        dataBackListener.onDataBack(null);
                    }
                } else {
                    String appid = SdkInitializer.getInstance().getAppInfo().getLogTag();
                    // When the log tag is "0" or "20010", items with an id of 15 or less are
                    // removed from the received list before it is reversed, reported and cached.
                    if ("0".equals(appid) || "20010".equals(appid)) {
                        Iterator<? extends DPDrama> it = dramaList.iterator();
                        while (it.hasNext()) {
                            DPDrama dpDrama = it.next();
                            if (dpDrama.id <= 15) it.remove();
                        }
                    }

                    if (reverseOrder) {
                        Collections.reverse(dramaList);
                    }
                    if (dataBackListener != null) {
                        dataBackListener.onDataBack((List<DPDrama>) dramaList);
                    }

                    // Cached only after filtering and optional reversal, so the cache holds the
                    // list in the order the listener saw.
                    DramaListView.this.dramaList.addAll(dramaList);
                }
                displayPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (detached)
                    return;

                if (dataBackListener != null) {
                    dataBackListener.onError();
                }

                String text = String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // The page is displayed even on error, so the footer finishes loading from
                // whatever is cached.
                displayPage(page);
            }
        });
    }
}
