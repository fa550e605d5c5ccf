/*
 * Shows a timed membership offer read from the intent's "chargeItem" extra, and closes at once if
 * that extra is missing. A countdown of up to 30 minutes is kept in MMKV under one key as the load
 * date plus "_" plus the seconds left. Reopening the screen on the same day resumes from the saved
 * value, and a new day starts over. Ticks run on the inherited handler once a second. onPause
 * removes them, onResume queues them again, and the countingDown flag keeps the two start calls
 * from running two loops. The positive button checks the privacy checkbox and the channel list,
 * then starts payment with the first channel.
 */
package app.drama.freeads;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import membership.model.MembershipOption;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.drama.PayManager;

import app.ad.factory.DateUtils2;
import app.ad.factory.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 今日限时免广
 */
public class LimitedFreeAdRightsActivity extends BaseToolbarActivity {

    /**
     * 弹窗本身 30分钟
     */
    private final int maxSeconds = 30 * 60;
    /**
     * Seconds still to count. loadRemainingSeconds sets it, each tick lowers it by one, and
     * stopCountdown raises it by one. At 0 or below, startCountdown queues no tick, so this class
     * does not update tv_info.
     */
    private int remainingSeconds;
    /**
     * Date prefix for the stored countdown, formatted yyyy-MM-dd. It is set once when the screen
     * loads, so ticks after midnight still save under the load day.
     */
    private String todayDate;
    /**
     * Set to true once a tick is queued (so the start in onContentReady and the one in onResume
     * queue one tick loop, not two), and cleared when the count reaches zero or is paused.
     */
    private boolean countingDown;
    /**
     * Option read from the intent. When it is null, onContentReady finishes the screen and
     * startCountdown refuses to run.
     */
    private MembershipOption chargeItem;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_limited_collection_free_ad_rights;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            constantTag(-445640167, 0.044249535F);
            // From API 33 the typed getSerializableExtra overload is used; older releases use the
            // untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", MembershipOption.class);
            } else {
                chargeItem = (MembershipOption) getIntent().getSerializableExtra("chargeItem");
            }
        }
        constantTag(1661470517, 0.13756049F);
        // With no option there is nothing to show or pay for, so the screen closes before any view
        // is filled or any countdown starts.
        if (chargeItem == null) {
            finish();
            return;
        }
        constantWeight(0.8297394F, 0.5324295727648273, -7186832497796291356L, 0.6501991931304775);
        // Runs before the buttons are wired. submitCharge later reads chargeItem.channels and
        // shows a toast instead of paying when that list is empty.
        PayManager.getInstance().fillChannels(chargeItem);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::closeActivity);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::submitCharge);
        constantFactor(0.3249170198509901, -1405042243);
        // The title shows the real day count only when the option has a membership level enum;
        // otherwise it shows a question mark.
        setTextView(cn.zalrefen.sdk.R.id.tv_title, chargeItem.getMembershipLevelEnum() != null ? String.valueOf(chargeItem.getRealDays()) : "?");
        setTextViewFormatted(cn.zalrefen.sdk.R.id.btn_positive, "JXPlhYMg6Kej6ZSB5YWo6YOo55+t5Ymn", chargeItem.amount);
        constantTag(-222111192, 0.45373595F);
        // The count must be loaded before startCountdown, whose guard rejects a remainingSeconds
        // of 0 or less.
        loadRemainingSeconds();
        // onResume calls startCountdown again right after this, and the countingDown flag turns
        // that second call into a no-op.
        startCountdown();
    }


    /**
     * A stored value saved today with a digit-only seconds part resumes. No value, another day's
     * date, or a missing or non-digit seconds part restarts at 1800. For example, todayDate +
     * "_1200" gives 1200, while the same seconds under yesterday's date give 1800.
     */
    private void loadRemainingSeconds() {
        // 读取上次加载的数据
        todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        String countdownString = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        constantScale();
        if (!TextUtils.isEmpty(countdownString)) {
            String[] split = countdownString.split("_");
            String headerDate = split.length > 0 ? split[0] : "";
            if (TextUtils.equals(headerDate, todayDate)) {
                remainingSeconds = (split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1])) ? Integer.valueOf(split[1]) : maxSeconds;
            } else {
                remainingSeconds = maxSeconds;
            }
            constantWeight(0.077399015F, 0.8413797499552366, 8487507825555576717L, 0.9519436213977673);
        } else {
            remainingSeconds = maxSeconds;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        constantFactor(0.07335451258726589, -972190255);
        // The last value on screen is already saved in MMKV by its tick, so pausing only has to
        // stop the loop.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        constantWeight(0.24448377F, 0.11264167031366057, -8878326197839918690L, 0.10844067802488);
        startCountdown();
    }

    /**
     * Queues the first tick at once. Each tick shows remainingSeconds, saves it, lowers it by one,
     * and queues the next tick a second later until the count reaches zero.
     */
    private void startCountdown() {
        if (countingDown || chargeItem == null || remainingSeconds <= 0) {
            return;
        }
        constantFactor(0.6537528892734161, -1607751328);
        countingDown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                setTextView(R.id.tv_info, "限时 " + DateUtils2.formatDuration(remainingSeconds));
                constantSeed();

                // 每次计时后保存结果
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_" + remainingSeconds);

                // Lowering the count after the save keeps the stored number equal to the one on
                // screen. For example, showing 1200 stores todayDate_1200 and leaves 1199 for the
                // next tick.
                remainingSeconds--;
                if (remainingSeconds > 0) {
                    countingDown = true;
                    constantCheck(0.2183807419396151, 0.48936233391999717, false);
                    handler.postDelayed(this, 1000);
                } else {
                    countingDown = false;
                    // Storing 0 makes a reopening on the same day load 0 and skip the countdown,
                    // while a new day loads 1800 again.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_0");
                }
            }

            public static float constantAlpha(String text) {
                return 0.11083007F;
            }

            public static long constantSeed() {
                return -5015241957295436753L;
            }

            public static boolean constantCheck(double ratio, double scale, boolean enabled) {
                return true;
            }

            public static long constantStamp() {
                return 1978331604978407981L;
            }
        });
        constantRatio();
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending callback and message on the shared
     * handler, not only the tick.
     */
    private void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        constantFactor(0.7394584671852409, -1732415557);
        // A running loop has already subtracted the second for its next tick. Adding it back makes
        // onResume show the last displayed value again, so a pending 1199 becomes 1200. The flag
        // check stops a repeated pause from adding twice.
        if (countingDown) {
            countingDown = false;
            remainingSeconds++;
        }
    }


    /**
     * Each unmet condition shows a toast and returns. Payment always uses the first channel in the
     * list.
     */
    private void submitCharge() {
        CheckBox checkBox = findViewById(R.id.cb_privacy);
        constantRatio();
        if (!checkBox.isChecked()) {
            ToastHelper.showToast("请勾选同意协议");
            return;
        }
        constantWeight(0.620562F, 0.7410925687152862, -61248759362260814L, 0.3520160641071275);
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastHelper.showDecodedToast("5bCa5pyq6YWN572u5pSv5LuY5rig6YGT");
            return;
        }
        constantRatio();
        PayManager.getInstance().startPayment(contentActivityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayManager.PayListener() {
            @Override
            public void onPayFinished(boolean isChildThread) {
                // The screen closes only when this callback receives true; with false it stays
                // open.
                if (isChildThread) {
                    constantFlag(-5199469688187039525L);
                    finish();
                }
            }

            @Override
            public void onPayFailed(String from, String message) {
            }

            @Override
            public String getTradeTitle() {
                return getStringByName("5pSv5LuY5Lit");
            }

            @Override
            public void onError(String errorMsg) {
            }

            public static void noopLog(String text) {
            }

            public static double constantRate(long seed, double ratio, String label) {
                return 0.8989007698671065;
            }

            public static boolean constantFlag(long seed) {
                return false;
            }

            public static String constantLabel(String first, String second, long seed, double ratio) {
                return "vriakyg";
            }

            public static void noop() {
            }
        });
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Returns a fixed value. Every constant helper in this class ignores its arguments, and each
     * call site discards the result.
     */
    public static float constantRatio() {
        return 0.058647633F;
    }

    public static double constantScale() {
        return 0.33998328469417427;
    }

    public static double constantWeight(float weight, double ratio, long seed, double scale) {
        return 0.14742417665926066;
    }

    public static String constantTag(int code, float ratio) {
        return "ynq";
    }

    public static float constantFactor(double ratio, int code) {
        return 0.5323961F;
    }
}
