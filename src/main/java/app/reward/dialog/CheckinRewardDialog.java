/*
 * An Android check-in dialog screen that runs an optional three-second countdown, requests a
 * throttled check-in, and may play a video ad before showing the result. The countdown, a tap on
 * the action area, onResume and the day timer all lead into requestCheckin, which cancels any
 * pending tick. It defers forced requests while isLoading is true by setting pendingRefresh. Ad
 * callbacks funnel into onAdResult or onAdCompleted, and the server reply in onCheckinResponse
 * launches CheckInResultDialog and closes this screen. bindDayView draws each day cell as past,
 * current or future, and the current cell may start a CountDownTimer that re-arms the countdown
 * when it ends.
 */
package app.reward.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.reward.newcomer.R;
import app.reward.newcomer.dialog.base.BaseRewardActivity;

import org.json.JSONObject;

import app.util2.StringDecryptor;

import ads.AdManager;

import app.ad.VideoAdHelper;
import app.ad.AdCallbacks;
import app.ad.AdLoadHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinRewardDialog extends BaseRewardActivity {

    /**
     * Runs on handler once per second: each call shows the current value, decrements it and
     * reschedules itself. Once countdown reaches 0 or stopped is set, it shows the value clamped
     * at 0 and forces a check-in. With countdown = 3 the label shows 3, 2, 1 at about 0 s, 1 s and
     * 2 s, then 0 at about 3 s before requestCheckin(true).
     */
    private void updateCountdown(TextView tvCountdown) {
        if (countdown <= 0 || stopped) {
            tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
            requestCheckin(true);
        } else {
            tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownRunnable, 1000);
        }
    }

    /**
     * Shared sink for the video callback's onResponse and the splash callback's
     * onDeprecatedResult, which passes a null message. Success shows the result with ad display
     * off and the model's result flag; failure shows the error state.
     */
    private void onAdResult(boolean isSuccess, String message) {
        if (isSuccess) {
            showResult(false, model.isResultEnabled(), message);
        } else {
            showError();
        }
    }

    /**
     * Click handler for ll_action; a non-forced request is dropped, not queued, if a request is
     * already loading.
     */
    private void refreshCheckin() {
        requestCheckin(false);
    }

    /**
     * Removing the pending tick first means a manual tap or a forced call stops the auto countdown
     * from firing a second request.
     */
    public synchronized void requestCheckin(boolean force) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // 请求进行中时只记录待刷新，恢复后再处理
        if (isLoading) {
            // Only forced requests are remembered; onResume replays them once loading has ended.
            if (force) {
                pendingRefresh = true;
            }
            return;
        }
        pendingRefresh = false;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + force;
        // The work is handed to the throttle helper under a key with a 3000 ms window rather than
        // run directly.
        QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> doCheckin(force), 3000L);
    }

    /**
     * Completion action passed to requestAd: it closes the ad on the current activity and shows
     * the result with both flags false and no message.
     */
    private void onAdCompleted() {
        AdManager.getInstance().closeAd(activityRef.get());
        showResult(false, false, "");
    }

    /**
     * When the model allows a check-in, the toast text depends on the force flag, and the forced
     * branch Base64-decodes its text. It then either plays a video ad or completes directly via
     * onCheckinDone. When not allowed, it shows a toast and the error state.
     */
    private void doCheckin(boolean state) {
        if (model.isCheckinAvailable()) {
            if (model.videoEnabled) {
                showToast(0, state ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                showVideoAd();
            } else {
                showToast(0, state ? new String(Base64Utils.decode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                onCheckinDone();
            }
        } else {
            showToast(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            showError();
        }
    }

    /**
     * Also called from the day timer's onFinish, so the dialog re-arms the auto check-in once the
     * waiting period ends.
     */
    private void startCountdown() {
        final TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (model.isCheckinAvailable()) {
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            if (model.videoEnabled) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (model.countdownEnabled) {
                // Three ticks give the user about three seconds before the forced check-in.
                countdown = 3;
                // The runnable is stored as it is posted so requestCheckin and later
                // startCountdown calls can remove it.
                handler.post(countdownRunnable = () -> updateCountdown(tvCountdown));
            } else {
                tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdown.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private String getAdSlotId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdAppId() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when AdManager reports an ad available; otherwise it uses the model's configured
     * style.
     */
    private int getAdStyle() {
        return AdManager.getInstance().isAdAvailable() ? -1 : model.adStyle;
    }

    private String getAdPlacement() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Requests an ad with both a video and a splash callback, so either route can report back.
     * onVideoShow and onAdShow close the ad on the current activity as soon as it appears.
     * Outcomes reach onAdResult, and the completion lambda reaches onAdCompleted; the remaining
     * events are forwarded to the helper classes.
     */
    private void showVideoAd() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Activity context = activityRef.get();
        AdManager.getInstance().requestAd(context, getAdStyle(), getAdPlacement(), getAdSlotId(), getAdAppId(), () -> onAdCompleted(), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isSuccess, String errorMsg) {
                CheckinRewardDialog.this.onAdResult(isSuccess, errorMsg);
            }

            @Override
            public void onVideoShow(String source) {
                AdManager.getInstance().closeAd(activityRef.get());
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHelper.notifyVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHelper.notifyRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHelper.notifyVideoSkip(this);
            }
        }, new AdCallbacks.SplashCallback() {

            @Override
            public void onResponse(boolean isSuccess, String errorMsg) {
                AdLoadHelper.notifyResponse(this, isSuccess, errorMsg);
            }

            @Override
            public void onAdShow() {
                AdManager.getInstance().closeAd(activityRef.get());
            }

            @Override
            public void onAdClicked() {
                AdLoadHelper.notifyAdClicked(this);
            }

            @Override
            public void onSkip() {
                AdLoadHelper.notifyAdSkip(this);
            }

            @Override
            public void onDeprecatedResult(boolean isSuccess) {
                CheckinRewardDialog.this.onAdResult(isSuccess, null);
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                AdLoadHelper.notifyError(this, statusCode, errorMsg);
            }
        });
    }

    /**
     * Replays a forced check-in that arrived while a request was loading.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isLoading && pendingRefresh) {
            requestCheckin(true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onCheckinResponse(boolean isSuccess, JSONObject response) {
        // The code is read before the success check, so response must be non-null even on failure.
        int code = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (isSuccess) {
            JSONObject data = response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A missing nested object yields reward 0 and an empty tag rather than failing.
            int reward = data != null ? data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
            String tag = data != null ? data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
            CheckInResultDialog.launch(activityRef.get(), code, reward, tag);
        } else {
            showError();
        }
        // Both branches close this screen, so it is never reused after a reply.
        finish();
    }

    /**
     * Uses the same style, placement, slot and app id as showVideoAd but registers no callbacks;
     * without video it asks AdManager to play a video instead.
     */
    @Override
    public void showAd() {
        if (model.videoEnabled) {
            final AdManager adManager = AdManager.getInstance();
            final Activity context = activityRef.get();
            final int adStyle = getAdStyle();
            final String adTag = getAdPlacement();
            final String adSlotId = getAdSlotId();
            final String appId = getAdAppId();
            adManager.showAd(context, adStyle, adTag, adSlotId, appId);
        } else {
            final Activity context = activityRef.get();
            AdManager.getInstance().playVideo(context);
        }
    }

    @Override
    public void initViews() {
        // The click is wired before startCountdown so a tap can cancel the auto countdown from the
        // first frame.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> refreshCheckin());
        startCountdown();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * day is 1-based and indexes dayViews[day - 1], so day 0 or a day past the array length
     * throws. Cells before model.currentDay are drawn as done, the current one as highlighted, and
     * later ones as plain.
     */
    @Override
    public void bindDayView(final int day, final int award) {
        final View dayView = dayViews[day - 1];
        final TextView tvTitle = dayView.findViewById(R.id.tv_day_title);
        final TextView tvDesc = dayView.findViewById(R.id.tv_day_desc);
        if (day == model.currentDay) {
            // When no days remain, the current cell shows the checked mark, and the title picks
            // between two labels depending on whether a wait is still pending.
            if (model.remainingDays <= 0) {
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText(model.getCountdownSeconds() > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                if (model.getCountdownSeconds() > 0) {
                    // Cancelling the previous timer keeps a rebind from running two timers that
                    // write the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms makes the first tick land just above a whole second. For 5
                    // s the timer runs 5300 ms, and its first tick shows 5300 / 1000 = 5 rather
                    // than 4.
                    countDownTimer = new CountDownTimer(model.getCountdownSeconds() * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + CheckinRewardDialog.this.formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the seconds makes later binds take the branch without a
                            // timer.
                            model.countdownSeconds = 0L;
                            tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), model.remainingDays));
                            startCountdown();
                        }
                    }.start();
                } else {
                    tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), model.remainingDays));
                }
                // Days 3 and 7 never get the rotating shine.
                if (day != 3 && day != 7) {
                    ImageView iv = dayView.findViewById(R.id.iv_day_state_shine);
                    iv.setVisibility(View.VISIBLE);
                    // Skipping cells that already have an animation prevents restarting the
                    // rotation on every rebind.
                    if (iv.getAnimation() == null) {
                        // 创建一个旋转动画
                        RotateAnimation rotateAnimation = new RotateAnimation(
                                0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );

                        // 设置动画时间和重复次数
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000); // 2秒旋转一圈
                        rotateAnimation.setRepeatCount(Animation.INFINITE); // 无限循环

                        // 将动画应用到 ImageView 上
                        iv.startAnimation(rotateAnimation);
                    }
                }
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < model.currentDay) {
            tvTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% opacity and show the checked mark.
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), day));
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        final ImageView ivState = dayView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get their own images and fixed descriptions, while every other day formats
        // its award into the description.
        switch (day) {
            case 3:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDesc.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), award));
        }
    }
}
