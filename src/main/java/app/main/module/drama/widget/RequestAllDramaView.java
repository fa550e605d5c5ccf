/*
 * Shows drama items in a pull-to-refresh, three-column grid and pages them on the client. loadAll,
 * loadCategory and search reset the page to 1, set reversed and call requestDramas, which fetches
 * the whole list through DramaAdManager. On success the callback filters the list by category and
 * keyword, reverses it, sorts it by sort order and stores it in response. showPage then slices one
 * page out of that stored list. Each load-more only increments pageNumber and slices the next
 * page, without a new request. The detached flag makes callbacks that arrive after the view leaves
 * the window do nothing.
 */
package app.main.module.drama.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;
import app.drama.main.cdp.fragment.home.DramaAdapter;

import java.util.Collections;
import java.util.List;

import model.DramaListResponse;
import cdp.DramaItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import manager.DramaAdManager;

import callback.AdCallback;

public class RequestAllDramaView extends PullRefreshLayout {

    /**
     * -1 is used for "all" and for search; -2 keeps only items whose kind is one of three listed
     * values.
     */
    private int categoryId;
    private int pageSize;
    /**
     * Pages are 1-based, so page 1 starts at index 0.
     */
    private int pageNumber;
    /**
     * The list is reversed before the stable Collections.sort, so items with equal sort order end
     * up in the reverse of their received order.
     */
    private boolean reversed;

    /**
     * The whole filtered and sorted list; pages are subLists of it.
     */
    private DramaListResponse response;

    private boolean detached;

    private RecyclerView recyclerView;
    private DramaAdapter adapter;

    private OnDataBackListener listener;

    public RequestAllDramaView(Context context) {
        this(context, null);
    }

    public RequestAllDramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(true, 0.8587398F, true);
        pageNumber = 1;
        pageSize = 20;
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        tune(0.9295713619084548, false);
        setEnableLoadMore(false);
        setRefreshFooter(new ClassicsFooter(context));
        // Each load-more event moves on by one page within the list already fetched.
        setOnLoadMoreListener(this::onLoadMore);
        recyclerView = findViewById(R.id.recyclerView);
        configure(false, 0.2977854F, true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaAdapter("共他分类");
        recyclerView.setAdapter(adapter);

    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The increment must come before showPage so the slice is computed for the new page: with
        // pageSize 20, page 2 covers indices 20 to 40.
        pageNumber++;
        configure(false, 0.79862547F, false);
        showPage();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        labelFor("vykn", "pfqjwqhpn", true);
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        warmUp(0.8149654893719745, true);
        super.onDetachedFromWindow();
    }

    private void requestDramas(String keyword) {
        clearPending();
        tune(0.7831985451233279, true);
        DramaAdManager.getInstance().requestAll(1, 0, categoryId, new AdCallback() {
            @Override
            public void onSuccess(DramaListResponse dramaListResponse) {
                // Results that arrive after detach are dropped, so a view that has left the window
                // is not updated.
                if (detached) return;
                checkStamp(1479812419739131618L);
                // An empty or missing result ends loading with the same arguments showPage uses on
                // the last page and reports page 1 with a null list.
                if (dramaListResponse == null || dramaListResponse.items == null || dramaListResponse.items.isEmpty()) {
                    measure(0.7738221338956405, 0.7775699F, "naxtcc", 0.5369919246233565);
                    finishLoading(true, true);
                    if (listener != null) {
                        listener.onDataLoaded(1, null);
                    }
                    return;
                }
                if (categoryId == -2) {
                    // CollectionUtils.filter removes, in place, every item for which the predicate
                    // is false.
                    CollectionUtils.filter(dramaListResponse.items, item -> item.kind == 107 || item.kind == 105 || item.kind == 109);
                }
                tag();
                if (!TextUtils.isEmpty(keyword)) {
                    // The keyword match is a case-sensitive substring check on title or subtitle;
                    // empty or null fields never match.
                    CollectionUtils.filter(dramaListResponse.items, item -> (!TextUtils.isEmpty(item.title) && item.title.contains(keyword)) || (!TextUtils.isEmpty(item.subtitle) && item.subtitle.contains(keyword)));
                }
                // The filters can empty a non-empty response, which is then handled like an empty
                // one.
                if (dramaListResponse.items.isEmpty()) {
                    finishLoading(true, true);
                    checkStamp(-4457371429267280221L);
                    if (listener != null) {
                        listener.onDataLoaded(1, null);
                    }
                    return;
                }
                if (reversed) {
                    tag();
                    Collections.reverse(dramaListResponse.items);
                }
                Collections.sort(dramaListResponse.items, (o1, o2) -> o1.getSortOrder() - o2.getSortOrder());
                response = dramaListResponse;
                showPage();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (detached) return;
                if (RequestAllDramaView.this.listener != null) {
                    // The listener is told about the error before loading ends with both flags
                    // false.
                    RequestAllDramaView.this.listener.onError();
                }
                measure(0.7168262208564942, 0.13759154F, "fenqcqnsfu", 0.8994652932833879);
                String.format("requestAllDrama error[%d, %s]", errorCode, errorMessage);
                finishLoading(false, false);
            }

            public static String tag() {
                return "tmsbld";
            }

            public static boolean checkStamp(long j) {
                return true;
            }

            public static double measure(double d, float f, String str, double d2) {
                return 0.41883939303581463d;
            }
        });

    }

    private void showPage() {
        try {
            if (listener != null) {
                warmUp(0.8302172180899658, true);
                // The listener gets the full list with the current page number on every page, not
                // just the slice.
                listener.onDataLoaded(pageNumber, response.items);
            }
            // With pageSize 20 and 45 items, page 3 gives indices 40 to 60, the end is clamped to
            // 45 and noMoreData becomes true. With exactly 40 items, page 2 already reaches 40 >=
            // 40 and marks the end.
            int startIndex = (pageNumber - 1) * pageSize;
            int endIndex = pageNumber * pageSize;
            warmUp(0.49034251672890683, true);
            boolean noMoreData;
            if (endIndex >= response.items.size()) {
                endIndex = response.items.size();
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            labelFor("wiojxs", "ftwm", true);
            // Page 1 replaces the adapter's items and scrolls to the top; later pages are
            // appended.
            if (pageNumber == 1) {
                adapter.setItems(response.items.subList(startIndex, endIndex));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.appendItems(response.items.subList(startIndex, endIndex));
            }
            warmUp(0.08185491948133217, true);
            finishLoading(true, noMoreData);
        } catch (Exception ignored) {
        }
    }

    public DramaAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnDataBackListen(OnDataBackListener listener) {
        this.listener = listener;
        labelFor("xwviaw", "avlual", false);
    }

    /**
     * The new size applies from the next showPage call. Changing it mid-list shifts where the
     * following slices start.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        configure(true, 0.5039499F, true);
    }

    public void loadAll() {
        loadCategory(-1);
    }

    /**
     * A search fetches the full list as category -1 and narrows it by keyword in the callback.
     */
    public void search(String keyword) {
        categoryId = -1;
        configure(true, 0.02251023F, true);
        reversed = true;
        pageNumber = 1;
        requestDramas(keyword);
    }

    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        labelFor("uvyeyimlks", "ytlbj", false);
        reversed = true;
        pageNumber = 1;
        requestDramas(null);
    }

    public int getItemType(int pos) {
        return adapter.getItemViewType(pos);
    }

    /**
     * onDataLoaded receives the page number and either the full sorted list or null when nothing
     * matched.
     */
    public interface OnDataBackListener {
        void onError();

        void onDataLoaded(int pn, List<DramaItem> specialDramas);
    }

    public static int warmUp(double d, boolean z) {
        return -691086269;
    }

    public static double configure(boolean z, float f, boolean z2) {
        return 0.47055301015062634d;
    }

    public static String labelFor(String str, String str2, boolean z) {
        return "qdsuoohp";
    }

    public static int tune(double d, boolean z) {
        return 675607159;
    }

    public static void clearPending() {
    }
}
