/*
 * Shows the user's withdraw balance, and it is visible only while DramaManager reports that it
 * should be shown. While shown, it subscribes to withdraw info from ServiceManager and draws it as
 * styled text, with the subscription owned by its own lifecycle. Attach and detach move that
 * lifecycle between CREATED and DESTROYED, and window visibility moves it through start/resume and
 * pause/stop. The android:layout attribute chooses the inflated layout, and the android:text
 * attribute chooses cash or coin display.
 */
package app.drama.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.rainview.R;


import java.util.Locale;

import app.ui.lifecycle.LifecycleFrameLayout;

import drama.DramaManager;

import app.ad.config.ServiceManager;

import app.ad.user.WithdrawInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现控件
 */
public class DramaWithdrawView extends LifecycleFrameLayout implements LifecycleOwner {

    public DramaWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    private int coinTextSize;
    /**
     * Starts at -1, so the first info whose balance differs is drawn. A later info with the same
     * balance is skipped even when its amount has changed.
     */
    private long lastBalance;
    /**
     * True only when android:text is exactly "cash". Otherwise the coin balance is shown.
     */
    private boolean cashMode;
    /**
     * Remembers the last visibility event, so re-attaching can decide whether to subscribe again.
     */
    private boolean shown;

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lastBalance = -1;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        // Reads index 0 of the styleable as the suffix text size, defaulting to 15sp converted to
        // pixels.
        coinTextSize = typedArray.getDimensionPixelSize(0, SizeUtils.sp2px(15));
        typedArray.recycle();

        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        String text = "coin";
        if (attrs != null) {
            // When attrs are present but have no android:text, this yields null, which leaves coin
            // mode selected.
            text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        }
        cashMode = "cash".equals(text);

        FrameLayout.inflate(context, layoutId, this);

        registerListeners();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    private void registerListeners() {
        DramaManager.getInstance().observeVisibility(this::updateVisibility);
    }

    private void updateVisibility(Boolean show) {
        shown = show;
        if (show) {
            setVisibility(View.VISIBLE);

            // Runs on every show event; the observer is tied to this view's own lifecycle.
            ServiceManager.getInstance().observeWithdrawInfo(this, this::onCoinInfo);

            // A click stores a key in BottomTabManager.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> {
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
        } else {
            setVisibility(View.GONE);
        }
    }


    private void onCoinInfo(WithdrawInfo coinInfo) {
        bindWithdrawInfo(coinInfo);
    }

    /**
     * Initialized as a field, so it exists before the constructor's registration can deliver a
     * visibility event.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Removing before observing again keeps a repeated attach from leaving two subscriptions.
        if (shown) {
            ServiceManager.getInstance().removeWithdrawInfoObserver(this);
            ServiceManager.getInstance().observeWithdrawInfo(this, this::onCoinInfo);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moved to DESTROYED before the observer is removed explicitly.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

        ServiceManager.getInstance().removeWithdrawInfoObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both events are sent in order for each change, so the registry moves between resumed and
        // created states.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * 绑定提现数据
     */
    public void bindWithdrawInfo(WithdrawInfo info) {
        if (info == null) return;
        // Repeated infos with an unchanged balance are ignored, which avoids rebuilding the text.
        if (lastBalance == info.balance) return;

        lastBalance = info.balance;

        SpannableStringBuilder sp = new SpannableStringBuilder();
        // Cash mode shows the amount in bold with two decimals (1.5 becomes "1.50") followed by a
        // fixed suffix. Coin mode shows the bold balance followed by a suffix built from the
        // amount. Both suffixes use coinTextSize.
        if (cashMode) {
            sp.append(String.format(Locale.getDefault(), "%.2f", info.amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.append(resolveString("5YWD"), new AbsoluteSizeSpan(coinTextSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            sp.append(String.valueOf(info.balance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.append(formatString("4omIJS4yZuWFgw==", info.amount), new AbsoluteSizeSpan(coinTextSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        ((TextView) findViewById(R.id.tv_withdraw_coin)).setText(sp);
    }

}
