/*
 * Picks which of two ad slots to show and reports the outcome to an AdRequesterListener. If only
 * one slot code is set, that slot is loaded directly. With both set, the SDK bidder prices each
 * slot with a synchronous bid or an asynchronous request followed by a re-bid, storing each price
 * in its own result field. chooseWinnerAndShow waits until both fields are filled, shows the slot
 * with the higher eCPM and sends a tracking event. If both bids fail, it falls back to a
 * platform-chosen ad. The helper controller is shown during bidding and dismissed when bidding
 * ends or after a 10-second timeout.
 */
package adapter.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.sdk.core.bean.AdCacheInfo;
import app.ads.sdk.core.bean.AdRequest;
import app.ads.sdk.core.bean.EcpmResult;
import sdk.ads.mediation.core.bean.AdItem;

import ads.sdk.AdBidder;
import ads.sdk.AdRequester;
import ads.sdk.AdRequester.AdRequesterListener;
import ads.sdk.AdSdk;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;

import core.AppHolder;
import app.analytics.SensorsTracker;

import privalix.AdSelector;

import app.guide.AdCreator;

import helper.AdHelper;

import app.util2.StringDecryptor;

/**
 * One instance handles one load. The result fields and errorLog are kept between calls and never
 * reset.
 */
public class EcpmAdLoader implements AdRequester {

    /**
     * Bound to the main looper, so the timeout runnable always runs on the UI thread, whatever
     * thread started the load.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Collects one line per failed bid request, plus any fallback failures. It is sent whole as
     * the message of the final onError when the fallback path fails.
     */
    private final StringBuilder errorLog;
    /**
     * Null means this slot's bid is still pending. A failed bid is stored as a non-null
     * unsuccessful EcpmResult, so chooseWinnerAndShow can tell "failed" apart from "not finished".
     */
    private EcpmResult firstAdResult;
    private EcpmResult secondAdResult;
    /**
     * Created once per loader. startTimeout shows it and finishLoading dismisses it.
     */
    private final AdHelper.Controller helperController;

    public EcpmAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        errorLog = new StringBuilder();
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        helperController = AdHelper.getInstance().createController(activity);
    }

    @Override
    public void loadAd(AdRequesterListener listener) {
        // A plain load is a cached load with preCache set to false.
        loadAdWithCache(listener, false);
    }

    @Override
    public void loadAdWithCache(AdRequesterListener listener, boolean preCache) {
        // Dispatch depends on which codes are present. Neither code gives an immediate error. Only
        // the second code goes straight to showRewardAd, and only the first goes to
        // showInterstitialAd. No bidding happens unless both codes are present.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(firstAdCode)) {
            // first is false here because there is no losing slot whose code could be handed back
            // in the close callback.
            showRewardAd(false, listener, preCache);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            showInterstitialAd(false, listener, preCache);
        } else {
            loadBothAds(listener, preCache);
        }
    }

    /**
     * 同时加载两个广告
     */
    private void loadBothAds(AdRequesterListener listener, boolean preCache) {
        // Started before bidding. The delayed dismiss is not cancelled when bidding ends, so
        // finishLoading may run twice.
        startTimeout();
        AdBidder bidder = AdSdk.getAdProvider().getBidder(activity);

        // Bid type 4 belongs to the first code and type 5 to the second. The same numbers are used
        // as show and cache types in AdCacheInfo.
        EcpmResult result4 = bidder.bid(4, firstAdCode);
        if (result4.isSuccess()) {
            firstAdResult = result4;
            chooseWinnerAndShow(listener, preCache);
        } else {
            // The bid had no usable price, so the slot is requested first. Both callbacks fill
            // firstAdResult and then try to pick a winner.
            bidder.requestPrimary(firstAdCode, new AdBidder.AdBidderListener() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(firstAdCode)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // Marks this slot as finished but failed. A null here would leave
                    // chooseWinnerAndShow waiting forever.
                    firstAdResult = new EcpmResult(false, null);
                    chooseWinnerAndShow(listener, preCache);
                }

                @Override
                public void onSuccess() {
                    // Re-bids after a successful request. The new result may still be
                    // unsuccessful, and it is stored either way.
                    firstAdResult = bidder.bid(4, firstAdCode);
                    chooseWinnerAndShow(listener, preCache);
                }
            });
        }

        // Runs right after the first slot is started, without waiting for it, so the two slots bid
        // in parallel. Whichever finishes second triggers the pick.
        EcpmResult result5 = bidder.bid(5, secondAdCode);
        if (result5.isSuccess()) {
            secondAdResult = result5;
            chooseWinnerAndShow(listener, preCache);
        } else {
            // Mirrors the first slot's request path, using requestSecondary and bid type 5.
            bidder.requestSecondary(secondAdCode, new AdBidder.AdBidderListener() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(secondAdCode)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code)
                            .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // Same role as for the first slot: a finished but failed state that lets the
                    // pick go ahead.
                    secondAdResult = new EcpmResult(false, null);
                    chooseWinnerAndShow(listener, preCache);
                }

                @Override
                public void onSuccess() {
                    secondAdResult = bidder.bid(5, secondAdCode);
                    chooseWinnerAndShow(listener, preCache);
                }
            });
        }
    }

    /**
     * 开启竞价超时倒计时
     */
    private void startTimeout() {
        helperController.show();
        // Posts a dismiss to run 10000 ms later. It only hides the helper controller and does not
        // stop the bidding.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoading();
            }
        }, 10000);
    }

    /**
     * 竞价结束，关闭超时倒计时
     */
    private void finishLoading() {
        helperController.dismiss();
    }

    /**
     * 竞价结束，选择胜出方并展示广告
     */
    private void chooseWinnerAndShow(AdRequesterListener listener, boolean preCache) {
        // Called from up to four places. It returns early until both slots have a result, so only
        // the call that fills the last one goes on.
        if (firstAdResult == null || secondAdResult == null) {
            return;
        }
        // Bidding is over, so the helper controller is hidden before any ad is loaded.
        finishLoading();

        JSONObject jsonObject = new JSONObject();
        // Always true. The JSON flags are built from it as true (isFirst) or false (!isFirst),
        // which marks each slot as having won a price or not.
        boolean isFirst = true;
        if (firstAdResult.isSuccess() && secondAdResult.isSuccess()) {
            double first44 = firstAdResult.getEcpm();
            double second55 = secondAdResult.getEcpm();
            try {
                // The first two keys record whether each slot's bid succeeded. The last two record
                // each slot's eCPM, with 0 written for a failed slot.
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), first44);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), second55);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both bids succeeded. For example, 3.2 against 2.5 gives 1, so the first slot is
            // shown. 2.5 against 3.2 gives -1, so the second slot is shown. Equal prices fall
            // through to a coin flip. first is true in all three cases, so the loser is reported
            // as the cache slot on close.
            int result = Double.compare(first44, second55);
            if (result == 1) {
                showInterstitialAd(true, listener, preCache);
            } else if (result == -1) {
                showRewardAd(true, listener, preCache);
            } else {
                if (new Random().nextBoolean()) {
                    showInterstitialAd(true, listener, preCache);
                } else {
                    showRewardAd(true, listener, preCache);
                }
            }
        } else if (!firstAdResult.isSuccess() && !secondAdResult.isSuccess()) {
            try {
                // Both bids failed, so both flags are false and both eCPMs are 0.
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Neither slot has a price, so the platform fallback is used and errorLog already
            // holds both failure lines.
            showDirectAd(listener);
        } else if (!firstAdResult.isSuccess()) {
            try {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondAdResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second slot has a price, so it is shown with first set to false and no
            // cache slot is reported.
            showRewardAd(false, listener, preCache);
        } else {
            try {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isFirst);
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstAdResult.getEcpm());
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first slot has a price, so it is shown with first set to false.
            showInterstitialAd(false, listener, preCache);
        }
        // Sent after the chosen show method has started, with the flags and eCPM values filled in
        // by whichever branch ran.
        SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * 显示第二广告位的广告
     */
    private void showRewardAd(boolean first, AdRequesterListener listener, boolean preCache) {
        // The second slot always uses a fixed 1080x1920 size and the current user id.
        AdRequest request = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .build();
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardAd(request, activity);
        // A missing ad object is reported at once with code -1 and the loader stops.
        if (rewardAd == null) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        rewardAd.loadAd(new RewardAd.RewardAdListener() {
            @Override
            public void onReward(String s) {
                // Reports the shown slot as type 5. When first is true, the losing first slot
                // (type 4) is added as the cache slot.
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(s);
                cacheInfo.setShowAdType(5);
                if (first) {
                    cacheInfo.setCacheAdCode(firstAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                // The reward event is delivered to the caller through onAdClose, not as a separate
                // reward callback.
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onAdShow(String s) {
                listener.onAdShow(s);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int i, String s) {
                listener.onError(i, s);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

        }, preCache);
    }

    /**
     * 显示第一广告位的广告
     */
    private void showInterstitialAd(boolean first, AdRequesterListener listener, boolean preCache) {
        // Same request shape as the second slot, but built with firstAdCode and created as a
        // SingleAd.
        AdRequest request = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .build();
        SingleAd singleAd = AdSdk.getAdProvider().createSingleAd(request, activity);
        if (singleAd == null) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        singleAd.show(new SingleAd.SingleAdListener() {
            @Override
            public void onAdShow(String s) {
                listener.onAdShow(s);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            // Only onError reaches the caller as an error. onAdError, download, install and
            // reward-verify events are ignored.
            @Override
            public void onAdError(int i, String s) {

            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int i, String s) {
                listener.onError(i, s);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            // Reports the shown slot as type 4. When first is true, the losing second slot (type
            // 5) is added as the cache slot for the caller.
            @Override
            public void onAdClose(String s) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(s);
                cacheInfo.setShowAdType(4);
                if (first) {
                    cacheInfo.setCacheAdCode(secondAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onRewardVerify() {

            }
        }, preCache);
    }

    /**
     * 两个竞价均失败时直接加载广告
     */
    private void showDirectAd(AdRequesterListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHolder.getInstance().getUserId())
                .build();
        // The fallback ad item comes from AdSelector for type 4. If it is null, a line is appended
        // and the whole errorLog is reported.
        AdItem platformAd = AdSelector.createFromPlatformSwitch(4);
        if (platformAd == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Tags the item's source before AdCreator builds the SingleAd, passing null as the third
        // argument.
        platformAd.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        SingleAd singleAd = AdCreator.createSingleAd(platformAd, request, null, activity);
        if (singleAd == null) {
            errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Only a listener is attached here, and the close callback carries no cache slot. Errors
        // are added to errorLog before being reported.
        singleAd.setListener(new SingleAd.SingleAdListener() {
            @Override
            public void onAdShow(String s) {
                listener.onAdShow(s);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdError(int i, String s) {

            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int i, String s) {
                // Appends the code and message, then reports -1 with the full log, so the caller
                // sees the earlier bid failures too.
                errorLog.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(i).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(s);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose(String s) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(s);
                cacheInfo.setShowAdType(4);
                listener.onAdClose(cacheInfo);
            }

            @Override
            public void onRewardVerify() {

            }
        });
    }
}
