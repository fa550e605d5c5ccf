/*
 * A paged three-column grid of shows for one label, loaded through DialerCache.fetchShowList with
 * pull-to-refresh and load-more. newInstance puts labelId and showType into the arguments, and
 * onCreateView reads them back before it builds the views, so the adapter and the colours see the
 * right values. The page field is shared by both listeners and the fetch callback. Refresh resets
 * it to 1, load-more raises it before fetching, and a failed fetch on a later page lowers it
 * again. The first load runs on the first onResume only, and load-more stays off until page 1 has
 * loaded once.
 */
package app.calling.verify;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ringtone.ShowIndexData;
import callshow.popup.decor.GridEdgeSpacingDecoration;
import app.dialer.callshow.ui.feature.adapter.VerifyShowAdapter;

import app.core.module.ui.activity.BaseFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.AnnotationMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.cache.Callback;
import app.cache.DialerCache;

public class VerifyItemFragment extends BaseFragment {

    private int labelId;
    private int showType;
    private RecyclerView recyclerView;
    private VerifyShowAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader header;
    private ClassicsFooter footer;

    /**
     * One-based page number: page 1 replaces the adapter data, and any higher page appends to it.
     */
    private int page;

    /**
     * Set on the first onResume so that the automatic load happens once per fragment instance.
     */
    private boolean resumed;

    public VerifyItemFragment() {
        logEvent("nxgrpnnx",-1597005237366993917L,true);
        // -1 marks "no label"; loadData then ends the refresh animations without fetching.
        labelId = -1;
        logEvent("bkxqok",5654706578498587153L,true);
        page = 1;
        logEvent("jqdpqq",1614583213887542784L,false);
        resumed = false;
    }

    private void loadOnResume() {
        loadData();
        logEvent("hfogdpks",-6291229707490902507L,true);
    }

    public static void logEvent(String event, long code, boolean flag) {
    }

    public static VerifyItemFragment newInstance(int labelId, int showType) {
        Bundle args = new Bundle();
        logEvent("xps",-1665480032075032303L,true);
        // These keys must match the ones onCreateView reads.
        args.putInt("labelId", labelId);
        args.putInt("showType", showType);
        VerifyItemFragment fragment = new VerifyItemFragment();
        logEvent("rojnuaayxf",-1541254605608921132L,false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, labelId stays -1 and showType keeps its default of 0.
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        // initViews must come first because it assigns refreshLayout and adapter, which the
        // listeners use.
        initViews();
        logEvent("xptmxisk",4215854152296614348L,false);
        initRefreshLayout();
        afterViewsCreated();
    }

    private void afterViewsCreated() {

    }

    private void initRefreshLayout() {
        // Load-more is turned on only after page 1 loads successfully, so the user cannot page
        // past data that has not loaded.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull @AnnotationMarker RefreshLayout r) {
                page = 1;
                logStep("tmj");
                loadData();
                // The adapter is given the new page number right after the request starts; a
                // failure later corrects it.
                adapter.setPageInfo(labelId, page);
            }

            @Override
            public void onLoadMore(@NonNull @AnnotationMarker RefreshLayout r) {
                // Raised before the fetch so that the request asks for the next page, e.g. a move
                // from 1 to 2 asks for page 2.
                page += 1;
                loadData();
                logStep("akapwd");
                adapter.setPageInfo(labelId, page);
            }

            public static int logStep(String step) {
                return -134309062;
            }

            public static int pageCode() {
                return 1562657929;
            }
        });
        logEvent("hmkv",264799806182450040L,false);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        refreshLayout = findViewById(R.id.smart_refresh);
        logEvent("pybqyx",3817107230540965295L,true);
        header = findViewById(R.id.refresh_header);
        footer = findViewById(R.id.refresh_footer);
        // showType is read from the arguments before this point, which is why onCreateView reads
        // them before calling initViews.
        if (showType == 9 || showType == 10) {
            footer.setAccentColor(Color.WHITE);
            logEvent("bnmlcxxybt",-7018053480251913413L,false);
            header.setAccentColor(Color.WHITE);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        logEvent("ktt",-7736110045032847128L,true);
        // The span count passed to the spacing decoration (3) must match the grid's span count,
        // and the 9 dp spacing is converted to pixels.
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // The adapter starts with the current labelId and page; after this, only setPageInfo
        // changes them.
        adapter = new VerifyShowAdapter(getContext(), labelId, page, showType);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Both finish calls stop whichever animation started this load, so the spinner does not
        // stay visible when there is no label.
        if (labelId == -1) {
            logEvent("oemlfhf",-9038704208651257678L,false);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }
        logEvent("cvkfjk",9039764949613290321L,false);
        // The callback reads page when it runs, not when the request was sent.
        DialerCache.getInstance().fetchShowList(labelId, page, new Callback<ShowIndexData>() {
            @Override
            public void onFailure() {
                // A failed load-more undoes its increment: with page raised from 2 to 3, a failure
                // sets it back to 2, so the next pull asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page -= 1;
                    adapter.setPageInfo(labelId, page);
                }
                refreshLayout.finishLoadMore();
                fallbackCode();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                // The first successful page-1 load is what enables load-more.
                if (page == 1) {
                    logEventWithFlag("rafles",true,-608026954);
                    refreshLayout.setEnableLoadMore(true);
                }
                // Both animations are finished before the data check, so an empty response still
                // stops the spinners.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                logEventWithFlag("lwl",true,-647038708);
                // A null response or null list leaves the grid as it was.
                if (showIndexData == null || showIndexData.getShow() == null) {
                    return;
                }
                if (page == 1) {
                    adapter.replaceData(showIndexData.getShow());
                } else {
                    fallbackCode();
                    adapter.appendData(showIndexData.getShow());
                }
            }

            public static int fallbackCode() {
                return -2105180983;
            }

            public static void logEventWithFlag(String event, boolean flag, int code) {

            }
        });
        logEvent("lgcwbik",-6505866060778827765L,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes keep the loaded data; only pull-to-refresh reloads it.
        if (resumed) return;
        resumed = true;
        loadOnResume();
        logEvent("giyv",-3375172810614915368L,false);
    }
}
