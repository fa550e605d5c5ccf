/*
 * Runs the reward dialog for the drama-page round red packet. When content is ready it asks the
 * server whether the round reward was credited. If it was, it shows the coins and a pulsing
 * positive button; if not, it shows a toast and closes. The positive button plays a rewarded video
 * through the ad loader, and a successful play calls fetchReward, which opens either the result
 * dialog or the reward pop activity and writes today's claim counters to MMKV. The negative button
 * calls onRetry, which skips the video, caches one and fetches the drama reward directly.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ad.AdCallbacks;
import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.DateUtils2;
import app.ad.factory.NumberFormatUtils;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import reward.RewardResponse;

import app.ad.request.AdRequest;

import app.util2.StringDecryptor;

import app.ad.VideoAdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Being static, the counter is shared by every instance of this dialog. onRetry increments it,
     * and loadRewardVideo reads it and then clears it, so it counts only the retries made since
     * the last video attempt.
     */
    private static int retryCount = 0; // 重试次数
    // Whether the server credited the round reward.
    private boolean zhuanquanFlag;

    @Override
    public void onCoinChanged(int coin) {
        super.onCoinChanged(coin);
        ServiceManager.getVideoCacheService().cacheMixVideo(contentActivityRef.get(), getRewardPositionKey(), getRewardSourceKey());
        ImageView continueButton = findViewById(R.id.btn_positive);
        // Scales between 100% and 90% around the view's center. With REVERSE and INFINITE repeat,
        // each 500 ms leg alternates shrink and grow, giving one full pulse per second.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        continueButton.startAnimation(animation);
        // Tapping disables the button before the video loads, so a second tap cannot start a
        // second ad.
        QfqFunctionUtil.setClickEvent(continueButton, () -> {
            onPositiveClicked(continueButton);
        });

        // The negative button takes the retry path, which fetches the drama reward without showing
        // a video.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onRetryClicked();
        });
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        // The request sends a single parameter with value 1, and getClazz tells the request layer
        // to parse the body into RewardResponse.
        RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1)
                .execute(new RequestService.RequestCallback<RewardResponse>() {
                    private void onCloseClicked() {
                        closeDialog();
                    }

                    @Override
                    public void onSuccess(RewardResponse response) {
                        // A null response and a response with iszhuanquan false both take the
                        // toast-and-close branch.
                        if (response != null && response.iszhuanquan) {
                            onCoinChanged(response.coin);
                            // The number put into the message template is a tier of the inherited
                            // rewardAmount. For example, 500 or more gives 20, 300 gives 10, and
                            // 199 gives 5.
                            String text = String.format(Locale.ENGLISH, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    rewardAmount >= 500 ? 20 : rewardAmount >= 200 ? 10 : 5);
                            setTextView(R.id.tv_message, text);
                            // The close icon gets its handler only in the credited branch.
                            // onCloseClicked is a private helper of this anonymous callback,
                            // reached through the method reference.
                            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
                        } else {
                            showToastAndClose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject options) {
                        // On failure, the server's message is used as the toast text.
                        showToastAndClose(msg);
                    }

                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }

                    // The remaining callbacks pass this callback and their arguments on to
                    // CallbackHelper.
                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackHelper.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackHelper.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean isEmpty) {
                        CallbackHelper.onFinish(this, isEmpty);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackHelper.onResponse(this, object);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getLabel() {
                        return CallbackHelper.getLabel(this);
                    }
                });
    }

    // 重试
    private void onRetry() {
        // Increments the counter before resetting the state. Then it caches a video and requests
        // the drama reward. finish() runs right after the request is issued, not after its
        // response; fetchReward's onFinish calls finish() again when the request ends.
        retryCount += 1;
        resetRewardState(false, false);
        // 再次缓存视频
        ServiceManager.getVideoCacheService().cacheVideo(contentActivityRef.get(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 重新获取奖励
        fetchReward(contentActivityRef.get(), true);
        finish();
    }

    private void fetchReward(Activity hostActivity, boolean isDrama) {
        // isDrama picks the parameter value. onRetry passes true and sends 2, while a successful
        // video passes false and sends 1.
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), !isDrama ? 1 : 2)
                .execute(new RequestService.RequestCallback<RewardResponse>() {
                    @Override
                    public void onSuccess(RewardResponse response) {
                        // A null response leaves zhuanquanFlag true but makes coin 0, so it still
                        // ends in closeDialog(false).
                        zhuanquanFlag = response == null || response.iszhuanquan;
                        int coin = response == null ? 0 : response.coin;
                        // Only a positive coin count counts as a reward. A coin count of 0, a
                        // negative one or a null response closes the dialog with false.
                        if (response != null && coin > 0) {
                            if (isDrama) {
                                RewardResponse.Multiple multipleExtData = response.multiple;
                                // The result dialog receives the coins and the multiple data. When
                                // no multiple is present, it receives 0 and a null code.
                                RoundRedpacketRewardResultDialog.start(contentActivityRef.get(), coin,
                                        multipleExtData != null ? multipleExtData.multiple : 0,
                                        multipleExtData != null ? multipleExtData.multiplecode : null);
                                closeDialog(true);
                            } else {
                                closeDialog(true);
                                String rewardText;
                                // The template depends on the size of the amount. 10000 or more
                                // goes through formatCents, while 9999 or less is inserted as a
                                // raw integer.
                                if (coin >= 10000) {
                                    rewardText = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                            NumberFormatUtils.formatCents(coin));
                                } else {
                                    rewardText = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coin);
                                }

                                // The reward pop always receives the yuanbao value, but the
                                // withdraw view is credited only when that value is positive.
                                int yuanbao = response.yuanbao;
                                RewardPopActivityV2.start(hostActivity, new RewardPopModel()
                                        .setRewardStr(rewardText)
                                        .setNeedShowRewardTip(false)
                                        .setYuanBao(yuanbao)
                                        .setAnchorPos(firstId, secondId));

                                if (yuanbao > 0) {
                                    YuanBaoWithdrawView.addYuanBao(yuanbao);
                                }
                            }

                            // 记录当天的领取次数
                            String now = DateUtils2.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // Runs for both drama and non-drama rewards. hasSource picks one of
                            // two keys. The value holds today's date, a round count and a claim
                            // count. If todayKey matches today, round 2 and count 5 become 3 and
                            // 6; on a new day both restart at 1.
                            MMKV.defaultMMKV().encode(hasSource
                                            ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), now,
                                            now.equals(todayKey) ? round + 1 : 1,
                                            now.equals(todayKey) ? count + 1 : 1));
                        } else {
                            closeDialog(false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject options) {
                        // The failure toast shows the server message, and the dialog closes with
                        // false.
                        ToastHelper.showToast(msg);
                        closeDialog(false);
                    }

                    @Override
                    public void onFinish(boolean isEmpty) {
                        // Unlike the other callbacks, onFinish does not go to CallbackHelper but
                        // ends the dialog once the request completes.
                        finish();
                    }

                    @Override
                    public Class<RewardResponse> getClazz() {
                        return RewardResponse.class;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackHelper.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackHelper.onExtResponse(this, object);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackHelper.onResponse(this, object);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getLabel() {
                        return CallbackHelper.getLabel(this);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        // The layout must provide btn_positive, btn_negative, tv_message and iv_close, because
        // this class looks them up by id.
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    private void onPositiveClicked(ImageView dramaRedpacketRewardDialogBtnTakeCoin) {
        dramaRedpacketRewardDialogBtnTakeCoin.setClickable(false);// 防止重复点击
        loadRewardVideo();
    }

    private void onRetryClicked() {
        onRetry();
    }

    private void loadRewardVideo() {
        // The second argument becomes true only after more than 3 retries. For example, 4 retries
        // passes true and 3 passes false. The counter is then cleared for the next round of
        // retries.
        resetRewardState(false, retryCount > 3);
        retryCount = 0;

        // Uses the same keys as the caching calls in onCoinChanged.
        ServiceManager.getAdLoader().showRewardVideo(new AdRequest(contentActivityRef.get())
                        .withKeys(getRewardPositionKey(), getRewardSourceKey()),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String adId) {
                        VideoAdHelper.notifyVideoShow(this, adId);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String msg) {
                        // A successful play fetches the non-drama reward, which leads to the
                        // reward pop path. A failed play shows a toast, closes the dialog with
                        // false and finishes it.
                        if (isSuccess) {
                            fetchReward(contentActivityRef.get(), false);
                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            closeDialog(false);
                            finish();
                        }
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
                });
    }

    /**
     * This key and the source key below are fixed strings. Caching and the ad request must use the
     * same pair.
     */
    private String getRewardPositionKey() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getRewardSourceKey() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
