/*
 * Concrete withdrawal screen. loadData requests the amount list from "Withdraw/WithdrawList2",
 * keeps the entries with a positive amount and refreshes the grid. It also writes a bold coin and
 * cash summary into the info line. On submit, the selected entry is matched to a payout channel,
 * preferring the user's login way; if that channel is not enabled, the pay service is asked to
 * verify it first. The request to "Withdraw/Withdraw2" finishes the host activity on success. The
 * loading dialog opened on submit is closed on the early-exit branches and in the request's
 * onFinish.
 */
package app.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.NumberFormatUtils;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;
import app.checkin.CoinManager;

import app.withdraw.model.WithdrawItem;
import app.withdraw.model.WithdrawListResponse;

/**
 * 提现首页
 */
public class WithdrawFragment extends WithdrawBaseFragment {

    /**
     * Data cells come first in the adapter and the submit row last, so indexes here equal adapter
     * positions.
     */
    private List<WithdrawItem> items = new ArrayList<>();

    public static WithdrawFragment newInstance() {
        Bundle args = new Bundle();

        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new RequestService.RequestCallback<WithdrawListResponse>() {
                    @Override
                    public Class<WithdrawListResponse> getClazz() {
                        return WithdrawListResponse.class;
                    }

                    @Override
                    public void onSuccess(WithdrawListResponse data) {
                        // The response can arrive after the fragment is gone, so it returns before
                        // touching the adapter of a destroyed view.
                        if (isFragmentDestory()){
                            return;
                        }

                        if (data != null) {
                            if (CollectionUtils.isNotEmpty(data.items)){
                                // 金额>0才进行展示
                                CollectionUtils.filter(data.items, item -> item.amount > 0);
                                items.addAll(data.items);
                            }
                        }
                        // The grid refreshes even for a null or empty response, so the submit row
                        // still shows.
                        adapter.notifyDataSetChanged();
                    }

                    // 以下沿用接口的默认实现
                    @Override
                    public void onError(int code, String message) {
                        CallbackHelper.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackHelper.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject json) {
                        CallbackHelper.onExtResponse(this, json);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        CallbackHelper.onResponse(this, json);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        CallbackHelper.onFailure(this, code, message, json);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return CallbackHelper.getRequestName(this);
                    }
                });

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The summary is built right away from CoinManager's current coin and cash, not from the
        // response. The flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, which makes the whole
        // appended text bold.
        builder.append(getFormattedString("JWQg4omIICUuMmblhYM=",
                        CoinManager.getInstance().getCoin(),
                        CoinManager.getInstance().getCash()),
                new StyleSpan(Typeface.BOLD), 17);

        setInfoText(builder);
    }

    @Override
    public void submitWithdraw() {
        // The range check turns -1, or an index beyond the list, into null.
        WithdrawItem item = selectedPosition >= 0 && selectedPosition < items.size() ?
                items.get(selectedPosition) : null;

        if (item == null){
            ToastHelper.showDecodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }

        // The dialog opens before the pay way is resolved, so each later branch either dismisses
        // it or hands off to a path that does.
        showDialog(getActivity(), "");
        String payWay = getPayWay(item);

        // Empty when the item supports neither channel, or when loginWay is none of the known
        // values.
        if (TextUtils.isEmpty(payWay)) {
            ToastHelper.showDecodedToast("5rKh5pyJ57uR5a6a5o+Q5qy+5bmz5Y+wLOivt+iBlOezu+WuouacjQ==");
            dismissDialog();
            return;
        }

        if (isPayWayAvailable(payWay)) {
            // 账号可用，直接提现
            withdraw(item, payWay);
        } else {
            // 账号不可用
            ServiceManager.getPayService().verifyPayment(getActivity(), payWay, ((success, message) -> {
                // On success the same item and pay way continue to withdraw. On failure, an empty
                // message is replaced with a default text and the dialog is closed.
                if (success) {
                    // 绑定成功
                    withdraw(item, payWay);
                } else {
                    // 绑定失败
                    ToastHelper.showToast(TextUtils.isEmpty(message) ? "用户取消" : message);
                    dismissDialog();
                }
            }));
        }
    }

    @Override
    public int getDataCount() {
        // This count decides how many data cells precede the submit row.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getTitle() {
        return getStringByName("5oiR55qE6YeR5biB");
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The coin value goes through formatCents with a named suffix. Comparing with
        // selectedPosition keeps recycled rows highlighted correctly.
        bindItem(holder, NumberFormatUtils.formatCents(items.get(position).coin, getStringByName("5YWD")),
                position == selectedPosition);
    }

    /**
     * Login "alipay" picks alipay, else wechat, else null. Login "wechat" or "xcx" keeps that same
     * value if the item supports WeChat, else alipay, else null. Any other login gives null.
     * Example: loginWay "xcx" with an Alipay-only item returns "alipay".
     */
    private String getPayWay(WithdrawItem item) {
        String payWay;
        switch (loginWay) {
            case "alipay":
                // 优先绑定用户登录方式
                if (item.supportsAlipay()){
                    payWay = loginWay;
                } else if (item.supportsWechat()){
                    payWay = "wechat";
                } else {
                    // 都不支持时返回空
                    payWay = null;
                }
                break;
            case "wechat":
            case "xcx":
                // 优先绑定用户登录方式
                if (item.supportsWechat()){
                    payWay = loginWay;
                } else if (item.supportsAlipay()){
                    payWay = "alipay";
                } else {
                    // 都不支持时返回空
                    payWay = null;
                }
                break;
            default:
                payWay = null;
                break;
        }
        return payWay;
    }

    private void withdraw(WithdrawItem item, String payWay) {
        final WithdrawItem im = item;
        String message = "";
        // A local balance check runs before any request; e.g. an item costing 3000 coins with a
        // balance of 2000 shows a toast and closes the dialog without calling the server.
        if (im.coin > CoinManager.getInstance().getCoin()) {
            message = "5oKo55qE6YeR5biB5L2Z6aKd5LiN6Laz";
            ToastHelper.showDecodedToast(message);
            dismissDialog();
        } else {
            // "additional" is the extra value as text, or empty without extra. "drawtype" is 2 for
            // alipay and 1 otherwise, so "xcx" also sends 1.
            RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), "Withdraw/Withdraw2")
                    .addParam("coin", im.coin)
                    .addParam("additional", im.extra != null ? String.valueOf(im.extra.value) : "")
                    .addParam("drawtype", getPayType(payWay))
                    .execute(new RequestService.RequestCallback<String>() {
                        @Override
                        public Class<String> getClazz() {
                            return String.class;
                        }

                        @Override
                        public void onSuccess(String data) {
                            // The fragment may be detached by the time the response arrives, so
                            // the activity is null-checked before finishing.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // The dialog closes here whatever the outcome, so onSuccess and the
                            // default handlers need not close it.
                            dismissDialog();
                        }

                        // 以下沿用接口的默认实现
                        @Override
                        public void onError(int code, String message) {
                            CallbackHelper.onError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackHelper.onError(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject json) {
                            CallbackHelper.onExtResponse(this, json);
                        }

                        @Override
                        public void onResponse(JSONObject json) {
                            CallbackHelper.onResponse(this, json);
                        }

                        @Override
                        public void onFailure(int code, String message, JSONObject json) {
                            CallbackHelper.onFailure(this, code, message, json);
                        }

                        @Override
                        public String getRequestTag() {
                            return CallbackHelper.getRequestTag(this);
                        }

                        @Override
                        public String getRequestName() {
                            return CallbackHelper.getRequestName(this);
                        }
                    });
        }
    }
}
