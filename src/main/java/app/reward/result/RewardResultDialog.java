/*
 * Shows a reward result screen as an activity, filled from a JSON payload passed as an intent
 * extra. In callback mode, launch stores the callback in AdPool under the id s and also puts s in
 * the intent; when the screen closes, finishWithResult reads that id back and hands the result
 * message to AdPool. initViews parses the payload and then calls setupViews. setupViews sets the
 * title and reward text, the positive button (either a confirm config or a per-second countdown),
 * and a feed ad. The back key is swallowed, so only the close view or the positive button can end
 * the screen.
 */
package app.reward.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import pool.AdPool;

import ads.feed.AdLogCallback;
import ads.feed.AdPayload;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.R;
import app.common.base.activity.BaseActivity;
import ad.feed.view.FeedAdView;

/**
 * 奖励结果弹窗
 * <p>
 * 支持两种模式：
 * 1. 带回调模式：通过 AdPool 传递回调，关闭时返回结果
 * 2. 无回调模式：只展示 UI，关闭时不回调
 */
public class RewardResultDialog extends BaseActivity {

    /**
     * Parsed intent payload; null only when parsing fails, in which case initViews finishes before
     * any view is set up.
     */
    private JSONObject dialogData;
    private String successMessage;
    private String rewardName;
    private String receiveText;
    /**
     * Seconds before closing or receiving is allowed; stays 3 when no countdown config exists, and
     * the countdown runnable decrements it in place.
     */
    private int countdown = 3;
    /**
     * True only when the countdown config's flag equals 1; a missing key gives 0, so the close
     * view starts hidden.
     */
    private boolean closeVisible;

    /**
     * 启动弹窗（带回调模式）
     *
     * @param activity 上下文
     * @param payload  广告 payload
     * @param s        回调标识
     * @param callback 回调
     */
    public static void launch(Activity activity, AdPayload payload, String s, AdLogCallback callback) {
        // 通过 AdPool 存储回调
        AdPool.putCallback(s, callback);
        // The id s links the stored callback to finishWithResult, which reads it back from this
        // intent under the same decrypted key.
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload.toString());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        activity.startActivity(intent);
    }

    /**
     * 启动弹窗（无回调模式，只展示 UI）
     *
     * @param activity 上下文
     * @param payload  广告 payload
     */
    public static void launchWithoutCallback(Activity activity, AdPayload payload) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        // No id extra is stored here, so finishWithResult finds an empty id and closes without
        // invoking any callback.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload.toString());
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // A parse failure is only logged, leaving dialogData null for the check below.
            dialogData = new JSONObject(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dialogData == null) {
            finish();
            return;
        }
        setupViews();
    }

    private void setupViews() {
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, dialogData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

        // If the first key has no object, a second key is tried before giving up on countdown
        // settings.
        JSONObject rewardCountdownConfig = dialogData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (rewardCountdownConfig == null) {
            rewardCountdownConfig = dialogData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (rewardCountdownConfig != null) {
            countdown = rewardCountdownConfig.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            closeVisible = rewardCountdownConfig.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
            rewardName = rewardCountdownConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            receiveText = rewardCountdownConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            successMessage = rewardCountdownConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Hidden close views can still be shown later, either by the delayed post in the confirm
        // branch or when the countdown ends.
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);

        boolean showUnit = dialogData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped, so a value like "1 00" is shown as "100".
        String rewardDesc = dialogData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (showUnit) {
            String unit = dialogData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The prefix is added only if the text does not already start with it, which avoids
            // doubling it.
            if (!rewardDesc.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                spannableStringBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            spannableStringBuilder.append(rewardDesc);
            // The unit is appended at 20 dip and the span covers only the appended unit text.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
            spannableStringBuilder.append(unit, absoluteSizeSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, spannableStringBuilder);
        } else {
            setTextView(R.id.tv_reward, dialogData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject confirmButtonConfig = dialogData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (confirmButtonConfig != null) {
            int multiple = confirmButtonConfig.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            View imageView = findViewById(R.id.iv_video);
            imageView.setVisibility(confirmButtonConfig.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(confirmButtonConfig.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // setTextView returns the TextView, so the multiplier label can be made visible right
            // after its text is set.
            TextView multiView = setTextView(R.id.tv_multi, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple));
            multiView.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // With countdown 3, the close view appears after 3 * 1000 = 3000 ms. If countdown is 0
            // or less and the flag is off, it stays hidden and only the positive button can end
            // the screen.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The button is clickable at once in this branch, with no countdown.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithAction(confirmButtonConfig));
        } else {
            // 每秒倒计时一次，结束后显示关闭按钮并允许领取
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3, the first run shows 3 and then 2 and 1 at one-second
                    // steps. After about three seconds the else branch switches the button to
                    // receive mode. A countdown of 0 or less goes straight to receive mode.
                    if (countdown > 0) {
                        positiveText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardName, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Reposts the same runnable on the inherited handler; the positive button
                        // has no click action until this loop ends.
                        handler.postDelayed(this, 1000L);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(receiveText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The click action is registered only once the countdown reaches 0, so
                        // early taps do nothing.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> finishDialog(successMessage));
                    }
                }
            });
        }

        // Any nonzero value counts as dark mode; a missing key reads as 0.
        boolean feedDarkMode = dialogData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) != 0;
        String feedCode = dialogData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // The second argument is the inverse of the flag, so it is true when the flag is 0 or
        // absent.
        feedAdView.setAdCodeWithCache(feedCode, !feedDarkMode);
    }

    private void onCloseClicked() {
        // Closing reports an empty message, unlike the positive button, which reports a configured
        // text.
        finishWithResult("");
    }

    private void finishDialog(String result) {
        finishWithResult(result);
    }

    private void finishWithAction(JSONObject actionObject) {
        // The message comes from the confirm config itself, so the reported text depends on which
        // branch set up the button.
        String message = actionObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        finishWithResult(message);
    }

    /**
     * 关闭弹窗，有回调标识时回调结果
     */
    private void finishWithResult(String resultMessage) {
        // A missing intent or id extra yields an empty id, which skips the callback but still
        // finishes.
        String callbackId = getIntent() != null ? getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(callbackId)) {
            AdPool.invokeCallback(callbackId, resultMessage);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so it never reaches the default handling;
            // onBackPressed is also emptied.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
