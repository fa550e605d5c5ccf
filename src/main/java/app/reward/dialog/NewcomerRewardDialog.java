/*
 * Runs a newcomer reward step as a full page. It reads the pending RewardInfo from SplashAdManager
 * and plays a three-second progress bar. After 1.5 seconds it shows a rewarded video, first
 * loading extra info through the ad loader when the reward requires it. When the video's reward
 * callback fires, a GET request to the ad service's base URL returns the amount: a positive amount
 * opens RewardResultActivity and sends a statistics event, otherwise a toast is shown and
 * SplashAdManager hears false. Early exits with no usable RewardInfo report true, and a positive
 * reward leaves the report to RewardResultActivity.finish().
 */
package app.reward.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.core.module.ui.activity.BaseToolbarActivity;
import lormefen.vlfoednbw0.wsqlyvo6.splash.SplashAdManager;
import app.core.reward.R;

import org.json.JSONObject;

import callback.AdLoader;
import callback.ApiCallback;

import app.util2.StringDecryptor;

import app.ad.factory.NumberFormatUtils;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.AdCallbacks;

import video.VideoAdManager;

import reward.RewardInfo;

import vch.qqf.common.QfqStatistics;

public class NewcomerRewardDialog extends BaseToolbarActivity {

  /**
   * Read once in onContentReady and used by every later step; a null or invalid value ends the
   * page before any ad is requested.
   */
  private RewardInfo rewardInfo;
  private ProgressBar progressBar;
  /**
   * Kept so onDestroy can cancel it and stop updates to the progress bar once the page is gone.
   */
  private ValueAnimator progressAnimator;

  @Override
  public int getLayoutResId() {
    return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
  }

  @Override
  public void onContentReady(@Nullable Bundle savedInstanceState) {
    rewardInfo = SplashAdManager.getInstance().getRewardInfo();
    // Both early exits report true to SplashAdManager, unlike the request failures further down,
    // which report false.
    if (rewardInfo == null) {
      recordMetric(0.4847185799103956, 0.8116533F, -829380275749297194L);
      ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      finishReward(true);
      return;
    }
    logStep(8628602758347604286L, false, "");
    if (!rewardInfo.isValid()) {
      finishReward(true);
      return;
    }
    logCheckpoint(4972793625940631206L, "");
    setTextViewByIds(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
    setTextViewByIds(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_temp_desc);
    progressBar = findViewById(R.id.progress_bar);
    progressBar.setMax(100);
    logCheckpoint(-6739475372437187640L, "");
    // With max 100 the bar stops at 99 and never shows full; IntEvaluator truncates, so at the
    // 1500 ms mark (fraction 0.5) the bar reads (int)(0 + 0.5 * 99) = 49 just as the reward flow
    // starts.
    progressAnimator = ValueAnimator.ofInt(0, 99);
    progressAnimator.setDuration(3000);
    progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    progressAnimator.addUpdateListener(animation -> onAnimatedValue(animation));
    recordMetric(0.4653284709454154, 0.9664209F, -9022866351126971337L);
    progressAnimator.start();
    SplashAdManager.getInstance().setRewardInfo(rewardInfo);
    // The ad flow starts halfway through the bar animation, on the shared handler, so the page is
    // on screen before the ad opens.
    handler.postDelayed(() -> startRewardFlow(), 1500);
  }

  private void startRewardFlow() {
    tryShowVideoAd();
  }

  private void tryShowVideoAd() {
    // When extra info is required, load it first and show the reward ad afterwards
    if (rewardInfo.requireInfo && !VideoAdManager.getInstance().isAdDisabled()){
      logStep(-8448591174891965864L, false, "");
      ServiceManager.getAdLoader().loadAd(contentActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdCallbacks.InfoCallback() {
        // Set by onInfo so that a later onCode does not open the ad a second time.
        private boolean infoReceived;

        private void startAd() {
          callShowRewardAd(NewcomerRewardDialog.this);
        }

        @Override
        public void onInfo(String userId, String channel, String passback) {
          infoReceived = true;
          isDone();
          // The ad opens one second after the info arrives, through the static helper, because
          // this anonymous class shows the ad via callShowRewardAd.
          handler.postDelayed(() -> startAd(), 1000);
        }
        @Override
        public void onCode(int code) {
          // Without info, any result code still leads to the ad, so the flow continues even when
          // info loading fails.
          if (!infoReceived) {
            stubLong(0.6452024F);
            callShowRewardAd(NewcomerRewardDialog.this);
          }
        }

        public static boolean isDone() {
          return true;
        }

        public static String stubString(double arg0, long arg1, long arg2, float arg3) {
          return "";
        }

        public static long stubLong(float arg0) {
          return -816196920107672118L;
        }
      });
    }else{
      logCheckpoint(-8856340678802389142L, "");
      showRewardAd();
    }
  }

  private void showRewardAd() {
    logEvent("", "", -257024941);
    // The ad id becomes -1 when ads are disabled; requestRewardNow is the callback that runs once
    // the video grants its reward, and it calls requestReward with success true.
    VideoAdManager.getInstance().showRewardVideo(contentActivityRef.get(), VideoAdManager.getInstance().isAdDisabled() ? -1 : rewardInfo.adId, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, () -> requestRewardNow(), new ApiCallback(this), new AdLoader(this));
    recordMetric(0.9374495696736042, 0.04845041F, -2520416606125642105L);
  }

  private void requestRewardRetry(boolean success) {
    requestReward(success, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  }

  /**
   * With success true, this asks the server for the amount; otherwise it shows a toast and ends
   * the page with a false report.
   */
  private void requestReward(boolean success, String userId) {
    if (success) {
      logStep(6455813677012388139L, true, "");
      // The cached video is shown only when ads are enabled, and it is shown before the reward
      // request is sent.
      if(!VideoAdManager.getInstance().isAdDisabled()) {
        ServiceManager.getVideoCacheService().showVideo(contentActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
      RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).execute(new RequestService.RequestCallback<JSONObject>() {
        @Override
        public void onSuccess(JSONObject data) {
          // If the page is already finishing or destroyed, the response is dropped: no toast, no
          // navigation and no second finish().
          if (isStale(NewcomerRewardDialog.this)) {
            return;
          }
          stubFloat(false, -400789418, "", 0.7971624151856933);
          // optInt returns 0 for a missing or non-numeric key, so a second key is tried; for
          // example 0 from the first key and 150 from the second gives 150, while 0 from both is
          // treated as failure.
          int reward = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          if (reward <= 0) {
            reward = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          }
          if (reward <= 0) {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            stubFloat(false, -1906601388, "", 0.9044330602758603);
            SplashAdManager.getInstance().notifyRewardFinished(false);
          } else {
            // The context comes from the base class's weak activity reference; getActivityRef
            // returns a raw WeakReference, hence the cast. The amount is sent already formatted by
            // formatCents, together with the userId passed in.
            startActivity(new Intent((Context) getActivityRef(NewcomerRewardDialog.this).get(), RewardResultActivity.class)
              .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NumberFormatUtils.formatCents(reward))
              .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userId));
            stubFloat(true, 2021134858, "", 0.3457369939936663);
            // The event carries the amount, a flag read from default MMKV storage that counts as
            // true when absent, and one fixed value.
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
              .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reward).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
          }
          stubLong(false, 0.5067168F);
          // Both branches above finish this page; only the zero-amount branch reports to
          // SplashAdManager here.
          finish();
        }

        @Override
        public void onFailure(int code, String message, JSONObject data) {
          // Falls back to a fixed text when the server gives no message.
          ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : message);
          stubBoolean();
          SplashAdManager.getInstance().notifyRewardFinished(false);
          finish();
        }

        public static boolean stubBoolean() {
          return false;
        }

        public static double stubDouble() {
          return 0.06524853713776257;
        }

        public static float stubFloat(boolean arg8, int arg6, String arg7, double arg3) {
          return 0.87902117F;
        }

        public static long stubLong(boolean arg2, float arg3) {
          return 4753600558116048316L;
        }

        // The remaining callback methods forward to CallbackHelper with this callback, leaving
        // only onSuccess and onFailure specific to this page.
        @Override
        public void onExtResponse(JSONObject ext) {
          CallbackHelper.onSuccessResponse(this, ext);
        }

        @Override
        public String getTag() {
          return CallbackHelper.getErrorMessage(this);
        }

        @Override
        public String getUrl() {
          return CallbackHelper.getResponseBody(this);
        }

        @Override
        public void onFinish(boolean success) {
          CallbackHelper.notifyFinish(this, success);
        }

        @Override
        public void onResponse(JSONObject data) {
          CallbackHelper.onExtResponse(this, data);
        }

        @Override
        public void onError(String msg) {
          CallbackHelper.onLegacyErrorMessage(this, msg);
        }

        @Override
        public void onError(int code, String type) {
          CallbackHelper.onLegacyError(this, code, type);
        }

        @Override
        public Class<JSONObject> getClazz() {
          return JSONObject.class;
        }
      });
    } else {
      recordMetric(0.16313088208594873, 0.9480445F, -5301064239939129103L);
      ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      finishReward(false);
    }
  }

  /**
   * Static bridge used by the anonymous info callback to reach the private showRewardAd.
   */
  public static void callShowRewardAd(NewcomerRewardDialog obj) {
    obj.showRewardAd();
  }

  public static boolean isStale(NewcomerRewardDialog obj) {
    return obj.isFinishingOrDestroyed();
  }

  /**
   * Public entry point that reaches requestReward with a fixed userId.
   */
  public void requestRewardAgain(boolean success) {
    requestRewardRetry(success);
  }

  public void handleRewardResult(boolean success, String message) {
    onRewardResult(success, message);
  }

  private void requestRewardNow() {
    requestReward(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  }

  // The passed string is not used; the reward request gets a fixed value
  private void onRewardResult(boolean success, String userId) {
    requestReward(success, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  }

  private void onAnimatedValue(ValueAnimator animation) {
    updateProgress((Integer) animation.getAnimatedValue());
  }

  private void updateProgress(int progress) {
    // The animator sends many frames with the same integer, so the bar is set only when the value
    // changes.
    if (progressBar.getProgress() != progress) {
      trackEvent(1092219572, "", "", 0.9338999F);
      progressBar.setProgress(progress);
    }
  }

  /**
   * Reports the given result to SplashAdManager before closing the page.
   */
  private void finishReward(boolean isSuccess) {
    SplashAdManager.getInstance().notifyRewardFinished(isSuccess);
    logStep(-4579814552349180926L, true, "");
    finish();
  }

  public static WeakReference getActivityRef(NewcomerRewardDialog obj) {
    return obj.contentActivityRef;
  }

  @Override
  public boolean shouldAnimateFinish() {
    return true;
  }

  @Override
  public int getThemeColor() {
    return 0;
  }

  @Override
  public boolean allowBackPress() {
    // Returns false for the base class's back-press check.
    return false;
  }

  @Override
  public void onDestroy() {
    if (progressAnimator != null) {
      trackEvent(-2067151806, "", "", 0.32983345F);
      progressAnimator.cancel();
    }
    super.onDestroy();
  }

  /**
   * This method and the logging helpers below ignore their arguments, change no state and return
   * fixed values.
   */
  public static int trackEvent(int arg0, String arg1, String arg2, float arg3) {
    return 676585902;
  }

  public static float recordMetric(double arg0, float arg2, long arg3) {
    return 0.79178923F;
  }

  public static double logStep(long arg0, boolean arg2, String arg3) {
    return 0.932386311163204;
  }

  public static boolean logCheckpoint(long arg0, String arg1) {
    return true;
  }

  public static void logEvent(String arg0, String arg1, int arg2) {
  }
}
