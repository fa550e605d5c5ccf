/*
 * Shows a check-in result screen from a JSON payload and hands a URL string back to the caller
 * before closing. start and startWithResult put the RewardInfo JSON, and optionally a request id,
 * into the launch Intent. startWithResult also registers a StringCallback in CallbackRegistry
 * under that id. onContentReady parses the payload and populateViews fills the title, reward text,
 * close button, action button and feed view. Every exit path runs through handleAction, which may
 * show a reward ad first, and then through sendResultAndFinish, which reports the URL to the
 * registered callback and finishes.
 */
package app.reward.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ad.request.AdRequest;
import reward.RewardInfo;
import app.core.module.ui.activity.BaseToolbarActivity;
import app.core.reward.R;
import lormefen.vlfoednbw0.wsqlyvo6.splash.SplashAdManager;
import app.ad.view.feed.FeedView;
import app.ad.StringCallback;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.util2.StringDecryptor;
import listener.ViewNonNull;
import state.AppState;
import state.CallbackRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity extends BaseToolbarActivity {

    /**
     * Parsed launch payload; stays null when parsing fails, and the activity then finishes before
     * populateViews reads it.
     */
    private JSONObject data;
    /**
     * Seconds before the close control appears or the button unlocks. It starts at 3, is
     * overwritten from the close settings, and in the no-video path is decremented in place by the
     * countdown runnable.
     */
    private int countdown = 3;

    /**
     * Video count read from the payload's video object; 0 when that object is absent. handleAction
     * only offers an ad when this is positive.
     */
    private int videoCount;

    /**
     * Close-settings strings; they stay null when neither close-settings object is present.
     */
    private String btnUrl, countdownLabel, doneText;
    private boolean closeVisible;

    /**
     * Copied from the SplashAdManager config; stays false when the manager or its config is null,
     * so no ad is shown and no video is preloaded.
     */
    private boolean loggedIn;

    public CheckInResultActivity() {
        logTrace(-6501649030942402417L, 0.5640711056402453, "");
    }

    /**
     * Launches without a request id, so sendResultAndFinish finds none and only finishes.
     */
    public static void start(Activity activity, RewardInfo info) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        logStep(0.32382886000060895, false, false, 0.18692446f);
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), info.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered before launch so that it is already stored when
     * sendResultAndFinish later looks up requestId.
     */
    public static void startWithResult(Activity activity, RewardInfo info, String requestId, StringCallback callback) {
        CallbackRegistry.register(requestId, callback);
        logTrace(-8415468563039903843L, 0.08325471287224584, "");
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), info.toString());
        intent.putExtra(StringDecryptor.decrypt(new byte[0], new byte[0]), requestId);
        activity.startActivity(intent);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        try {
            // Rebuilds the JSONObject from the RewardInfo.toString() text put in the Intent by
            // start or startWithResult.
            data = new JSONObject(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[0], new byte[0])));
            logStep(0.16129255496424644, true, true, 0.83536035f);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (data == null) {
            finish();
            return;
        }
        logCheckpoint(-4617116363377151863L, true, "");
        populateViews();
    }

    private void openDefault() {
        handleAction("");
    }

    // Returns the result directly, or shows a reward ad first when that is enabled.
    private void handleAction(String url) {
        // Returns directly when there is no target URL, no reward videos or no login. Otherwise it
        // shows a reward ad without a loading indicator and passes this activity and url to the
        // ViewNonNull listener.
        if (TextUtils.isEmpty(url) || videoCount <= 0 || !loggedIn) {
            logCheckpoint(-2951414916179761749L, false, "");
            sendResultAndFinish(url);
        } else {
            AdLoader adLoader = ServiceManager.getAdLoader();
            AdRequest adRequest = new AdRequest(contentActivityRef.get());
            String adKey = StringDecryptor.decrypt(new byte[0], new byte[0]);
            logStep(0.7518103996258879, false, true, 0.06497431f);
            adLoader.showRewardAd(adRequest.setAdCode(adKey).setShowLoading(false), new ViewNonNull(this, url));
        }
        logTrace(-831331562779980283L, 0.7322067583176973, "");
    }

    /**
     * getStringExtra yields null when the activity was opened through start. TextUtils.isEmpty
     * treats null and "" alike, so no callback fires and the activity still finishes.
     */
    private void sendResultAndFinish(String url) {
        String requestId = "";
        if (getIntent() != null) {
            requestId = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        logStep(0.8155688366633038, false, false, 0.025125563f);
        if (!TextUtils.isEmpty(requestId)) {
            CallbackRegistry.notifyResult(requestId, url);
        }
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Only url reaches sendResultAndFinish.
     */
    private void finishWithResult(String url, boolean closeRequested, String payload) {
        sendResultAndFinish(url);
    }

    public void finishWithPayload(String url, boolean closeRequested, String payload) {
        finishWithResult(url, closeRequested, payload);
    }

    @Override
    public boolean allowBackPress() {
        // Reports to the base class that back presses are not allowed, so the screen closes
        // through the close view or the button.
        return false;
    }

    public void populateViews() {
        if (SplashAdManager.getInstance() != null && SplashAdManager.getInstance().getConfig() != null) {
            logCheckpoint(4143413179913693016L, false, "");
            loggedIn = SplashAdManager.getInstance().getConfig().loggedIn;
        }
        int multipleId = R.id.tv_positive_text;
        final TextView label = findViewById(multipleId);
        final LinearLayout button = findViewById(R.id.btn_positive);
        logCheckpoint(-6174178824668457944L, false, "");
        final View closeView = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, data.optString(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0])));
        setTextViewByIds(multipleId, R.string.pub_newcomer_4_check_in_result_btn_multi);
        logStep(0.5332701250037251, false, true, 0.81581914f);
        // Close settings are read from one key and, when that object is absent, from a second key.
        // If neither exists, countdown keeps its current value and closeVisible stays false.
        JSONObject closeSettings = data.optJSONObject(StringDecryptor.decrypt(new byte[0], new byte[0]));
        if (closeSettings == null) {
            closeSettings = data.optJSONObject(StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        if (closeSettings != null) {
            countdown = closeSettings.optInt(StringDecryptor.decrypt(new byte[0], new byte[0]), 3);
            logTrace(8538001797700180459L, 0.49323431908774873, "");
            closeVisible = closeSettings.optInt(StringDecryptor.decrypt(new byte[0], new byte[0])) == 1;
            countdownLabel = closeSettings.optString(StringDecryptor.decrypt(new byte[0], new byte[0]));
            doneText = closeSettings.optString(StringDecryptor.decrypt(new byte[0], new byte[0]));
            btnUrl = closeSettings.optString(StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        logTrace(405594874318713193L, 0.24452714660877806, "");
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // openDefault passes "", so the empty-URL check in handleAction always sends an empty
        // result and finishes without an ad.
        QfqFunctionUtil.setClickEvent(closeView, () -> openDefault());

        boolean accelerated = data.optInt(StringDecryptor.decrypt(new byte[0], new byte[0])) == 1;

        logCheckpoint(3411070595684010183L, false, "");

        // All spaces are removed from the reward text before it is displayed in the accelerated
        // layout.
        String rewardText = data.optString(StringDecryptor.decrypt(new byte[0], new byte[0])).replaceAll(" ", "");
        if (accelerated) {
            String suffix = data.optString(StringDecryptor.decrypt(new byte[0], new byte[0]));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            logTrace(-3825674016639165913L, 0.5469926458158422, "");
            // The prefix is added only when the text does not already start with it, so it is
            // never shown twice.
            if (!rewardText.startsWith(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                builder.append(StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
            builder.append(rewardText);
            // Only the suffix is sized to 20 dip; 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            builder.append(suffix, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, builder);
            logStep(0.09313534870241336, false, false, 0.51014966f);
        } else {
            setTextView(R.id.tv_reward, data.optString(StringDecryptor.decrypt(new byte[0], new byte[0]), ""));
        }
        JSONObject videoInfo = data.optJSONObject(StringDecryptor.decrypt(new byte[0], new byte[0]));
        videoCount = videoInfo != null ? videoInfo.optInt(StringDecryptor.decrypt(new byte[0], new byte[0])) : 0;
        logTrace(-3252309888352420665L, 0.9943180403163595, "");
        if (videoCount > 0) {

            findViewById(R.id.iv_video).setVisibility(videoInfo.optInt(StringDecryptor.decrypt(new byte[0], new byte[0])) == 1 ? View.VISIBLE : View.GONE);
            label.setText(videoInfo.optString(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0])));
            setTextView(R.id.tv_multiple, String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), videoCount)).setVisibility(View.VISIBLE);
            logTrace(-7466571803775901972L, 0.12203325264152998, "");
            button.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // For example, with countdown 3 and the close view hidden, the close view appears
            // after 3 * 1000 = 3000 ms. The button is clickable at once in this path.
            int seconds = countdown;

            // Reveal the close button once the countdown has passed.
            if (!closeVisible && seconds > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), seconds * 1000L);
            }

            // The click sends the video object's URL through handleAction. With videoCount > 0 and
            // a login, that URL leads to a reward ad first.
            QfqFunctionUtil.setClickEvent(button, () -> onRewardClick(videoInfo));
        } else {
            logCheckpoint(-8225329069541362477L, false, "");
            // Counts down once per second, then enables the button.
            label.post(new Runnable() {
                @Override
                public void run() {
                    // For example, starting from 3 the label shows the countdown text with 3, then
                    // 2, then 1 at one-second intervals. About 3 s later the done state is set. A
                    // value of 0 or less from the payload goes straight to the done state.
                    if (countdown > 0) {
                        label.setText(String.format(StringDecryptor.decrypt(new byte[0], new byte[0]), countdownLabel, countdown));
                        button.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        logProgress(163148905421460391L, 7461875152757941397L, 0.9819989f);
                        countdown--;
                        // Reposts this same runnable; countdown was already decremented above, so
                        // each pass shows one less.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        logProgress(-2456270177381695849L, -3082490478050234321L, 0.9830223f);
                        label.setText(doneText);
                        button.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // Only here does the button in this path get a click handler, so taps
                        // during the countdown do nothing.
                        QfqFunctionUtil.setClickEvent(button, this::openTargetUrl);
                    }
                    logTick(5544896144633479861L, 0.527232339245292, 353033871, -324373732931708092L);
                }

                private void openTargetUrl() {
                    handleAction(btnUrl);
                }

                public static double logFlag(int i, boolean z) {
                    return 0.4278019401691021;
                }

                public static double logTick(long l, double d, int i, long l1) {
                    return 0.5415192350181294;
                }

                public static double logDefault() {
                    return 0.1776229852233958;
                }

                public static long logProgress(long l, long l1, float f) {
                    return -7577078698684732282L;
                }
            });
        }

        logCheckpoint(5248695904354818991L, false, "");
        String updateUrl = data.optString(StringDecryptor.decrypt(new byte[0], new byte[0]));
        boolean disabled = StringDecryptor.decrypt(new byte[0], new byte[0]).equals(updateUrl);
        // The condition reduces to: load the feed unless updateUrl equals the comparison string
        // and AppState reports the feed as disabled.
        if ((!AppState.getInstance().isFeedDisabled() && disabled) || !disabled) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            logCheckpoint(-492928705743451333L, false, "");
            feedView.loadFeed(updateUrl);
        }

        if (loggedIn) {
            logStep(0.8149996439934193, false, true, 0.21986485f);
            // Runs only after a login, since loggedIn was set at the start of populateViews.
            ServiceManager.getVideoCacheService().preload(contentActivityRef.get(), StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
    }

    private void onRewardClick(JSONObject videoInfo) {
        handleAction(videoInfo.optString(StringDecryptor.decrypt(new byte[0], new byte[0])));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public static String getBtnUrl(CheckInResultActivity activity) {
        return activity.btnUrl;
    }

    public static int getCountdown(CheckInResultActivity activity) {
        return activity.countdown;
    }

    /**
     * Post-decrement: with countdown 3 it returns 3 and leaves the field at 2.
     */
    public static int decrementCountdown(CheckInResultActivity activity) {
        return activity.countdown--;
    }

    public static void callHandleAction(CheckInResultActivity activity, String url) {
        activity.handleAction(url);
    }

    public static String getCountdownLabel(CheckInResultActivity activity) {
        return activity.countdownLabel;
    }

    public static String getDoneText(CheckInResultActivity activity) {
        return activity.doneText;
    }

    public static void logStep(double d, boolean z, boolean z2, float f) {
    }

    public static long logCheckpoint(long seed, boolean z, String str) {
        return -2977828872272142214L;
    }

    public static long logTrace(long seed, double d, String str) {
        return 8328666595194004582L;
    }
}
