/*
 * Base screen for picking a withdrawal amount from a three-column grid and submitting it.
 * onCreateView sets the title and builds the grid, then observes the configured login way.
 * Whenever that observer runs, the login way is stored in loginWay and the subclass's loadData is
 * called, so loadData can run more than once. The adapter shows getDataCount() data cells followed
 * by one full-width submit row. Data cells are bound by the subclass and tapping one moves the
 * selection highlight, while the submit button calls submitWithdraw. Subclasses also share a
 * loading dialog, pay-way availability checks and the pay-type code.
 */
package app.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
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

import app.ad.config.ServiceManager;
import app.checkin.CoinManager;
import app.core.module.ui.activity.BaseFragment;

import org.json.JSONObject;

import dialog.BaseDialog;

import app.dialog.progress.ProgressDialog;

import vch.qqf.common.utils.QfqFunctionUtil;
import viewsupport.StringResUtil;

/**
 * 提现首页基类
 */
public abstract class WithdrawBaseFragment extends BaseFragment {

    /**
     * Created lazily by showDialog and set back to null by dismissDialog, so each show after a
     * dismiss builds a new dialog.
     */
    private BaseDialog loadingDialog;

    private RecyclerView recyclerView;
    /**
     * Public so subclasses can call notifyDataSetChanged after loading; the span lookup and
     * decoration read it at layout time, after initRecyclerView has assigned it.
     */
    public RecyclerView.Adapter adapter;

    /**
     * Adapter position of the selected data cell, or -1 while nothing is selected; readers must
     * range-check it against their own data size.
     */
    public int selectedPosition = -1;

    /**
     * Null until the first login-way callback; afterwards it always holds a string, "wechat" by
     * default.
     */
    public String loginWay;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.zalrefen.sdk.R.id.tv_title, getTitle());
        initRecyclerView();

        ServiceManager.getConfigService().observeLoginWay(loginWay -> {
            parseLoginWay(loginWay);
        });
    }

    private void parseLoginWay(JSONObject loginWay) {
        // A null config object and a missing "loginWay" key both fall back to "wechat".
        this.loginWay = loginWay == null ? "wechat"
                : loginWay.optString("loginWay", "wechat");
        // Data loads only after loginWay is set, and reloads on every later callback.
        loadData();
    }

    @SuppressWarnings({"Convert2MethodRef", "unchecked"})
    private void initRecyclerView() {
        int space = SizeUtils.dp2px(10);
        recyclerView = findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 提现按钮 独占一行
                return adapter.getItemViewType(position) == 1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // 底部需要占整行的item项
                if (position >= adapter.getItemCount() - getBottomItemCount()){
                    outRect.set(0, 0, 0, space);
                } else {
                    // Positions count from 0, so cells 2, 5, 8 end a row and get no right gap;
                    // e.g. position 4 gives (4 + 1) % 3 = 2, so it gets a right gap of space.
                    // Every cell gets space below.
                    int right = (position + 1) % 3 == 0 ? 0 : space;
                    outRect.set(0, 0, right, space);
                }
            }
        });
        // Assigning the field inside setAdapter makes it available to the span lookup and
        // decoration defined above.
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false));
                } else {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false));
                }
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder.getItemViewType() != 1){
                    WithdrawBaseFragment.this.bindViewHolder(holder, position);
                    // The click listener is reattached on every bind, so the position it captures
                    // is the one this row was last bound to.
                    holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onSubmitClick());
                }
            }

            private void onSubmitClick() {
                // 按钮提交提现事件
                submitWithdraw();
            }

            // With 4 data items, getItemCount is 5, and position 4 gives 5 - 4 = 1, so only that
            // last row gets type 1 and the bottom layout.
            @Override
            public int getItemViewType(int position) {
                // 最后一个item是按钮
                return getItemCount() - position == 1 ? 1 : 0;
            }

            private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
                // Tapping the already selected cell does nothing.
                if (selectedPosition == position){
                    return;
                }

                // The range check skips -1 and a stale index. findViewHolderForAdapterPosition
                // returns null for an off-screen row, which updateItemBackground ignores; that row
                // gets the correct background when it is bound again, because bind compares
                // against selectedPosition.
                if (selectedPosition >= 0 && selectedPosition < getItemCount()){
                    updateItemBackground(recyclerView.findViewHolderForAdapterPosition(selectedPosition), false);
                }
                selectedPosition = position;
                updateItemBackground(holder, true);
            }

            @Override
            public int getItemCount() {
                // 数据项 + 底部需要同行的item项
                return getDataCount() + getBottomItemCount();
            }
        });
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);
    public abstract int getDataCount();
    public abstract String getTitle();
    public abstract void loadData();
    public abstract void submitWithdraw();

    /**
     * Fixed at one, the submit row; getItemCount and the decoration's full-width test both depend
     * on it.
     */
    private int getBottomItemCount(){
        return 1;
    }

    private void updateItemBackground(RecyclerView.ViewHolder holder, boolean select) {
        if (holder == null){
            return;
        }
        if (select){
            holder.itemView.setBackgroundResource(R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected);
        }
    }


    /**
     * The dialog is reused while it exists, and the message is written on each call only if the
     * dialog exposes a messageView.
     */
    public void showDialog(Activity activity, String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity) {
                @Override
                public void initDialog() {
                    super.initDialog();
                    // 允许返回键及点击外部关闭
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            };
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(msg);
        }
        loadingDialog.show();
    }

    /**
     * Nulling after dismiss means the next showDialog builds a new dialog for whatever activity it
     * is given then.
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Casts the item root straight to TextView, so the choose-item layout's root must be a
     * TextView; isSelected picks the selected or unselected background.
     */
    public void bindItem(RecyclerView.ViewHolder holder,
                            String text, boolean isSelected) {
        ((TextView) holder.itemView).setText(text);
        updateItemBackground(holder, isSelected);
    }

    /**
     * "wechat" and "xcx" both depend on the WeChat switch and "alipay" on the Alipay switch; any
     * other string is reported unavailable.
     */
    public boolean isPayWayAvailable(String payWay) {
        switch (payWay) {
            case "wechat":
            case "xcx":
                return CoinManager.getInstance().getHandler().isWechatEnabled();
            case "alipay":
                return CoinManager.getInstance().getHandler().isAlipayEnabled();
        }
        // 不支持的支付方式
        return false;
    }

    /**
     * 2 for "alipay" and 1 for everything else, so "wechat" and "xcx" both map to 1.
     */
    public int getPayType(String payWay) {
        return "alipay".equals(payWay) ? 2 : 1;
    }

    public void setInfoText(CharSequence info) {
        setTextView(cn.app_dialer.library.R.id.tv_info, info);
    }

    /** The text of a Base64-encoded name, as the app's screens resolve them. */
    public String getStringByName(String name) {
        return StringResUtil.resolve(null, name);
    }

    /**
     * Formats with a null context, like getStringByName above.
     */
    public String getFormattedString(String template, Object... params) {
        return StringResUtil.format(null, template, params);
    }
}
