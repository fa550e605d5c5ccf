/*
 * Activity that spends the yuanbao balance on one of three amounts picked in a RadioGroup. It
 * watches user info to keep the yuanbao and jinbi fields and the balance text current. It then
 * fetches user info and, on success, loads the config to set LoginWay before wiring the positive
 * button in onLoginWayLoaded. On tap, the chosen amount is scaled by jinbiUnit and checked against
 * both balances. It is then sent through spendYuanbao, with bindAccount first when LoginWay is not
 * bound. A successful spend finishes the activity.
 */
package app.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import app.model.AccountInfo;

import app.ad.factory.ToastHelper;

import app.ad.callback.ResultCallback;

import app.ad.config.ServiceManager;

import app.user.UserRepository;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawYuanbaoDialog extends BaseToolbarActivity {

    /**
     * Pay channel name from config, defaulting to wechat. It picks both the pay type and the
     * binding target, and stays null until the config callback runs.
     */
    private String LoginWay;
    private int jinbi, yuanbao;
    /**
     * Scale from a selected amount to balance units: 100 becomes 1000000.
     */
    private final float jinbiUnit = 10000f;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    /**
     * Result of bindAccount. On success the spend is sent; otherwise only the message is shown.
     */
    private void onVerifyResult(boolean success, String message) {
        if (success) {
            withdraw();
        } else {

            ToastHelper.showToast(message);
        }
    }

    private void closeDialog() {
        finish();
    }
    @Override
    public int getThemeColor() {return 0;}
    @Override
    public boolean shouldAnimateFinish() {return true;}
    @Override
    public boolean allowBackPress() {return false;}

    private int getPayType() {
        // Only the exact string alipay maps to 2; every other value, null included, maps to 1.
        return "alipay".equals(this.LoginWay) ? 2 : 1;
    }

    /**
     * No progress dialog is involved here. The error path shows the message and leaves the
     * activity open.
     */
    private void withdraw() {
        UserRepository.getInstance().spendYuanbao(getPayType(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                ToastHelper.showDecodedToast("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");

                finish();

            }

            @Override
            public void onError(String message) {
                ToastHelper.showToast(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the observation registered in onContentReady, before the base class teardown.
        UserRepository.getInstance().stopObserving(this);
        super.onDestroy();
    }
    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        UserRepository.getInstance().observeUserInfo(this, accountInfo -> updateBalance(accountInfo));

        // The positive button gets its handler only after this fetch returns a non-null account
        // and the config loads; until then this activity sets no handler on it.
        UserRepository.getInstance().fetchUserInfo(new ResultCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                if (accountInfo != null) {
                    ServiceManager.getConfigService().loadConfig(config -> {
                        // A null config or a missing key falls back to wechat.
                        LoginWay = config != null ? config.optString("loginWay", "wechat") : "wechat";

                        onLoginWayLoaded();
                    });
                }else {
                    ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            @Override
            public void onError(String message) {
                ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> closeDialog());
        // The coin tab only stores a key in BottomTabManager; it does not itself close this
        // screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
    }


    /**
     * Same formatting as the amount page: four decimals rounded down, trailing zeros stripped. So
     * 25000 shows as 2.5 with the suffix, and anything below 10000 shows as the raw integer.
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
            BigDecimal dec = BigDecimal.valueOf(yuanbao).divide(
                    BigDecimal.valueOf(YUANBAO_UNIT),
                    4,
                    RoundingMode.FLOOR
            ).stripTrailingZeros();

            String convertText = dec.toPlainString();
            sb.append(convertText, boldSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(getStringByName("5YWD"), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            sb.append(String.valueOf(yuanbao), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Writes to tv_yuanbao; a null AccountInfo redraws the last known balance.
        setTextView(R.id.tv_yuanbao, sb);
    }

    private void onLoginWayLoaded() {
        final RadioGroup rgbWithdraw = findViewById(R.id.rgb_withdraw);

        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> {
            int money = 0;
            // An unchecked group returns -1, which matches no id and leaves money at 0.
            int checkedId = rgbWithdraw.getCheckedRadioButtonId();

            if (checkedId == R.id.rb_100) {
                money = 100;
            } else if (checkedId == R.id.rb_200) {
                money = 200;
            } else if (checkedId == R.id.rb_300) {
                money = 300;
            }

            if (money > 0) {
                // Amount scaled to balance units: 200 × 10000 = 2000000, which the float holds
                // exactly for these three choices.
                int requiredBalance = (int) (money * jinbiUnit);

                // Total balance is checked first, then the drawable limit in jinbi.
                if (yuanbao < requiredBalance) {
                    ToastHelper.showDecodedToast("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
                } else if (requiredBalance > jinbi) {
                    ToastHelper.showDecodedToast("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
                } else {
                    // Binding state comes from UserRepository for the current LoginWay. Unbound
                    // accounts go through bindAccount and onVerifyResult before withdraw.
                    boolean isBound = UserRepository.getInstance().isBound(LoginWay);
                    if (isBound) {
                        withdraw();
                    } else {

                        ServiceManager.getPayService()
                                .bindAccount(contentActivityRef.get(), LoginWay, (success, message) -> onVerifyResult(success, message));
                    }
                }
            } else {

                ToastHelper.showDecodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            }
        });

    }

}
