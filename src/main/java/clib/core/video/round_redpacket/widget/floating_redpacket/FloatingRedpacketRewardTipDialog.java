/*
 * Shows a full-screen prompt that counts down 20 seconds and offers a rewarded video. The back key
 * is swallowed, so the screen closes only through a button or when the countdown animator ends.
 * One progress animator drives both the bar and the remaining-seconds text. The negative button
 * reports a statistics event and closes. The positive button reports one too, starts an ad load
 * and closes at once, leaving the ad callbacks to request the coin reward. reportStatistics stores
 * the parsed date prefix and daily count in fields that the reward callback later reads, so it
 * must run before the reward request.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import account.AccountInfo;
import app.ad.AdCallbacks;
import app.ad.VideoAdHelper;
import app.core.module.ui.activity.BaseToolbarActivity;
import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import event.RedpacketRefreshEvent;
import app.ad.factory.DateUtils2;
import app.ad.factory.RequestBuilder;
import reward.RewardResponse;
import app.ad.request.AdRequest;
import app.util2.StringDecryptor;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FloatingRedpacketRewardTipDialog extends BaseToolbarActivity {
    private ProgressBar progressBar;
    /**
     * Current date as formatted by reportStatistics; the reward callback compares the reward day
     * against it.
     */
    private String datePrefix;
    /**
     * Count parsed from the stored record for the statistics event; the reward callback writes
     * this value plus one when the day matches.
     */
    private int dailyCount;
    private ValueAnimator progressAnimator;
    private long startTime;

    @Override public int getLayoutResId() { return R.layout.activity_floating_redpacket; }
    @Override public boolean shouldAnimateFinish() { return true; }
    @Override public int getThemeColor() { return 0; }

    /**
     * Left empty so the system back action does nothing.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key so it is consumed here; any other key goes to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // Animates 0 to 100 linearly over 20 000 ms, so the bar gains one step about every 200 ms,
        // and reaching 100 closes the screen through onAnimationEnd.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(20 * 1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        // Recorded just before start so the seconds shown in the text follow the animator's clock.
        startTime = System.currentTimeMillis();
        progressAnimator.start();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
    }

    @Override
    public void onDestroy() {
        // Cancelling a running animator stops further update callbacks from writing into the views
        // of a destroyed activity.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    private void onProgressUpdate(ValueAnimator valueAnimator) {
        progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
        // Whole seconds since start, truncated: after 7 400 ms passedTime is 7 and the text
        // receives 13.
        long passedTime = (System.currentTimeMillis() - startTime) / 1000;
        setTextView(R.id.tv_message, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 20 - passedTime));
    }

    private void onPositiveClick() {
        loadRewardVideo();
    }

    private void onNegativeClick() {
        reportStatistics(true);
        finish();
    }

    private void reportStatistics(boolean isCancel) {
        datePrefix = DateUtils2.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Removes every occurrence of the current date prefix from the stored record, then drops
        // the first 10 characters when at least that many remain.
        String today = MMKV.defaultMMKV().decodeString(key, "").replace(datePrefix, "");
        if (today.length() >= 10) {
            today = today.substring(10);
        }
        // An empty remainder or one with any non-digit gives a count of 0.
        if (TextUtils.isEmpty(today) || !TextUtils.isDigitsOnly(today)) {
            dailyCount = 0;
        } else {
            // Integer.valueOf throws NumberFormatException for a digit string beyond the int
            // range.
            dailyCount = Integer.valueOf(today);
        }
        String resultField = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String resultVal = isCancel
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(today) ? 0 : dailyCount)
                .params(resultField, resultVal)
                .send();
    }

    public void loadRewardVideo() {
        // Runs first so datePrefix and dailyCount are fresh before any reward callback reads them.
        reportStatistics(false);
        String slotId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdRequest adRequest = new AdRequest(contentActivityRef.get()).setSlotId(slotId);
        // Loading is asynchronous; its callbacks arrive after the finish() below has already been
        // called, and they take their context from contentActivityRef.
        ServiceManager.getAdLoader().load(adRequest, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // Only a successful response triggers the reward request; a failed one ends
                // without further action.
                if (success) {
                    getRewardCoin();
                }
            }

            @Override
            public void onVideoShow(String slotId) {
                AccountInfo.getInstance().notifyRewardPop(contentActivityRef.get());
            }

            private void getRewardCoin() {
                String API_path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                RequestBuilder builder = RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), API_path);
                String scene = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Sends the scene parameter with value 1 on a GET to the ad service's base URL.
                builder.addParam(scene, 1).execute(new RequestService.LegacyRequestCallback<RewardResponse>() {
                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }

                    @Override
                    public void onSuccess(RewardResponse resp) {
                        if (resp == null) {
                            return;
                        }
                        // A null response or a coin amount of zero or less gives no record update,
                        // no popup and no refresh event.
                        if (resp.coin <= 0) {
                            return;
                        }
                        String today = DateUtils2.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String handler = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String rawString = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Starts at 1 for a new day; on the day read by reportStatistics it
                        // continues from dailyCount, so 2 earlier claims become 3.
                        int count = 1;
                        // 同一天内累加领取次数
                        if (today.equals(datePrefix)) {
                            count = dailyCount + 1;
                        }
                        String method = String.format(rawString, today, count);
                        // Stores the formatted day-and-count record in MMKV under the handler key.
                        MMKV.defaultMMKV().encode(handler, method);
                        RewardPopActivityV2.startWithAmount(contentActivityRef.get(), resp.coin, false);
                        // Posted so subscribed FloatingRedpacketView instances lower their
                        // remaining red packet count.
                        EventBus.getDefault().post(new RedpacketRefreshEvent());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // These request callbacks pass their arguments to CallbackHelper
                        // unchanged.
                        CallbackHelper.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackHelper.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackHelper.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackHelper.onResponse(this, object);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject object) {
                        CallbackHelper.onFailure(this, code, message, object);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return CallbackHelper.getRequestName(this);
                    }
                });
            }

            @Override
            public void onAdVideoBarClick() {
                // Ad-side events are forwarded to VideoAdHelper without changing any local state.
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
        });
        // Closes immediately after issuing the load, not after the video or the reward.
        finish();
    }
}
