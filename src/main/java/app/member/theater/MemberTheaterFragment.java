/*
 * Shows member-only dramas in a three-column paged grid in which items at positions 0, 7, 14 and
 * so on fill a whole row, and clicking any item opens a premium dialog. initRecyclerView sets up
 * the span lookup, spacing, scroll paging and adapter, then requests page 1. The loading and
 * hasMore flags are shared by loadPage and the scroll listener, so only one request runs at a time
 * and paging stops after a short or empty page. The scroll listener raises page before calling
 * loadPage, and a failed request lowers it again. The dialog is built on first use and reused
 * afterwards; confirming it opens MembershipPackageActivity.
 */
package app.member.theater;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.core.module.ui.activity.BaseFragment;
import app.drama.MemberManager;

import org.json.JSONObject;

import dialog.BaseDialog;

import entity.ListItem;

import response.ApiResponse;

import vch.qqf.common.QfqStatistics;

/**
 * 会员短剧 - 短剧列表页面
 */
public class MemberTheaterFragment extends BaseFragment {
    private MemberTheaterAdapter adapter;
    /**
     * Last page requested; the scroll listener pre-increments it and onFailure rolls it back.
     */
    private int page = 1;
    /**
     * Items requested per page; a response with fewer items than this ends paging.
     */
    private int pageSize = 14;
    /**
     * Once false, loadPage returns before sending anything, so no later response can set it back
     * to true.
     */
    private boolean hasMore = true;
    /**
     * True while a request is in flight; it blocks both loadPage and the scroll trigger from
     * starting a second one.
     */
    private boolean loading;
    /**
     * Created on first click and kept for reuse.
     */
    private BaseDialog dialog;

    public static MemberTheaterFragment newInstance() {
        Bundle args = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();

        // Logs a navigation event each time the view is created.
        QfqStatistics.create("navigation_function").params("function", "VIP尊享短剧").send();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }

    /**
     * Builds the dialog only when the field is null; later calls show the same instance.
     */
    private void showPremiumDialog() {
        if (dialog == null) {
            dialog = new BaseDialog(getActivity()) {
                @Override
                public void onConfirm() {
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageActivity.class));
                    // Opening the package screen is paired with a click statistics event.
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "click").send();
                }

                @Override
                public void onShow() {
                    setCancelable(false);
                }

                @Override
                public void onDismiss() {
                    // A close statistics event is sent on every dismiss.
                    QfqStatistics.create("paidMember_popup").params("paidMember_popup_desc", "close").send();
                }

                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_drama_premium_open;
                }
            };
        }
        dialog.show();
    }

    /**
     * The clicked view is ignored; every item click shows the same dialog.
     */
    private void onVipClick(View v) {
        showPremiumDialog();
    }

    /**
     * The parameter shadows the field, and the callbacks use it to choose between replacing the
     * list (page 1) and appending.
     */
    private void loadPage(int page) {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", MemberManager.getInstance().getSourceTypes())
                .addParam("ps", pageSize)
                .addParam("pn", page)
                .execute(new RequestService.RequestCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse result) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        if (result != null && CollectionUtils.isNotEmpty(result.list)) {
                            // The index is per response, which lines up with global positions
                            // because each full page holds 14 items, two groups of seven.
                            CollectionUtils.forAllDo(result.list, (index, item) -> {
                                // every seventh item spans the full row
                                if (index % 7 == 0) {
                                    item.setItemType(1);
                                }
                            });
                            if (page == 1) {
                                adapter.setList(result.list);
                            } else {
                                adapter.addData(result.list);
                            }
                        } else if (page == 1) {
                            // When the first page is empty, adds one placeholder whose only method
                            // returns -1, the type the span lookup stretches across all three
                            // columns.
                            adapter.addData((ListItem) () -> -1);
                        }
                        loading = false;
                        // Example: 14 items gives true; 9 items, an empty list or a null result
                        // gives false.
                        hasMore = result != null && CollectionUtils.isNotEmpty(result.list) && result.list.size() >= pageSize;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject extJsonObj) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // Undoes the scroll listener's increment; a failed first load goes from 1
                        // to 0, so the next scroll asks for page 1 again.
                        MemberTheaterFragment.this.page--;
                        loading = false;
                    }

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }
                });
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                // Full-row types take all three spans; every other item takes one column.
                return (itemType == -1 || itemType == 1) ? manager.getSpanCount() : 1;
            }
        });
        final int leftRightSpace = SizeUtils.dp2px(8f);
        final int topSpace = SizeUtils.dp2px(20f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int spanCount = 3;
                // Full-row items get no left gap, and the first item of each three-item row gets
                // none either. Example: positions 1 to 6 give (p-1)%3 = 0,1,2,0,1,2, so positions
                // 1 and 4 get 0 and the rest get 8dp.
                int left = position % 7 == 0 ? 0 : (((position % 7) - 1) % spanCount == 0 ? 0 : leftRightSpace);
                // Only the very first item has no top gap; all others get 20dp.
                int top = position == 0 ? 0 : topSpace;
                outRect.set(left, top, 0, 0);
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && hasMore) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition() + 1;
                    //获取整个recyclerView的总条目数
                    int totalItemCount = manager.getItemCount();
                    // Example: with 14 items the threshold is 14-1-(0+1) = 12, so loading starts
                    // once the last fully visible position plus one reaches 12.
                    if (lastVisibleItem >= totalItemCount - 1 - (totalItemCount % 7 + 1)) {
                        // Pre-increment stores the requested page in the field before loadPage
                        // runs.
                        loadPage(++page);
                    }
                }
            }
        });

        adapter = new MemberTheaterAdapter();
        adapter.setOnItemClickListener(view -> onVipClick(view));
        adapter.setSource("VIP会员短剧");
        recyclerView.setAdapter(adapter);

        // Resets the counter so the first request and later scroll increments start from page 1.
        page = 1;
        loadPage(1);
    }
}
