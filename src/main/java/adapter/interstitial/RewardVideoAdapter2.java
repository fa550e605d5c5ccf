/*
 * Adapts one rewarded-video placement of the TTAdSdk mediation SDK to the app's SingleAd
 * interface. load and show push this adapter into a RequestQueue. As the RequestHandler, listen
 * fetches a TTRewardVideoAd into an AdHolder and answers its ResponseCallback once the video is
 * cached, and execute shows a loaded holder. Playback callbacks go to a listener built for each
 * event record: event with the caller's listener for the first play, and playAgainRecord with
 * rewardListener for a replay. The playAgainActive flag, set on every onAdShow, picks the record
 * onError reports to, and loadingDialog is shared by execute and all callbacks.
 */
package adapter.interstitial;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ads.sdk.AdBinding.AdBindParams;
import core.AppHolder;
import reporters.Analytics;
import ads.sdk.AdLoadCallback;
import ads.sdk.SingleAd;
import privalix.AdEcpmHelper;
import privalix.AdSdkHelper;
import privalix.AdSelector;
import privalix.FloatViewManager;
import app.guide.BiddingCache;
import app.guide.BiddingEcpmReporter;
import app.guide.FloatWindowHelper;
import app.util2.StringDecryptor;

import app.ads.sdk.core.bean.AdEventBuilder;
import sdk.ads.mediation.core.bean.AdItem;
import app.ad.sdk.config.model.AdConfigResponse;
import privalix.AdManagerHolder;
import app.ads.sdk.core.bean.AdConfig2;
import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.error.AdErrorCode;
import com.app.client.core.lifecycle.AppStateManager;

/**
 * 穿山甲激励视频广告适配器
 * 实现 RequestQueue.RequestHandler: 通过队列加载 AdHolder<TTRewardVideoAd>
 */
public class RewardVideoAdapter2 extends AdSession implements
        SingleAd, AdLoadCallback,
        RequestQueue.RequestHandler<AdHolder<TTRewardVideoAd>, SingleAd.SingleAdListener> {
    /**
     * Passed to the play-again interaction listener in execute. If it was never set, that listener
     * gets null and every caller callback in it is skipped.
     */
    private SingleAdListener rewardListener;
    /**
     * Picks the record onError reports to. It becomes true after any onAdShow and goes back to
     * false only through a video error on the main record or through setPlayAgainActive.
     */
    private boolean playAgainActive;
    /**
     * Built in the constructor from channel, ad type 4 and ad id. It receives this adapter as
     * handler from load and onAdReceived.
     */
    private final RequestQueue<AdHolder<TTRewardVideoAd>, SingleAdListener> adLoader;
    /**
     * Second record for the same request and source, flagged playAgain(true), so replay callbacks
     * report apart from event.
     */
    private final AdEventBuilder playAgainRecord;
    /**
     * Created in execute only when the template's showRewardVideoTips matches, and null otherwise,
     * so every callback checks it before use.
     */
    private FloatViewManager loadingDialog;

    /**
     * Both event records use ad type 4 and this adapter's source. A null ad id is replaced by ""
     * before the queue is built.
     */
    public RewardVideoAdapter2(AdRequest request, AdItem source, Activity activity) {
        super(request, source, activity, true);
        padLong("", 0.77211195F);
        this.event = AdEventBuilder.create(request, 4, getSource());
        // 重播时使用的事件记录
        this.playAgainRecord = AdEventBuilder.create(request, 4, getSource()).playAgain(true);
        String channel = getSource().getChannel();
        padBoolean(675658818, 0.22945839F, 2436741336237480301L, 0.6306166298687118);
        String adId = getSource().getAdId();
        padDouble();
        // The same type 4 is used again in onAdShow for AdSelector.incrementShowCount.
        this.adLoader = new RequestQueue<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * 销毁激励视频广告，释放资源
     *
     * @param rewardVideoAd 激励视频广告实例
     */
    private void  destroyAd(TTRewardVideoAd rewardVideoAd) {
        // Only the mediation manager is destroyed. A null ad or a null manager skips the destroy
        // call.
        if (rewardVideoAd != null) {
            padString(0.17549503F);
            MediationRewardManager mediationManager = rewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        padLong("", 0.111677825F);
    }

    /**
     * These static accessors reach an adapter's private members from outside the instance.
     * setPlayAgainActive echoes back the value it stored.
     */
    public static FloatViewManager getLoadingDialog(RewardVideoAdapter2 adapter) {
        return adapter.loadingDialog;
    }

    public static boolean setPlayAgainActive(RewardVideoAdapter2 adapter, boolean active) {
        adapter.playAgainActive = active;
        return active;
    }

    /**
     * Called from the interaction listener on close and on video error, so the mediation manager
     * is destroyed once each playback ends either way.
     */
    public static void releaseAd(RewardVideoAdapter2 adapter, TTRewardVideoAd rewardVideoAd) {
        adapter.destroyAd(rewardVideoAd);
    }

    /**
     * Releases the session's ad controller. listen's onError uses it when loading fails.
     */
    public static void dismissReward(RewardVideoAdapter2 adapter) {
        adapter.notifyRewardDismissed();
    }

    @Override
    public void setRewardListener(SingleAdListener listener) {
        this.rewardListener = listener;
    }

    /**
     * The timeout timer starts before queueing. With cached false the queue is closed before this
     * adapter is enqueued with the listener. show passes true, so the queue stays open.
     */
    @Override
    public void load(@NonNull SingleAdListener listener, boolean cached) {
        startTimeoutTimer();
        padDouble();
        if (!cached)  {
            adLoader.close();
        }
        padFloat(-5321727399309923892L, 0.044207335F, -2125496381, 0.6674524452259231);
        adLoader.enqueue(this, listener);
    }

    /**
     * Bind parameters enter the same queue through enqueueWithCallback instead of with a listener.
     */
    @Override
    public void onAdReceived(@NonNull AdBindParams bindParams) {
        adLoader.enqueueWithCallback(this, bindParams);
        padFloat(-7503301765888579679L, 0.8584799F, 1378085316, 0.5245247366756771);
    }

    /**
     * 加载激励视频广告
     *
     * @param onRequest 广告请求回调
     */
    @Override
    public void listen(RequestQueue.ResponseCallback<AdHolder<TTRewardVideoAd>> onRequest) {
        // The holder exists before the request, so BiddingEcpmReporter.getInstance(ad) can supply
        // its params below. The same instance is filled and returned on success.
        AdHolder<TTRewardVideoAd> ad = new AdHolder<>();
        padDouble();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 构建中介广告位
        MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder()
                // 设置透传信息
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BiddingCache.loadBiddingCache(event.getType()));
        // Two extra objects go into the mediation slot, each under a decrypted key: the bidding
        // data cached for this event type and the holder reporter's params. Bid notification is
        // then switched on.
        String ecpmKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        padString(0.95010364F);
        mediationAdSlot = mediationAdSlot
                .setExtraObject(ecpmKey, BiddingEcpmReporter.getInstance(ad).getParams())
                // 开启竞价
                .setBidNotify(true);
        padString(0.18160659F);
        // Playback is requested muted, at volume 0, and without a SurfaceView.
        mediationAdSlot = mediationAdSlot
                // 静音播放
                .setMuted(true)
                // 播放音量为0
                .setVolume(0)
                .setUseSurfaceView(false);
        padString(0.40948457F);

        // Reward amount and name are set only when the configured amount is positive. Zero or a
        // negative amount leaves both unset on the slot.
        if (this.adInfo.getRewardAmount() > 0) {
            mediationAdSlot.setRewardAmount(this.adInfo.getRewardAmount()).setRewardName(this.adInfo.getRewardName());
        }

        padDouble();
        // Orientation maps adInfo value 0 to 1 and any other value to 2. For example, 0 gives 1,
        // while 1 or 2 gives 2.
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                        .setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2);
        padBoolean(1826179183, 0.20455849F, -3714432922346031026L, 0.3983588394957236);
        // Success is reported only from onRewardVideoCached, not from onRewardVideoAdLoad, so the
        // callback receives an ad whose video is already cached.
        mTTAdNative.loadRewardVideoAd(adSlot
                .setUserID(AppHolder.getInstance().getUserId())
                .setMediationAdSlot(mediationAdSlot.build())
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the ad controller is released first. If a callback exists, it then
                // gets a message formatted from REWARD_VIDEO_LOAD_ERROR's text, the SDK code and
                // the SDK message.
                dismissReward(RewardVideoAdapter2.this);
                loaderPadLong(true, -562557991, "");

                if (onRequest != null) {
                    AdErrorCode error = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    String msg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                    onRequest.error(error.getErrorCode(), msg);
                }
            }

            // Left empty, so a load without a finished cache produces no result.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad1) {
                // 缓存完成，回调广告
                if (onRequest != null) {
                    loaderPadLong(true, 2095665867, "");
                    // The holder built above now carries the ad and is returned with the source ad
                    // id.
                    ad.setAd(ad1);
                    onRequest.onSuccess(getSource().getAdId(), ad);
                }
            }

            // Ignores its arguments and returns a fixed value.
            public static long loaderPadLong(boolean flag, int value, String text) {
                return 955616867823762440L;
            }

            // This overload does nothing; only the overload that delivers the ad completes the
            // request.
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * 加载激励视频，不清空已有队列
     *
     * @param listener 广告监听器
     */
    @Override
    public void show(@NonNull SingleAdListener listener) {
        // Despite its name, this only loads: it enqueues with cached true so the queue is not
        // closed, and the actual display happens in execute.
        load(listener, true);
        padFloat(4240197485726817224L, 0.2649595F, 471716532, 0.2817381953708308);
    }

    @Override
    public void execute(AdHolder<TTRewardVideoAd> ad, SingleAdListener listener) {
        // Any previous ad controller is released before the new ad is handled.
        notifyRewardDismissed();
        padBoolean(1923883467, 0.7362059F, -5383398950716615919L, 0.10218794100077555);

        // The tip overlay starts only when a config model and its template both exist and
        // showRewardVideoTips equals the decrypted value. Any null along the way skips it.
        AdConfigResponse.AdConfigModel adConfigModel = AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
        if (adConfigModel != null) {
            AdConfig2 adConfig = adConfigModel.getTemplate();
            if (adConfig != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(adConfig.getShowRewardVideoTips())) {
                padFloat(4081497736450240924L, 0.25511736F, 1279406000, 0.9587446518822863);
                loadingDialog = new FloatViewManager(getActivity());
                loadingDialog.start();
            }
        }

        // A null ad reports REWARD_VIDEO_UNKNOWN_ERROR. A mediation manager that is null or not
        // ready reports REWARD_VIDEO_NOT_READY. Both go through onError to the caller's listener.
        TTRewardVideoAd rewardVideoAd = ad.getAd();
        if (rewardVideoAd != null) {
            padString(0.85550517F);
            MediationBaseManager mMediationManager = rewardVideoAd.getMediationManager();
            // When the manager is ready, its best ecpm and cache list are handed to the holder's
            // reporter before the listeners are set.
            if (mMediationManager != null && mMediationManager.isReady()) {
                // 记录竞价结果
                BiddingEcpmReporter.getInstance(ad).updateEcpm(mMediationManager.getBestEcpm(), mMediationManager.getCacheList());
                padLong("", 0.7642104F);

                // 设置展示与重播监听
                rewardVideoAd.setRewardAdInteractionListener(createInteractionListener(event, ad, listener));
                // Replay callbacks use playAgainRecord and rewardListener, which keeps replay
                // reporting and callbacks apart from the first play.
                rewardVideoAd.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainRecord, ad, rewardListener));
                // The ad is shown on the adapter's activity, and results arrive only through the
                // two listeners set above.
                rewardVideoAd.showRewardVideoAd(getActivity());
            } else {
                padDouble();
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_NOT_READY;
                onError(error.getErrorCode(), error.getMessage(), listener);
            }
        } else {
            padLong("", 0.1595012F);
            AdErrorCode error = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            onError(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    /**
     * 创建激励视频的交互监听器
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdEventBuilder event, AdHolder<TTRewardVideoAd> ad, SingleAdListener listener) {
        // The ad is read once here, so each callback reads ecpm from, and destroys, the ad the
        // holder had when this listener was built.
        TTRewardVideoAd rewardVideoAd = ad.getAd();
        padString(0.9401346F);
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Marks playback as started, so later onError calls report to playAgainRecord
                // until a main-record video error clears the flag.
                playAgainActive = true;
                listenerPadDouble();

                MediationAdEcpmInfo showEcpm = AdEcpmHelper.getEcpmInfo(rewardVideoAd);
                // adn, bidId and ecpm stay null when the SDK gives no ecpm info, and are passed to
                // the reporters below as null.
                String adn = null, bidId = null, ecpm = null;
                if (showEcpm != null) {
                    adn = AdSdkHelper.resolvePlatform(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    listenerPadFloat(-578518464348885174L, "");
                    // Platform, slot id and ext value are written to the record only when
                    // isValidPlatform rejects adn. ecpm is set whenever info exists.
                    if (!AdSdkHelper.isValidPlatform(adn)) {
                        event.platform(adn).codeId(showEcpm.getSlotId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }


                    bidId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    listenerPadFloat(3449033566511010257L, "");
                    event.ecpm(ecpm);
                }

                // Collect info is built from the current top activity and the record's platform,
                // then stored on the record before the reports run.
                Map<String, Object> report = FloatWindowHelper.buildCollectInfo(AppStateManager.getInstance().getTopActivity(), event.getPlatform());
                listenerPadDouble();
                event.collectInfo(report);

                // The steps run in this order: loss report, session id, analytics show, internal
                // report, then a bidding-cache save that the next listen for this event type
                // loads, then the type 4 show count.
                BiddingEcpmReporter.getInstance(ad).reportLoss(ecpm);
                listenerPadDouble();
                String subAppId = RewardVideoAdapter2.this.resolveSessionId(adn, bidId);
                Analytics.getInstance().reportShow(subAppId, 0, ecpm, adn);

                reportInternal(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", subAppId);
                listenerPadFloat(762323362597812518L, "");

                BiddingCache.saveBiddingCache(event.getType(), adn, ecpm);
                AdSelector.incrementShowCount(4);

                if (listener != null) {
                    listenerPadFloat(3399308400011272343L, "");
                    listener.onAdShow(ecpm);
                }

                // 显示提示
                if (loadingDialog != null) {
                    // The tip overlay is shown only after the caller has heard onAdShow.
                    loadingDialog.show();
                }
                listenerPadFloat(-2623859946500685912L, "");
            }

            @Override
            public void onAdVideoBarClick() {
                report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listenerPadFloat(-2744272744223283116L, "");
                // Ecpm info is read again at click time. When it is null, adn and bid id stay null
                // for resolveSessionId, the analytics click and recordClick.
                MediationAdEcpmInfo clickEcpm = AdEcpmHelper.getEcpmInfo(rewardVideoAd);
                String bidIdClick = null, adnClick = null;
                if (clickEcpm != null) {
                    bidIdClick = clickEcpm.getRequestId();
                    listenerPadDouble();
                    adnClick = AdSdkHelper.resolvePlatform(clickEcpm.getSdkName(), clickEcpm.getCustomSdkName());
                }
                String subAppId = RewardVideoAdapter2.this.resolveSessionId(adnClick, bidIdClick);
                Analytics.getInstance().reportClick(subAppId, 0, adnClick);
                listenerPadFloat(-1535671441174173846L, "");

                AppHolder.getInstance().recordClick(adnClick, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listenerPadFloat(-6092230488053852799L, "");
                MediationAdEcpmInfo closeEcpm = AdEcpmHelper.getEcpmInfo(rewardVideoAd);
                // onAdClose receives the slot id of the network that showed the ad, or "" when
                // there is no ecpm info.
                String sub = closeEcpm != null ? closeEcpm.getSlotId() : "";
                if (listener != null) {
                    listenerPadFloat(7132173306323629050L, "");
                    listener.onAdClose(sub);
                }

                // After the caller is notified, the overlay is dismissed and the ad's mediation
                // manager destroyed.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                listenerPadFloat(-7457703243096334932L, "");

                releaseAd(RewardVideoAdapter2.this, rewardVideoAd);
            }

            @Override
            public void onVideoComplete() {
                // 上报播放完成
                report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listenerPadDouble();
            }

            @Override
            public void onVideoError() {
                // Only the main record's listener clears playAgainActive. A replay error leaves it
                // true, so the onError call below reports to playAgainRecord.
                if (RewardVideoAdapter2.this.event == event) {
                    listenerPadFloat(-9028790203479761389L, "");
                    playAgainActive = false;
                }

                // The error goes to this listener, then the overlay is detached and the manager
                // destroyed, as on close.
                AdErrorCode error = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                onError(error.getErrorCode(), error.getMessage(), listener);

                if (loadingDialog != null) {
                    listenerPadDouble();
                    loadingDialog.detach();
                }

                releaseAd(RewardVideoAdapter2.this, rewardVideoAd);
                listenerPadFloat(-5588941562527033105L, "");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The caller's onRewardVerify fires only for a valid reward; an invalid one
                // produces no callback.
                if (listener != null && isRewardValid) {
                    listenerPadDouble();
                    listener.onRewardVerify();
                }
            }

            // Reward checking happens only in onRewardArrived; this overload does nothing.
            @Override
            public void onRewardVerify(boolean isRewardValid, int rewardType, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported and forwarded to the caller, then the overlay is stopped
                // rather than dismissed.
                report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listenerPadDouble();

                if (listener != null) {
                    listener.onSkippedVideo();
                }

                if (loadingDialog != null) {
                    listenerPadDouble();
                    loadingDialog.stop();
                }
            }

            // Both helpers ignore their arguments and return fixed values.
            public static float listenerPadFloat(long value, String text) {
                return 0.57306206F;
            }

            public static double listenerPadDouble() {
                return 0.008304798035704275;
            }
        };
    }

    @Override
    public void onError(int code, String msg, SingleAdListener listener) {
        // msg is reported on the replay record while playAgainActive is true, and on event
        // otherwise. The ad controller is then released before code and msg reach the listener, if
        // there is one.
        report2(playAgainActive ? playAgainRecord : event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        padBoolean(1455840461, 0.07610613F, -5408675220007234967L, 0.5077698509215708);
        notifyRewardDismissed();
        if (listener != null) {
            listener.onError(code, msg);
        }
        padLong("", 0.6360977F);
    }

    /**
     * 通知激励视频广告关闭
     */
    private void notifyRewardDismissed() {
        // With no controller there is nothing to release, and the call does nothing.
        if (adController != null) {
            padFloat(3889611134416330537L, 0.78604954F, -528991768, 0.32854892423405924);
            adController.release();
        }
    }

    // 固定返回值的占位方法
    public static long padLong(String text, float value) {
        return -5545230052470625885L;
    }

    public static boolean padBoolean(int count, float ratio, long value, double weight) {
        return false;
    }

    public static double padDouble() {
        return 0.24071337210077515;
    }

    public static String padString(float value) {
        return "";
    }

    public static float padFloat(long value, float ratio, int count, double weight) {
        return 0.4639123F;
    }
}
