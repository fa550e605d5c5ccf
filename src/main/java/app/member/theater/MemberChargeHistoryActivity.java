/*
 * Shows the member's payment records in a paged list with pull-to-refresh and load-more.
 * onContentReady sets up the list and the toolbar menu, and initRecyclerView ends with an
 * automatic refresh that requests the first page. The page field is the shared cursor: load-more
 * raises it before requesting, a failed load-more lowers it again, and a successful first-page
 * load sets it back to 1. Each response replaces the rows for page 1 or appends them otherwise,
 * then reports to the refresh layout whether more pages exist.
 */
package app.member.theater;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.core.module.ui.activity.BaseToolbarActivity;

import app.drama.client.widget.refresh.layout.PullRefreshLayout;

import org.json.JSONObject;

import payment.PayRecord;
import payment.PayRecordPage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员充值记录页面
 */
public class MemberChargeHistoryActivity extends BaseToolbarActivity {

    private PullRefreshLayout refreshLayout;
    private BaseQuickAdapter<PayRecord, BaseViewHolder> adapter;
    /**
     * Last page requested by load-more; starts at 0 and becomes 1 after a successful page-1
     * response.
     */
    private int page;

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_member_charge_history;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(contentActivityRef.get(), true);
        initRecyclerView();

        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_member_charge_history);
    }

    /**
     * Returns true only for the help item, consuming that click; any other item returns false and
     * is left to default handling.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            ServiceManager.getAdService().openHelp(contentActivityRef.get());
            return true;
        }
        return false;
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentActivityRef.get()));
        adapter = new BaseQuickAdapter<PayRecord, BaseViewHolder>(R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(BaseViewHolder helper, PayRecord item) {
                // Each record becomes four labelled rows; only the name row gets a status, and
                // only for records that are not free.
                bindRow(helper.getView(R.id.ll_name), getStringByName(""), item.info, false, item.isFree() ? null : item.getStatus());
                bindRow(helper.getView(cn.app_dialer.library.R.id.ll_money), getStringByName(""), String.format(getStringByName(""), item.amount), false, null);
                // A null time shows as an empty value instead of failing on replace.
                bindRow(helper.getView(R.id.ll_time), getStringByName(""), item.time == null ? "" : item.time.replace("", " "), false, null);
                // Only the id row shows the copy button.
                bindRow(helper.getView(R.id.ll_id), getStringByName(""), item.id + "", true, null);
            }

            // Fills one label/value row; the status may be null, which is the case for every row
            // except a non-free record's name row.
            private void bindRow(View row, String label, String value, boolean copy, String status) {
                ((TextView) row.findViewById(cn.zalrefen.sdk.R.id.tv_title)).setText(label);
                ((TextView) row.findViewById(cn.app_dialer.library.R.id.tv_info)).setText(value);

                ((TextView) row.findViewById(R.id.tv_status)).setText(status);

                TextView tvClip = row.findViewById(R.id.tv_clip);
                tvClip.setVisibility(copy ? View.VISIBLE : View.GONE);
                // The lambda captures this row's value, so the copy button copies exactly the text
                // shown in tv_info.
                QfqFunctionUtil.setClickEvent(tvClip, () -> ClipboardUtils.copyText(value));
            }
        };
        recyclerView.setAdapter(adapter);
        // Shown while the adapter holds no rows, for example when the first page comes back empty.
        adapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(contentActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(contentActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers onRefresh, so the first page loads when the screen opens without a separate
        // call.
        refreshLayout.autoRefresh();
    }

    /**
     * Always requests page 1; the page field is reset only when that succeeds, so a failed refresh
     * leaves it as it was.
     */
    private void onRefresh(RefreshLayout event) {
        loadRecords(1);
    }

    /**
     * Example: after page 1 the field becomes 2; if that request fails, onFailure lowers it to 1,
     * so the next load-more asks for page 2 again.
     */
    private void onLoadMore(RefreshLayout event) {
        page++;
        loadRecords(page);
    }

    /**
     * The parameter shadows the field, so in the callbacks page is the requested page and the
     * field is reached through MemberChargeHistoryActivity.this.
     */
    private void loadRecords(int page) {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "pay/pay-records")
                .addParam("", page)
                .execute(new RequestService.RequestCallback<PayRecordPage>() {
                    @Override
                    public void onSuccess(PayRecordPage result) {
                        // Late responses are ignored once the activity is finishing or destroyed,
                        // so views are not touched after teardown.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        if (page == 1) MemberChargeHistoryActivity.this.page = 1;

                        // A null or empty result changes nothing, even on refresh, so earlier rows
                        // stay visible.
                        if (result != null && CollectionUtils.isNotEmpty(result.list)) {
                            if (page == 1) {
                                adapter.setList(result.list);
                            } else {
                                adapter.addData(result.list);
                            }
                        }
                        // Passes true as the first argument, and as the second passes true when
                        // the result is null or reports no more pages.
                        refreshLayout.finishLoading(true, result == null || !result.hasMore);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject extJsonObj) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // Only load-more pages are rolled back; a failed page-1 request leaves the
                        // counter alone.
                        if (page > 1) MemberChargeHistoryActivity.this.page--;
                        refreshLayout.finishLoading(false, false);
                    }

                    @Override
                    public Class<PayRecordPage> getClazz() {
                        return PayRecordPage.class;
                    }
                });
    }

}
