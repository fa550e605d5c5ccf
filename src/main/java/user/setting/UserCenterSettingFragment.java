/*
 * Builds the user center screen: a header with avatar and nickname, a balance panel shown only
 * when the user session's checkState is true, and the inherited settings list with its own row
 * layout. onCreateView runs the header, the balance panel and then the list. Balance updates
 * arrive through an account service listener that initMoneyView registers and onDestroy removes.
 * The withdraw button opens either the coin URL passed in the arguments or a fallback built from
 * the ad service URL.
 */
package user.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.app.user.R;

import app.util2.StringDecryptor;

import app.ad.config.ServiceManager;

import app.checkin.CoinManager;

import app.ad.url.UrlBuilder;

import app.ad.user.UserInfo;
import app.ad.user.WithdrawInfo;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.sdk.core.debug.QfqTestActivity;

public class UserCenterSettingFragment extends BaseSettingFragment {


    /**
     * Stores coinUrl under a decrypted argument key only when it is non-empty. With null or "",
     * the bundle stays empty and onWithdrawClick falls back to its default URL.
     */
    public static UserCenterSettingFragment newInstance(String coinUrl) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(coinUrl)) {
            args.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinUrl);
        }
        UserCenterSettingFragment fragment = new UserCenterSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterSettingFragment newDefaultInstance() {
        return newInstance(null);
    }


    private void onWithdrawClick() {
        // Reads the same decrypted key that newInstance writes.
        String coinUrl = getArguments() != null ? getArguments().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(coinUrl)) {
            // Fallback: the ad service URL followed by a decrypted suffix.
            coinUrl = ServiceManager.getAdService().getAdUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        ServiceManager.getAdService().openUrl(getActivity(), new UrlBuilder().setUrl(coinUrl).setNeedLogin(false));
    }

    /**
     * A null info is ignored. The balance is the main text and the formatted amount is appended at
     * 15 dp. Any exception, such as a format mismatch, is printed and leaves the previous text in
     * place.
     */
    private void showBalance(WithdrawInfo info) {
        try {
            if (info != null) {
                SpannableStringBuilder spanner = new SpannableStringBuilder(String.valueOf(info.balance));
                String extra = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.amount);
                spanner.append(extra, new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, spanner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The header is set first, then the balance panel, then the list built by the base class.
        initUserInfo();
        initMoneyView();
        setupList();
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in initMoneyView. This runs even when the session check
        // skipped registering it.
        ServiceManager.getAccountService().removeListener(this);
        super.onDestroy();
    }

    public void initMoneyView() {
        View moneyView = findViewById(R.id.ll_money);
        // Returns early when the layout has no ll_money.
        if (moneyView == null) return;
        if (ServiceManager.getUserSession().checkState()) {
            moneyView.setVisibility(View.VISIBLE);
            CoinManager.getInstance().fetchUserExt();
            // Registered with this fragment as owner, so onDestroy can remove it. Each callback
            // redraws tv_money through showBalance.
            ServiceManager.getAccountService().addListener(this, info -> {
                showBalance(info);
            });
            int btn_withdraw = R.id.btn_withdraw;
            setTextView(btn_withdraw, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(btn_withdraw), () -> {
                onWithdrawClick();
            });
        } else {
            moneyView.setVisibility(View.GONE);
        }
    }

    /**
     * iv_logo is used without a null check, so the content layout must contain it. The default
     * head image is the placeholder, the error image, and the image used when there is no avatar
     * URL.
     */
    public void initUserInfo() {
        UserInfo info = ServiceManager.getAccountService().getUserInfo();
        ImageView logo = findViewById(R.id.iv_logo);
        if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
            QfqImageUtil.load(logo, info.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            logo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Seven taps, each within 800 ms of the one before, launch QfqTestActivity. Earlier taps
        // do nothing.
        logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onBeforeTriggerClick(View v, int eventCount) {
            }

            @Override
            public void onTriggerClick(View v) {
                QfqTestActivity.launch(getActivity());
            }
        });
        // The nickname is empty when no user info is available.
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }


}
