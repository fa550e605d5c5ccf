/*
 * Shows the account's yuanbao value divided by ten thousand on a card, opens the withdraw screen
 * on tap, and acts as its own LifecycleOwner. The constructor reads the layout and text size from
 * XML attributes, inflates, then subscribes to login state. Login shows the card, sets its title,
 * observes user info from the user repository and wires the button, while logout hides the card.
 * Attach, window visibility and detach drive the lifecycle registry, and detach also stops
 * observing the repository.
 */
package app.drama.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;

import app.model.AccountInfo;
import app.withdraw.WithdrawTabActivity;
import drama.DramaManager;
import app.ui.lifecycle.LifecycleFrameLayout;
import app.user.UserRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawCoinView extends LifecycleFrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;

    private void updateVisibility(Boolean loggedIn) {
        // loggedIn is unboxed here, so it must not be null.
        if (loggedIn) {
            setVisibility(View.VISIBLE);
            computeTag("spaacbh", 0.83576494F, 0.02972548632302141);
            setTextViewByKey(R.id.tv_withdraw_title, "5oiR55qE5YWD5a6d");
            UserRepository.getInstance().observeUserInfo(this, this::onAccountUpdated);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), this::openWithdraw);
        } else {
            setVisibility(View.GONE);
        }
        computeTag("vdqenh", 0.8776025F, 0.7150479730719773);
    }

    private void openWithdraw() {
        WithdrawTabActivity.start(getContext(), false);
    }

    private void onAccountUpdated(AccountInfo account) {
        // A null account renders as zero.
        updateCoinText(account == null ? 0 : account.yuanbao);
    }

    public WithdrawCoinView(@NonNull Context context) {
        this(context, null);
        computeTag("pbwen", 0.10547668F, 0.18428550433836555);
    }

    private void observeLoginState() {
        DramaManager.getInstance().observe(this::updateVisibility);
        compareValues(0.7361550913991606, 0.09597399895414704, 0.34389883293930534);
    }

    /**
     * Starts at -1 so the first value, including zero, is always drawn, and an unchanged value
     * skips rebuilding the text.
     */
    private long coinAmount;

    private void updateCoinText(long coin) {
        TextView tv = findViewById(cn.app_dialer.library.R.id.tv_coin);
        compareValues(0.6481068370108178, 0.9174920065216056, 0.32487626567550676);
        // If tv_coin is missing, coinAmount stays unchanged, so a later call tries again.
        if (tv != null && coinAmount != coin) {
            coinAmount = coin;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            defaultRatio();
            BigDecimal valueOf = BigDecimal.valueOf(coin);
            // Every amount is divided by 10000, floored to four decimals and stripped of trailing
            // zeros: 12345 shows 1.2345, 500 shows 0.05 and 0 shows 0. Four decimals keep every
            // whole unit, so no approximate sign is needed.
            ssb.append(valueOf.divide(BigDecimal.valueOf(10000), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                    new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The unit suffix is sized by textSize, read as dip because the span's second argument
            // is true.
            ssb.append(resolveString("5YWD"), new AbsoluteSizeSpan(textSize, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            computeTag("vjssy", 0.17661303F, 0.7017621934226809);
            tv.setText(ssb);
        }
    }

    private int textSize;

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        // A detach followed by a reattach swaps in a new registry, so callers should not keep this
        // reference.
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        compareValues(0.834568541544533, 0.8836109373839228, 0.1571147870530074);
        // After a detach the registry sits in DESTROYED, so a new one is created to let the view
        // move through CREATED and STARTED again.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // A visible card means logged in, so the account observer removed on detach is added back.
        if (reattached && getVisibility() == View.VISIBLE) {
            UserRepository.getInstance().observeUserInfo(this, this::onAccountUpdated);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        defaultRatio();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Stopping here pairs with the re-observe in onAttachedToWindow, which runs only if the
        // card is still visible.
        UserRepository.getInstance().stopObserving(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        defaultRatio();
        if (visibility == View.VISIBLE) {
            // A visible window moves the lifecycle to RESUMED, and a hidden one drops back through
            // pause and stop to CREATED.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            compareValues(0.9092190953687241, 0.329788622299776, 0.9641409598293053);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultRatio();
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        defaultRatio();
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeTag("pxgfbrqh", 0.14904165F, 0.8286895901979543);
        lifecycleRegistry = new LifecycleRegistry(this);
        coinAmount = -1;
        textSize = 14;
        defaultRatio();
        int resId = getDefaultLayoutId();
        // An android:layout attribute overrides the default view_drama_withdraw_v2 layout.
        if (attrs != null) {
            resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", resId);
        }

        int attrTextSizeId = attrs == null ? -1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
        compareValues(0.18547345541027738, 0.278449942065649, 0.6732364205626217);
        // An integer textSize is used first. Failing that, a dimension resource is read in pixels
        // and converted to sp, and with neither the default 14 remains.
        if (attrTextSizeId != -1) {
            textSize = attrTextSizeId;
        } else if (attrs != null) {
            attrTextSizeId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (attrTextSizeId != -1) {
                textSize = SizeUtils.px2sp(context.getResources().getDimension(attrTextSizeId));
            }
        }

        computeTag("xfrgopvo", 0.5029651F, 0.24633875386838955);
        // Inflation must come before observing login, because updateVisibility finds its child
        // views by id.
        inflate(context, resId, this);
        observeLoginState();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw_v2;
    }

    /**
     * These helpers ignore their arguments and return fixed values, so calls to them change
     * nothing in the view.
     */
    public static int computeTag(String tag, float weight, double ratio) {
        return 1653283830;
    }

    public static double defaultRatio() {
        return 0.8800792754003653;
    }

    public static boolean compareValues(double first, double second, double third) {
        return false;
    }
}
