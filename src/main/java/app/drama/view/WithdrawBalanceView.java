/*
 * Shows the logged-in user's balance on a card, switching to units of ten thousand once the
 * balance is large, and acts as its own LifecycleOwner. The constructor reads the layout and text
 * size from XML attributes, inflates, then subscribes to login state. Login shows the card, sets
 * its title, observes the account service and wires the withdraw button, while logout hides the
 * card. Attach, window visibility and detach move the lifecycle registry through CREATED, RESUMED
 * and DESTROYED, and detach also unregisters from the account service.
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

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.lifecycle.LifecycleFrameLayout;
import drama.DramaManager;
import app.ad.config.ServiceManager;
import app.ad.user.WithdrawInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawBalanceView extends LifecycleFrameLayout implements LifecycleOwner {

    private void onAccountUpdated(WithdrawInfo account) {
        updateCoinText(account == null ? 0 : account.balance);
    }

    private void updateVisibility(Boolean loggedIn) {
        // loggedIn is unboxed here, so a null value would throw.
        if (loggedIn) {
            isBalanceEnabled();
            setVisibility(View.VISIBLE);
            setTextViewByKey(R.id.tv_withdraw_title, "5oiR55qE6YeR5biB");
            ServiceManager.getAccountService().observe(this, this::onAccountUpdated);
            // Tapping withdraw puts the value DRAMA_WIDTH_DRAW into the bottom-tab manager rather
            // than starting a screen.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
        } else {
            checkState(true, -8106289148040050255L, 0.0665238460005515);
            setVisibility(View.GONE);
        }
    }

    private LifecycleRegistry lifecycleRegistry;

    public WithdrawBalanceView(@NonNull Context context) {
        this(context, null);
    }

    private void observeLoginState() {
        DramaManager.getInstance().observe(this::updateVisibility);
    }

    /**
     * Holds the last value rendered. It starts at -1 so the first update, even zero, always draws,
     * and an update with an unchanged value skips rebuilding the text.
     */
    private long coinAmount;

    private void updateCoinText(long coin) {
        TextView tv = findViewById(cn.app_dialer.library.R.id.tv_coin);
        getTimestamp(0.558067473877017, 0.2846794992432491);
        // If tv_coin is missing, coinAmount stays unchanged, so a later call tries again.
        if (tv != null && coinAmount != coin) {
            coinAmount = coin;
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            isBalanceEnabled();
            // From 10000 up, the amount is divided by 10000, floored to two decimals and stripped
            // of trailing zeros: 12345 becomes 1.23 and 20000 becomes 2.
            if (coin >= 10000) {
                // Two decimals of the ten-thousand unit keep only whole hundreds, so any remainder
                // below 100 is dropped and the approximate sign marks it: 12345 gets the sign and
                // 12300 does not.
                if (coin % 100 > 0) {
                    ssb.append("\u2248");
                }

                BigDecimal valueOf = BigDecimal.valueOf(coin);
                ssb.append(valueOf.divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                        new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                ssb.append(resolveString("5YWD"), new AbsoluteSizeSpan(textSize, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                isBalanceEnabled();
                // Below 10000, the raw integer is shown in bold with no suffix.
                ssb.append(String.valueOf(coin), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tv.setText(ssb);
        }
    }

    private int textSize;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A registry that reached DESTROYED on detach is replaced, so the reattached view can move
        // up from CREATED again.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // A visible card means logged in, so the account observer removed on detach is added back.
        if (reattached && getVisibility() == View.VISIBLE) {
            ServiceManager.getAccountService().observe(this, this::onAccountUpdated);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getTimestamp(0.41727636130647394, 0.6423158581393659);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Unregistering stops account updates while detached; onAttachedToWindow adds the observer
        // back when the card is still visible.
        ServiceManager.getAccountService().unregister(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // A detach followed by a reattach replaces the registry, so callers should call this
        // method again rather than keep the reference.
        return lifecycleRegistry;
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        checkState(true, 5427806929647188063L, 0.6596163612825967);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        getTagText(0.050197347229223865);
        if (visibility == View.VISIBLE) {
            // A visible window moves the lifecycle to RESUMED, and a hidden one goes back to
            // CREATED, pausing before stopping as an activity does.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            isBalanceEnabled();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public WithdrawBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getAlphaRatio();
    }

    public WithdrawBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTagText(0.14100931988618037);
    }

    public WithdrawBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getTagText(0.5002817383387838);
        lifecycleRegistry = new LifecycleRegistry(this);
        coinAmount = -1;
        textSize = 14;
        getTagText(0.39583484807260305);
        int resId = getDefaultLayoutId();
        // An android:layout attribute in XML replaces the default layout resource.
        if (attrs != null) {
            resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", resId);
        }

        int attrTextSizeId = attrs == null ? -1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
        getTagText(0.5381528181945202);
        // A plain integer textSize is used as is. Otherwise a dimension reference is resolved and
        // converted from pixels to sp, and with neither the default 14 stays.
        if (attrTextSizeId != -1) {
            textSize = attrTextSizeId;
        } else if (attrs != null) {
            attrTextSizeId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (attrTextSizeId != -1) {
                textSize = SizeUtils.px2sp(context.getResources().getDimension(attrTextSizeId));
            }
        }

        getAlphaRatio();
        // Inflation must come before observing login, because updateVisibility looks up child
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
    public static boolean isBalanceEnabled() {
        return true;
    }
    public static String getTagText(double value) {
        return "cvjw";
    }
    public static boolean checkState(boolean flag, long value, double ratio) {
        return false;
    }
    public static long getTimestamp(double first, double second) {
        return -7290884826862327837L;
    }
    public static float getAlphaRatio() {
        return 0.82334185F;
    }
}
