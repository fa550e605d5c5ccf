/*
 * Shows the layout the subclass names, fetches checkin/config from the ad service's base URL,
 * fills Model from it, gives each of the seven day views its coin award through bindDayView, then
 * calls initViews and, when a check-in is possible now, showAd. showResult and onCheckinDone both
 * send application/checkin and pass its answer to onCheckinResponse. A failed config request or a
 * failed check-in toasts the server message and closes the screen; a null config closes it without
 * a toast. onDestroy clears the handler and cancels the timer that subclasses drive.
 */
package app.reward.newcomer.dialog.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.finedrama.rainview.R;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;
import app.reward.model.CheckinConfig;

/**
 * Base of the 7-day check-in screen: loads the check-in settings and state (checkin/config), binds the seven day
 * tiles (day_1..day_7 of the layout), then lets the subclass run its countdown and reward ad; the check-in itself
 * (application/checkin) answers through onCheckinResponse.
 */
public abstract class BaseRewardActivity extends AppCompatActivity {

    /**
     * Index i is day i + 1; dayViews and the award list both follow this order.
     */
    private static final int[] DAY_IDS = {R.id.day_1, R.id.day_2, R.id.day_3, R.id.day_4, R.id.day_5, R.id.day_6, R.id.day_7};

    /** A check-in screen is open. */
    public static boolean ente;

    public final Model model = new Model();

    public WeakReference<Activity> activityRef;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public int countdown;

    public Runnable countdownRunnable;

    public boolean pendingRefresh;

    public CountDownTimer countDownTimer;

    public boolean isLoading;

    public boolean stopped;

    public View[] dayViews;

    public abstract void onCheckinResponse(boolean isSuccess, JSONObject response);

    public abstract void showAd();

    public abstract void initViews();

    public abstract void bindDayView(int day, int award);

    public abstract int getLayoutResId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set true here and false in onDestroy, so it reflects whether an instance is between
        // create and destroy.
        ente = true;
        activityRef = new WeakReference<>(this);
        setContentView(getLayoutResId());
        dayViews = new View[DAY_IDS.length];
        for (int i = 0; i < DAY_IDS.length; i++) {
            dayViews[i] = findViewById(DAY_IDS[i]);
        }
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), "checkin/config")
                .execute(new RequestService.RequestCallback<CheckinConfig>() {
                    @Override
                    public void onSuccess(CheckinConfig config) {
                        // A config that arrives after the screen began finishing is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        if (config == null) {
                            showError();
                            return;
                        }
                        onStatusLoaded(config);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        showToast(0, message);
                        showError();
                    }

                    @Override
                    public Class<CheckinConfig> getClazz() {
                        return CheckinConfig.class;
                    }
                });
    }

    private void onStatusLoaded(CheckinConfig config) {
        // The model is filled before the day views are bound and initViews runs, so subclasses
        // read the current state there.
        model.set(config);
        List<Integer> awards = config.getCheckinCoinList();
        for (int day = 1; day <= dayViews.length; day++) {
            // Days beyond the award list get 0: with five awards, days 6 and 7 show 0; with a null
            // list, every day shows 0.
            bindDayView(day, awards != null && awards.size() >= day ? awards.get(day - 1) : 0);
        }
        initViews();
        // The ad starts only when check-in is open, today is not yet checked in and no countdown
        // is left.
        if (model.isCheckinAvailable()) {
            showAd();
        }
    }

    /** The reward ad has played (or there was none): checks today in. */
    public void showResult(boolean doubled, boolean resultEnabled, String message) {
        // The flags and message are not used here; both routes end in the same request.
        checkIn();
    }

    /** Checks today in without a reward ad. */
    public void onCheckinDone() {
        checkIn();
    }

    private void checkIn() {
        // Stays true from the request until either answer arrives.
        isLoading = true;
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), "application/checkin")
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        isLoading = false;
                        if (!isFinishing()) {
                            // The result is true only when a response came back with "result"
                            // true; a null response is replaced by an empty JSONObject, so the
                            // subclass never receives null.
                            onCheckinResponse(response != null && response.optBoolean("result"),
                                    response != null ? response : new JSONObject());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        isLoading = false;
                        showToast(0, message);
                        showError();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    /** The check-in can't go on: the screen closes. */
    public void showError() {
        isLoading = false;
        finish();
    }

    public void showToast(int type, String message) {
        // Null or empty messages show nothing, and the type argument is not read.
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.showToast(message);
        }
    }

    public String formatTime(int seconds) {
        // Hours are not capped at 24: 3725 seconds gives 01:02:05 and 90000 gives 25:00:00.
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onDestroy() {
        ente = false;
        // Removes everything posted on the handler, such as a countdown step, and cancels the
        // timer so no tick runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** The check-in state as the screen reads it, from the check-in settings. */
    public static class Model {

        public boolean videoEnabled;

        public boolean countdownEnabled;

        public int adStyle;

        /** Today's day of the round, 1 to 7. */
        public int currentDay;

        /** Check-ins left today: 0 once checked in. */
        public int remainingDays;

        public long countdownSeconds;

        private boolean resultEnabled;

        private boolean checkinAvailable;

        void set(CheckinConfig config) {
            // Video is on unless the config says check-in needs no video.
            videoEnabled = !config.noVideo4Checkin();
            countdownEnabled = config.isIsautocheckin();
            adStyle = config.checkVideoType;
            // With 3 kept days, not yet checked in gives day 4; already checked in gives day 3.
            currentDay = config.isIscheckin() ? config.getCheckinKeepDays() : config.getCheckinKeepDays() + 1;
            remainingDays = config.isIscheckin() ? 0 : 1;
            countdownSeconds = config.getCheckinCountdown();
            resultEnabled = config.isDisplayRPBtn();
            // Open and not checked in; isCheckinAvailable also requires that the countdown has run
            // out.
            checkinAvailable = config.isCheckinIsOpen() && !config.isIscheckin();
        }

        public boolean isResultEnabled() {
            return resultEnabled;
        }

        public boolean isCheckinAvailable() {
            // A positive countdown keeps this false even while check-in is open; 0 or less lets it
            // through.
            return checkinAvailable && countdownSeconds <= 0;
        }

        public long getCountdownSeconds() {
            return countdownSeconds;
        }
    }
}
