/*
 * Launches a dialog activity for an ad payload and then, after a delay, requests and shows a
 * follow-up ad through the AdSdk provider. requestAd stores the listener and creates a Handler.
 * openAdActivity parses the JSON, starts CoinDialogActivity or GiftDialogActivity and schedules
 * handleAdRequest, which picks a reward ad or a single ad from the parsed adType. Results reach
 * the stored callback: onDialogClose after a reward or when ads are disabled, and onReward with a
 * decrypted string when no ad can be created or loading fails. release clears the callback so
 * later results are dropped.
 */
package adapter.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdResponse;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;
import app.ads.sdk.core.bean.AdRequest;
import com.velnelin.sdk.core.ui.dialog.CoinDialogActivity;
import com.velnelin.sdk.core.ui.dialog.GiftDialogActivity;

import ads.sdk.AdSdk;
import ads.sdk.SingleAd;
import ads.sdk.RewardAd;
import ads.sdk.AdController;

import privalix.AdSdkHelper;

import core.AppHolder;

import app.util2.StringDecryptor;

public class AdLauncher implements AdController {

    /**
     * Listener from the latest accepted requestAd call. It is checked for null before each use, so
     * once release clears it, any later ad result is silently ignored.
     */
    private AdListener callback;
    /**
     * Built in requestAd with the no-argument constructor, so it posts to the looper of the thread
     * that called requestAd. handleAdRequest sets it back to null.
     */
    private Handler handler;

    @Override
    public void requestAd(Activity activity, int adType, String adData, AdController.AdListener listener) {
        // Type 1 is accepted whatever adData holds, while type 2 needs non-empty adData. Any other
        // type, or type 2 with empty data, skips the dialog and reports onReward at once if a
        // listener was given.
        if (adType == 1 || (adType == 2 && !AdSdkHelper.isEmpty(adData))) {
            callback = listener;
            handler = new Handler();
            openAdActivity(activity, adType, adData);
        } else if (listener != null) {
            listener.onReward(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        // Only the callback is dropped. A request already posted on the handler still runs, but
        // its results find no callback.
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Both branches take the same steps: parse adData into a bean, pass it to the dialog activity
     * as an extra, start the activity, then schedule the configured follow-up ad.
     */
    public void openAdActivity(final Activity activity, int adType, String adData) {
        if (adType == 1) {
            try {
                // A JSONException here, or any exception later in the branch, is caught silently.
                // The steps after the failing one are skipped.
                JSONObject jsonObject = new JSONObject(adData);

                AdResponse info = new AdResponse();
                info.jsonToObject(jsonObject);

                Intent intent = new Intent();
                // The parsed bean travels as an intent extra under a key decrypted at runtime, so
                // it must be Serializable or Parcelable.
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);

                intent.setClass(activity, CoinDialogActivity.class);
                activity.startActivity(intent);

                // Delay in seconds before the configured ad is requested
                int time = 3;
                // A configured time of 0 or less keeps the default, for example 3 seconds giving a
                // delay of 3000 ms. A time of 10 gives 10000 ms.
                if (info.adConfig.time > 0 ) time = info.adConfig.time;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The data argument is null, so the loaders build their request with an
                        // empty actionId and taskId.
                        handleAdRequest(activity, info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, time * 1000);

            } catch (Exception e) {

            }
        } else if (adType == 2) {
            try {
                JSONObject jsonObject = new JSONObject(adData);
                AdInfo info = new AdInfo();
                info.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);

                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);

                int time = 3;
                // Same rule as type 1: a non-positive time falls back to 3 seconds.
                if (info.adConfig.time > 0 ) time = info.adConfig.time;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAdRequest(activity, info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, time * 1000);

            } catch (Exception e) {

            }
        }
    }

    /**
     * Runs from the runnable posted in openAdActivity, on the handler's thread.
     */
    private void handleAdRequest(Activity activity, int type, String code, String data) {
        if (handler != null) {
            // Once the field is null, no further delayed request can be posted until requestAd
            // creates a new handler.
            handler.removeCallbacks(null);
            handler = null;
        }

        // When AdSdkHelper reports ads as disabled, the flow ends with onDialogClose and no ad is
        // loaded.
        if (!AdSdkHelper.isEnabled()) {
            if (callback != null) {
                callback.onDialogClose();
            }
            return;
        }

        // Type 5 goes to the rewarded ad and type 4 to the single ad. Any other type ends here,
        // and the callback hears nothing.
        if (type == 5) {
            loadSecondaryAd(activity, code, data);
        } else if (type == 4) {
            loadPrimaryAd(activity, code, data);
        }
    }

    private void loadPrimaryAd(Activity activity, String code, String data) {
        // Both stay empty when data is empty or not valid JSON. optString also returns an empty
        // string for a missing key.
        String userId = "";
        String taskId = "";
        if (!AdSdkHelper.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                userId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted size is fixed at 1080 by 1920. The user id comes from AppHolder, while the
        // value parsed from data into userId is sent as actionId.
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .actionId(userId)
                .taskId(taskId)
                .build();

        // A null ad means nothing can be shown, so the callback gets onReward at once.
        SingleAd ad = AdSdk.getAdProvider().createSingleAdForRequest(request, activity);
        if (ad == null) {
            if (callback != null) {
                callback.onReward(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ad.setListener(new SingleAd.SingleAdListener() {

            @Override
            public void onAdShow(String id) {

            }

            @Override
            public void onAdError(int id, String message) {

            }

            // The fallback reuses the same request. Its own onError reports onReward, so the chain
            // retries only once.
            @Override
            public void onError(int id, String message) {
                // Retry once through the other loader
                startAdLoad(activity, request);

            }

            // A reward closes the flow with onDialogClose. In this class, the callback's onReward
            // is used only for the skip and failure paths.
            @Override
            public void onReward(String code) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });

    }

    /**
     * Fallback loader built with createSingleAd instead of createSingleAdForRequest. Apart from
     * its onError, its handling matches loadPrimaryAd.
     */
    private void startAdLoad(Activity activity, AdRequest request) {
        SingleAd ad = AdSdk.getAdProvider().createSingleAd(request, activity);
        if (ad == null) {
            if (callback != null) {
                callback.onReward(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ad.setListener(new SingleAd.SingleAdListener() {

            @Override
            public void onAdShow(String id) {

            }

            @Override
            public void onAdError(int id, String message) {

            }

            @Override
            public void onError(int id, String message) {
                // A second failure ends the chain by reporting onReward.
                if (callback != null) {
                    callback.onReward(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(String code) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    /**
     * Builds the request in the same way as loadPrimaryAd, then creates a RewardAd and shows it
     * immediately through showAd.
     */
    private void loadSecondaryAd(Activity activity, String code, String data) {
        String userId = "";
        String taskId = "";
        if (!AdSdkHelper.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                userId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .actionId(userId)
                .taskId(taskId)
                .build();

        RewardAd ad = AdSdk.getAdProvider().createRewardAd(request, activity);
        if (ad == null) {
            if (callback != null) {
                callback.onReward(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ad.showAd(new RewardAd.RewardAdListener() {

            @Override
            public void onAdShow(String id) {

            }

            @Override
            public void onError(int id, String message) {
                // Unlike the single-ad path, there is no retry here: the error reports onReward
                // directly.
                if (callback != null) {
                    callback.onReward(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onReward(String code) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }
}
