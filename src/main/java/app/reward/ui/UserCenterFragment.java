/*
 * Shows the user centre tab with coin, cash and today's earnings taken from results that
 * CoinManager publishes, plus wallet links and a hidden entry to a test screen. onCreateView wires
 * the clicks, triggers a refresh and subscribes bindUserInfo, so the fetched data reaches the
 * views through that observer. Data is refreshed again whenever the fragment becomes visible and
 * on every resume after the first. onLoginStateChanged switches between the account panels and the
 * app icon and name. With isLoggedIn and needsRefresh as defined here, refreshData only calls
 * fetchUserExt.
 */
package app.reward.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.checkin.CoinManager;
import app.checkin.MenuItem2;

import app.util2.StringDecryptor;

import app.calendar.AppStateHelper;
import app.calendar.WalletNavigator;

import vch.qqf.common.utils.Base64Utils;

import app.sdk.core.debug.QfqTestActivity;
import app.base.R;
import app.reward.model.ApiResponse;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends BaseFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Starts true so the first onResume, which follows the load in onCreateView, does not fetch a
     * second time.
     */
    private boolean firstResume;
    /**
     * Time of the latest tap on the coin icon; the 800 ms gap is measured from it.
     */
    private long lastClickTime;
    /**
     * Length of the current run of quick taps on the coin icon.
     */
    private long clickCount;

    public UserCenterFragment() {
        logMetric(0.7782799450562714, 0.79423064F, 1783053312);
        firstResume = true;
    }

    public static UserCenterFragment newInstance() {
        // Starts with an empty arguments bundle; newInstanceWithArgs takes the caller's bundle
        // instead.
        Bundle args = new Bundle();
        getDelay();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        logMetric(0.3479430877873392, 0.38943446F, -820490);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The money panel and the withdraw button both open the wallet.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::openMoneyDetail);
        logStep(0.70131946F, 0.037356257F);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        loadUserData();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        ((TextView) findViewById(R.id.coin_tv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        trackClick("");
        ((TextView) findViewById(R.id.welfareTitleTv)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        ((Button) findViewById(R.id.withdrawBtn)).setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    private void loadUserData() {
        refreshData();
        logMetric(0.6078583061587837, 0.25417072F, 724122303);
        // Observes with this fragment as the owner; each published result is passed to
        // bindUserInfo.
        CoinManager.getInstance().observeResult(this, this::bindUserInfo);
        logStep(0.8555828F, 0.3146509F);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only a change to visible triggers a refresh; hiding does nothing.
        if (visible) {
            logMetric(0.537683251118378, 0.08544499F, -306670740);
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(0.30066925F, 0.20312726F);
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        logStep(0.18335152F, 0.040623724F);
    }

    public void refreshData() {
        if (isLoggedIn()) {
            getDelay();
            CoinManager.getInstance().fetchUserExt();
        }
        // needsRefresh returns false here, so loadUser is skipped.
        if (needsRefresh()) {
            CoinManager.getInstance().loadUser();
        }
    }

    /**
     * A null result or a null ext leaves the views unchanged.
     */
    private void bindUserInfo(ApiResponse data) {
        try {
            if (data != null && data.ext != null) {
                logStep(0.4600373F, 0.5443881F);

                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + data.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.ext.getCash() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + data.ext.getToday());
                trackClick("");
                // The second text for dailyBeanTv replaces the plain number set just above it.
                String coinStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.ext.getToday() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                SpannableStringBuilder coinSsb = new SpannableStringBuilder(coinStr);
                // Colours from index 4 up to the last two characters; for a string of length 11
                // that is indexes 4 to 8. A string shorter than 6 makes the span invalid, which
                // the catch below absorbs.
                coinSsb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), 4, coinStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(coinSsb);
            }
        } catch (Exception e) {
            // Any exception, including an unparseable colour, is printed and stops the binding,
            // leaving earlier views as already set.
            e.printStackTrace();
            return;
        }
        getDelay();
    }

    private void onWithdrawClick(View view) {
        WalletNavigator.openWallet(getActivity());
    }

    // fifteen quick taps on the coin icon open the test screen
    private void onCoinClick(View view) {
        // A tap more than 800 ms after the previous one starts a new run at 1; faster taps add to
        // it, and on the fifteenth the count resets to 0 before the test screen opens.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            trackClick("");
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 15) {
                logMetric(0.9327355735047922, 0.2103244F, 711780333);
                clickCount = 0;
                QfqTestActivity.launch(getContext());
            }
        }
        logMetric(0.5478496902103651, 0.12851483F, -174422372);
        // Updated on every tap, so the gap is measured between consecutive taps, not from the
        // first tap of the run.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void onLoginStateChanged() {
        // isShow is true when logged out: the money, welfare and task panels are hidden and the
        // app icon and name are shown, and the reverse when logged in.
        boolean isShow = !AppStateHelper.isLoggedIn();
        trackClick("");
        findViewById(R.id.moneyInfoPnl).setVisibility(isShow ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isShow ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isShow ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isShow ? View.VISIBLE : View.GONE);
        trackClick("");
        findViewById(R.id.appNameTv).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void openMoneyDetail(View view) {
        WalletNavigator.openWallet(getActivity());
    }

    public static long trackClick(String text) {
        return 5021497936140294097L;
    }

    public static float getDelay() {
        return 0.7948499F;
    }

    public static String logStep(float x, float y) {
        return "";
    }

    public static float logMetric(double ratio, float scale, int code) {
        return 0.14393365F;
    }

    /**
     * Always true here, so refreshData always requests the user extension data.
     */
    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public ArrayList<MenuItem2> getMenuItems() {
        return null;
    }

    public boolean needsRefresh() {
        return false;
    }

}
