/*
 * Withdrawal page that spends the yuanbao balance. It watches account info from UserRepository to
 * keep the yuanbao and jinbi fields and the balance text current. Once a user-info fetch succeeds,
 * it fills a fixed list of amounts that the base class adapter draws as rows. On submit, the
 * selected amount is checked against both balances and a dialog is shown. The spend request then
 * goes out at once if the pay way is available, or only after bindAccount reports success. A
 * successful spend finishes the host activity.
 */
package app.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import app.model.AccountInfo;

import app.ad.factory.NumberFormatUtils;
import app.ad.factory.ToastHelper;

import app.ad.callback.ResultCallback;

import app.ad.config.ServiceManager;

import app.user.UserRepository;

public class WithdrawAmountFragment extends WithdrawBaseFragment {

    public WithdrawAmountFragment() {
        super();
    }

    /**
     * Latest balances from the observed AccountInfo: yuanbao comes from acc.yuanbao and jinbi from
     * acc.draw. Both stay 0 until the first non-null update, and submitWithdraw checks against
     * them.
     */
    private int jinbi, yuanbao;
    private final float jinbiUnit = 10000f;
    /**
     * Amounts shown as rows. The list is null until loadData succeeds, so getDataCount reports 0
     * rows before then.
     */
    private List<Integer> amountOptions;
    public static WithdrawAmountFragment newInstance() {
        // The arguments bundle is empty; nothing is read back from it here.
        Bundle bundle = new Bundle();

        WithdrawAmountFragment fragment = new WithdrawAmountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends the spend with the pay type derived from the base class loginWay. It expects the
     * progress dialog to be showing already, since both callbacks dismiss it.
     */
    private void submitWithdraw2() {

        int payType = getPayType(this.loginWay);

        UserRepository.getInstance().spendYuanbao(payType, new ResultCallback<JSONObject>()
        {
            @Override
            public void onSuccess(JSONObject data)
            {
                ToastHelper.showDecodedToast("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                // The fragment may be detached when the callback runs, so the activity is
                // null-checked before finishing it.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                dismissDialog();
            }

            @Override
            public void onError(String message) {
                ToastHelper.showToast(message);

                dismissDialog();

            }
        });
    }

    /**
     * Runs for each observed AccountInfo. A null value keeps the previous balances but still
     * redraws the text from them.
     */
    private void updateBalance(AccountInfo acc) {
        if (acc != null) {
            yuanbao = acc.yuanbao;
            jinbi = acc.draw;
        }

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder sb = new SpannableStringBuilder();

        final float YUANBAO_UNIT = 10000f;

        // Large balances are shown divided by the unit, with a smaller unit suffix
        if (yuanbao >= YUANBAO_UNIT) {
            // Divides with four decimals rounded down, then strips trailing zeros. For example,
            // 123456 gives 12.3456, and 150000 gives 15.0000 and then 15, so the figure is never
            // rounded above the real balance.
            BigDecimal dec = BigDecimal.valueOf(yuanbao).divide(
                    BigDecimal.valueOf(YUANBAO_UNIT),
                    4,
                    RoundingMode.FLOOR
            ).stripTrailingZeros();

            // toPlainString keeps exponent form out of the text: 100000 gives 10.0000, which
            // strips to 1E+1 and prints as 10.
            String convertText = dec.toPlainString();
            sb.append(convertText, boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The suffix gets its own 15dp size span, separate from the bold number.
            sb.append(getStringByName("5YWD"), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Below the unit the raw integer is shown in bold with no suffix, so 9999 stays 9999.
            sb.append(String.valueOf(yuanbao), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        setInfoText(sb);
    }

    /**
     * Result of the binding flow. On success the spend proceeds with the dialog still up;
     * otherwise the message is shown and the dialog closed.
     */
    private void onVerifyResult(boolean success, String message) {
        if (success) {
            submitWithdraw2();
        } else {

            ToastHelper.showToast(message);

            dismissDialog();
        }
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // Observation is tied to this fragment and removed in onDestroyView.
        UserRepository.getInstance().observeUserInfo(this, accountInfo -> updateBalance(accountInfo));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserRepository.getInstance().stopObserving(this);
    }

    @Override
    public void loadData() {
        // The fetched AccountInfo only gates filling the options. Balances are set only by the
        // observer registered in onCreateView.
        UserRepository.getInstance().fetchUserInfo(new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                if (accountInfo != null) {

                    // These values are compared directly against the yuanbao balance in
                    // submitWithdraw, and rows format them with formatCents.
                    amountOptions = CollectionUtils.newArrayList(new Integer[]{1000000, 2000000, 3000000});

                    // The adapter comes from the base class. The notify is needed because
                    // getDataCount changes from 0 to 3 here.
                    adapter.notifyDataSetChanged();
                }else {
                    ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            @Override
            public void onError(String message) {
                ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
            }
        });

    }


    @Override
    public String getTitle()
    {
        return getStringByName("5oiR55qE5YWD5a6d");
    }

    @Override
    public int getDataCount()
    {
        return amountOptions == null ? 0 : amountOptions.size();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row title is the option formatted with the unit string; the row is marked selected when
        // it matches the base class selectedPosition.
        String title = NumberFormatUtils.formatCents(amountOptions.get(position), getStringByName("5YWD"));
        bindItem(holder, title, position == this.selectedPosition);
    }

    @Override
    public void submitWithdraw() {
        // A selection outside the list, such as -1, leaves money null, which leads to the final
        // toast.
        Integer money = null;
        if (this.selectedPosition >= 0 && this.selectedPosition < amountOptions.size()) {
            money = amountOptions.get(this.selectedPosition);
        }
        if (money != null) {
            int needYuanbao = money;
            // Total yuanbao is checked first, then the drawable limit in jinbi. With 2500000
            // yuanbao and jinbi at 1500000, choosing 2000000 passes the first check and fails the
            // second.
            if (yuanbao < needYuanbao) {
                ToastHelper.showDecodedToast("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            } else if (needYuanbao > jinbi) {
                ToastHelper.showDecodedToast("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            } else {

                showDialog(getActivity(), "");

                // When the pay way is not available, bindAccount runs first, and the spend follows
                // only through a successful onVerifyResult.
                boolean isBound = isPayWayAvailable(this.loginWay);
                if (isBound) {
                    submitWithdraw2();
                } else {
                    ServiceManager.getPayService()
                            .bindAccount(getActivity(), this.loginWay, (success, message) -> onVerifyResult(success, message));
                }
            }
        } else {
            ToastHelper.showDecodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
        }
    }

}
