/*
 * Shows the user's coin balance as a decimal amount with a suffix, and opens WithdrawTabActivity
 * on click. The view is visible only while the user is logged in and the membership has not
 * expired. It is its own LifecycleOwner: window attach, detach and visibility changes drive its
 * registry, which governs the balance and member observers registered with this view. Login
 * changes come through an observer registered once in the constructor. Logging in registers those
 * observers, a detach removes them, and the next attach registers them again.
 */
package melrerel.xsyju0.yfvndyqw3.coinview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.withdraw.WithdrawTabActivity;

import app.model.AccountInfo;

import cn.app_dialer.library.R;

import drama.DramaManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.drama.MemberManager;

import member.MemberInfo;

import app.ui.lifecycle.LifecycleFrameLayout;

import app.user.UserRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoinView extends LifecycleFrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;
    private int coinAmount;
    private boolean isLoggedIn;

    public CoinView(@NonNull Context context) {
        this(context, null);
    }

    public CoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // A value of -1 matches no real balance, so the first update is always drawn, even a
        // balance of 0.
        this.coinAmount = -1;
        inflate(context, com.finedrama.rainview.R.layout.view_drama_yuanbao, this);
        DramaManager.getInstance().observeLoginState(isLogin -> onLoginStateChanged(isLogin));
    }

    /**
     * 登录态发生变化时触发
     */
    private void onLoginStateChanged(Boolean loggedIn) {
        // Stored so that onAttachedToWindow can register the observers again after a detach.
        isLoggedIn = loggedIn;
        if (loggedIn) {
            refreshVisibility(MemberManager.getInstance().isExpired());
            UserRepository.getInstance().observeUserInfo(this, accountInfo -> onBalanceUpdated(accountInfo));
            QfqFunctionUtil.setClickEvent(this, this::openCoinPage);
            MemberManager.getInstance().observeMemberInfo(this, memberInfo -> onAccountChanged(memberInfo));
        } else {
            setVisibility(GONE);
        }
    }

    private void onAccountChanged(MemberInfo memberInfo) {
        refreshVisibility(MemberManager.getInstance().isExpired());
    }

    private void refreshVisibility(boolean isExpired) {
        // Changes visibility only when it differs from the target: an expired membership hides the
        // view, and an active one shows it.
        if (isExpired && getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else if (!isExpired && getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    private void openCoinPage() {
        WithdrawTabActivity.start(getContext(), false);
    }

    private void onBalanceUpdated(AccountInfo accountInfo) {
        // A null account is shown as 0 coins.
        showCoinAmount(accountInfo == null ? 0 : accountInfo.yuanbao);
    }

    private void showCoinAmount(int coins) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        // Skips the redraw when the amount is unchanged or the layout has no tv_coin view.
        if (tvCoin != null && coinAmount != coins) {
            coinAmount = coins;
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            // Divides by 10000 to four decimals, rounding down, then drops trailing zeros: 12345
            // gives "1.2345", 15000 gives "1.5" and 0 gives "0".
            BigDecimal money = BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(10000.0F), 4, RoundingMode.FLOOR).stripTrailingZeros();
            spannable.append(money.toPlainString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The suffix is drawn at size 8, with the true flag making that size
            // density-independent pixels.
            spannable.append(resolveString("5YWD"), new AbsoluteSizeSpan(8, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tvCoin.setText(spannable);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A LifecycleRegistry cannot leave DESTROYED, so after a detach a new one is built and, if
        // the user is logged in, the observers are registered again against it.
        if (this.lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            if (isLoggedIn) {
                onLoginStateChanged(true);
            }
        }
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroying the registry and removing both observers stops balance and member updates
        // while the view is detached; onAttachedToWindow rebuilds both.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        UserRepository.getInstance().stopObserving(this);
        MemberManager.getInstance().removeMemberObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visible window moves the registry through START and then RESUME; otherwise it goes
        // back through PAUSE and then STOP, in that order.
        if (visibility == VISIBLE) {
            this.lifecycleRegistry.handleLifecycleEvent(
                    Lifecycle.Event.ON_START
            );
            this.lifecycleRegistry.handleLifecycleEvent(
                    Lifecycle.Event.ON_RESUME
            );
        } else {
            this.lifecycleRegistry.handleLifecycleEvent(
                    Lifecycle.Event.ON_PAUSE
            );
            this.lifecycleRegistry.handleLifecycleEvent(
                    Lifecycle.Event.ON_STOP
            );
        }
    }
}
