/*
 * Shows a daily time-limited offer for a charge option, with a countdown that is saved so it
 * carries over between screens and restarts. The view starts hidden, loads today's remaining
 * seconds from MMKV and fetches the option list. refreshVisibility then decides whether to show
 * the view and runs a once-per-second main-thread tick that writes the remaining seconds back
 * under today's date. Nothing is shown while paused, which is the starting state, and only an
 * onResume from the lifecycle given to bindLifecycle clears it. hideTemporarily and
 * resumeFromHidden add a user-driven hidden state on top of that.
 */
package app.drama.view2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import app.drama.freeads.LimitedFreeAdRightsActivity;
import membership.model.MembershipOption;

import java.util.Date;

import app.drama.MemberManager;

import app.ad.factory.DateUtils2;
import app.ad.factory.RequestBuilder;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import response.RechargeIndex;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitedFreeAdView extends FrameLayout {
    /**
     * Seconds granted each new day: 1800, which is 30 minutes.
     */
    private final int defaultCountdown = 1800;
    //当前剩余倒计时
    private int countdownSeconds;
    private Handler countdownHandler;
    /**
     * Set by hideTemporarily and cleared only by resumeFromHidden. While it is set,
     * refreshVisibility does nothing.
     */
    private boolean hiddenByUser;
    private MembershipOption chargeItem;
    /**
     * True when a tick has already decremented countdownSeconds below the value shown and saved,
     * so a pause can add that second back.
     */
    private boolean needsResume;
    private boolean paused = true;
    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;
    //记录是否为今天，确定是否需要从本地刷新下倒计时
    private String todayDate;
    /**
     * Set after opening the charge page, so the next refresh reloads the countdown from storage.
     */
    private boolean chargeOpened;

    public LimitedFreeAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Removing all callbacks drops the pending tick and leaves the remaining seconds unchanged.
     */
    private void stopCountdown() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    private boolean hasExceededDailyAdLimit() {
        // Reloads the countdown when the day has changed since the last load, so a new day starts
        // again from the full default.
        if (!TextUtils.equals(DateUtils2.formatDate(new Date(), "yyyy-MM-dd"), todayDate)) loadCountdown();
        // The stored value has the form date_count. A count above 2 for today passes the limit:
        // today's date with 3 returns true, with 2 it returns false, and a value from another day
        // also returns false.
        String data = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
        if (TextUtils.isEmpty(data)) return false;
        String[] split = data.split("_");
        String time = split.length > 0 ? split[0] : "";
        boolean isSameDay = isSameDay(time, DateUtils2.formatDate(new Date(), "yyyy-MM-dd"));
        if (!isSameDay) return false;
        int count = 0;
        if (split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1])) {
            count = Integer.valueOf(split[1]);
        }
        return count > 2;
    }

    private void loadCountdown() {
        // Uses the seconds saved for today when they parse as digits, and the default otherwise. A
        // saved 0 keeps the view hidden for the rest of that day.
        todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        String data = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split("_");
            String time = split.length > 0 ? split[0] : "";
            boolean isSameDay = isSameDay(time, todayDate);
            if (isSameDay) {
                countdownSeconds = split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1]) ? Integer.valueOf(split[1]) : defaultCountdown;
            } else {
                countdownSeconds = defaultCountdown;
            }
        } else {
            countdownSeconds = defaultCountdown;
        }
    }

    private void startCountdown() {
        // Stopping first keeps at most one tick queued. Two queued ticks would each take a second
        // off every second.
        if (countdownHandler == null) countdownHandler = new Handler(Looper.getMainLooper());
        stopCountdown();
        countdownHandler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    // At zero the 0 is saved so that later loads today see the offer as expired,
                    // and needsResume is cleared because there is no second to give back.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_0");
                    needsResume = false;
                    setVisibility(GONE);
                    return;
                };
                ((TextView) findViewById(R.id.tv_countdown)).setText(DateUtils2.formatDuration(countdownSeconds));
                // The shown value is saved before decrementing: showing 1800 stores 1800 and
                // leaves 1799 in memory.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_" + countdownSeconds);
                countdownSeconds--;
                needsResume = true;
                countdownHandler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Compares the formatted day strings exactly; no date parsing is done.
     */
    private boolean isSameDay(String time1, String time2) {
        return TextUtils.equals(time1, time2);
    }

    private void openChargePage() {
        getContext().startActivity(new Intent(getContext(), LimitedFreeAdRightsActivity.class).putExtra("chargeItem", chargeItem));
        chargeOpened = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the observer and the queued tick would keep referring to a detached view.
        if (lifecycle != null && lifecycleObserver != null) lifecycle.removeObserver(lifecycleObserver);
        stopCountdown();
    }

    public void refreshVisibility() {
        if (paused || hiddenByUser) return;
        // Stays hidden unless membership is not expired, the user is logged in with rights left,
        // today's ad count is over the limit and a charge option has loaded. Because of
        // short-circuiting, the ad check and its day-change reload run only when the earlier
        // checks pass.
        if (MemberManager.getInstance().isExpired() || !ServiceManager.getUserSession().isLoggedIn() || ServiceManager.getUserSession().getRemainingRights() <= 0 || !hasExceededDailyAdLimit() || chargeItem == null) {
            if (getVisibility() == VISIBLE) setVisibility(GONE);
            return;
        }
        // A spent countdown or a return from the charge page reloads the saved value, which can
        // bring a new day's full time.
        if (countdownSeconds <= 0 || chargeOpened) {
            chargeOpened = false;
            stopCountdown();
            loadCountdown();
        }
        if (countdownSeconds > 0) {
            // startCountdown restarts the tick at once, so calling this while the countdown is
            // already running does not double its rate.
            startCountdown();
            if (getVisibility() != VISIBLE) setVisibility(VISIBLE);
        } else {
            if (getVisibility() == VISIBLE) setVisibility(GONE);
        }
    }

    public void resumeFromHidden() {
        if (!hiddenByUser) return;
        hiddenByUser = false;
        refreshVisibility();
    }

    public void pauseCountdown() {
        // Acts only when hidden by the user or paused. Adding the second back makes the next tick
        // show the value that was saved: 1799 in memory returns to 1800.
        if (hiddenByUser || paused) {
            stopCountdown();
            if (needsResume) {
                needsResume = false;
                countdownSeconds++;
            }
        }
    }

    /*
    * 绑定生命周期，自动管理隐藏、显示、暂停、恢复
    * */
    public void bindLifecycle(LifecycleOwner owner) {
        // Detaches from any earlier lifecycle first; a null owner only unbinds.
        if (lifecycle != null && lifecycleObserver != null) lifecycle.removeObserver(lifecycleObserver);
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    paused = false;
                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    paused = true;
                    pauseCountdown();
                }
            };
            // A lifecycle that is already resumed delivers onResume to a new observer right away,
            // so binding from an active screen can show the view without waiting.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void hideTemporarily() {
        if (!hiddenByUser) {
            // The flag is set before pauseCountdown, whose check needs it in order to stop the
            // tick.
            hiddenByUser = true;
            pauseCountdown();
            setVisibility(GONE);
        }
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_limited_collection_free_ad_rights, this);
        // Hidden until refreshVisibility has both the countdown and a charge option.
        setVisibility(GONE);
        loadCountdown();
        RequestBuilder.ofUrl(ServiceManager.getAdService().getApiHost(), "ellatia/recharge-index").addParam("optionType", 1).execute(new RequestService.RequestCallback<RechargeIndex>() {
            @Override
            public Class<RechargeIndex> getClazz() {
                return RechargeIndex.class;
            }

            @Override
            public void onSuccess(RechargeIndex response) {
                if (response == null || !CollectionUtils.isNotEmpty(response.options)) return;
                // Keeps the first option with optionType 1, or null if there is none, in which
                // case the view stays hidden.
                chargeItem = CollectionUtils.find(response.options, option -> option.optionType == 1);
                refreshVisibility();
            }
        });
        QfqFunctionUtil.setClickEvent(this, () -> {
            openChargePage();
        });
    }
}
