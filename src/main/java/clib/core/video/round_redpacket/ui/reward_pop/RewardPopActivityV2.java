/*
 * Shows a reward popup driven by a RewardPopModel passed as a serializable extra. It shows the
 * reward text and launches ten red-packet images, plus ten yuanbao images and a label when the
 * yuanbao count is positive. Each image flies from its container's pivot toward the model's anchor
 * point while shrinking and fading. onContentReady reads the model and posts view creation to run
 * after layout, then starts all animations together. Index 0 lands last, at about 3000 ms, which
 * matches the 3000 ms timer, and both paths go through the throttled tip-and-finish code.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.ad.config.ServiceManager;

import app.ad.factory.NumberFormatUtils;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短视频激励弹窗 V2 版本
 */
public class RewardPopActivityV2 extends BaseToolbarActivity {
    /**
     * The view and animation lists run in parallel: view i plays animation i. The yuanbao pair
     * stays null unless createYuanBaos runs.
     */
    private List<ImageView> redPacketViews;
    private List<ImageView> yuanBaoViews;
    private List<AnimationSet> redPacketAnimations;
    private List<AnimationSet> yuanBaoAnimations;
    /**
     * Set once in onContentReady. The activity finishes before any use if it is null, so later
     * methods read it without checks.
     */
    private RewardPopModel model;
    /**
     * One WRAP_CONTENT, CENTER_IN_PARENT params object is shared by every added image, so all
     * images start stacked at their container's centre.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Reused out-array for getLocationInWindow, then shifted by the pivot so it holds the pivot's
     * window coordinates.
     */
    private int[] redPacketLocation = new int[2];
    private int[] yuanBaoLocation = new int[2];
    
    /**
     * Must run after the container is laid out, because its window location and pivot are
     * meaningless before measurement. The delta is anchor minus pivot: a pivot at (540, 960) and
     * an anchor at (100, 200) give (-440, -760), moving each centred image onto the anchor.
     */
    private void createRedPackets(int count, RelativeLayout rlRedPacket) {
        setTextView(R.id.tv_money, model.getRewardStr());
        // 动画出发点
        rlRedPacket.getLocationInWindow(redPacketLocation);
        redPacketLocation[0] = (int) (redPacketLocation[0] + rlRedPacket.getPivotX());
        redPacketLocation[1] = (int) (redPacketLocation[1] + rlRedPacket.getPivotY());
        int translateX = model.getAnchorPosX() - redPacketLocation[0];
        int translateY = model.getAnchorPosY() - redPacketLocation[1];

        redPacketViews = new ArrayList<>();
        redPacketAnimations = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // 创建红包
            ImageView ivRedPacket = new ImageView(getApplicationContext());
            ivRedPacket.setImageResource(R.mipmap.dialog_reward_pop_4_ic_img_1);
            ivRedPacket.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            rlRedPacket.addView(ivRedPacket, layoutParams);
            redPacketViews.add(ivRedPacket);
            // 创建动画
            AnimationSet redPacketAnimation = createRedPacketAnimation(i, translateX, translateY);
            // Later indexes start sooner. With count 10, index 9 waits 200 ms and index 0 waits
            // 2000 ms, so index 0 finishes last at about 3000 ms.
            redPacketAnimation.setStartOffset((count - i) * 200);
            redPacketAnimations.add(redPacketAnimation);
        }
    }

    private void createYuanBaos(int count, RelativeLayout rlYuanBao) {
        // setTextView returns the view, which is made visible here because only the yuanbao path
        // fills this label.
        setTextView(R.id.tv_yuanbao, StringDecryptor.decrypt(new byte[]{-67}, new byte[]{}) + model.getYuanBao()).setVisibility(View.VISIBLE);
        // 动画出发点
        rlYuanBao.getLocationInWindow(yuanBaoLocation);
        yuanBaoLocation[0] = (int) (yuanBaoLocation[0] + rlYuanBao.getPivotX());
        yuanBaoLocation[1] = (int) (yuanBaoLocation[1] + rlYuanBao.getPivotY());
        int translateX = model.getAnchorPosX() - yuanBaoLocation[0];
        int translateY = model.getAnchorPosY() - yuanBaoLocation[1];

        yuanBaoViews = new ArrayList<>();
        yuanBaoAnimations = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // 创建元宝
            ImageView ivYuanBao = new ImageView(getApplicationContext());
            ivYuanBao.setImageResource(R.mipmap.dialog_reward_pop_4_ic_yuan_bao);
            ivYuanBao.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            rlYuanBao.addView(ivYuanBao, layoutParams);
            yuanBaoViews.add(ivYuanBao);
            // 创建动画
            AnimationSet yuanBaoAnimation = createYuanBaoAnimation(i, translateX, translateY);
            // Uses the same offsets as the red packets, so yuanbao i takes off together with red
            // packet i.
            yuanBaoAnimation.setStartOffset((count - i) * 200);
            yuanBaoAnimations.add(yuanBaoAnimation);
        }
    }

    /**
     * 开始动画
     */
    private void startAnimations() {
        // The red-packet size also indexes the yuanbao lists, which holds because both are built
        // with the same count. The yuanbao step is skipped when createYuanBaos never ran.
        int size = redPacketAnimations.size();
        for (int i = size - 1; i >= 0; i--) {
            redPacketViews.get(i).startAnimation(redPacketAnimations.get(i));
            if (yuanBaoViews != null) {
                yuanBaoViews.get(i).startAnimation(yuanBaoAnimations.get(i));
            }
        }
    }

    /**
     * The model is read back with getSerializableExtra in onContentReady.
     */
    public static void start(Context context, RewardPopModel model) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), model);
        // Starting from a non-Activity context requires NEW_TASK, as in the first popup class.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 仅红包
     */
    public static void startWithText(Context context, String rewardText) {
        // Only the reward text is set on the new model.
        start(context, new RewardPopModel().setRewardStr(rewardText));
    }

    /**
     * Uses the same 10000-cent threshold as the first popup class: 12345 is formatted through
     * formatCents and 9999 as the raw int. The tip flag is then carried on the model.
     */
    public static void startWithAmount(Context context, int amountInCents, boolean isNeedShowRewardTip) {
        String rewardFormatStr;
        if (amountInCents >= 10000) {
            String formatCents = NumberFormatUtils.formatCents(amountInCents);
            rewardFormatStr = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    formatCents);
        } else {
            rewardFormatStr = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amountInCents);
        }
        RewardPopModel model = new RewardPopModel().setRewardStr(rewardFormatStr);
        start(context, model.setNeedShowRewardTip(isNeedShowRewardTip));
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra ends the activity at once instead of drawing an empty popup.
        model = getIntent() == null ? null : (RewardPopModel) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (model == null) {
            finish();
            return;
        }
        // Built before the posted callbacks run, because both create methods add every image with
        // these params.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout rlYuanBao = findViewById(R.id.rl_yuan_bao);
        RelativeLayout rlRedPacket = findViewById(R.id.rl_red_packet);
        // 同时处理红包和元宝
        if (model.getYuanBao() > 0) {
            rlYuanBao.setVisibility(View.VISIBLE);
            // Posting to the view delays creation until the container has been measured and
            // placed, so its location and pivot hold real values.
            rlYuanBao.post(() -> animateBoth(10, rlYuanBao, rlRedPacket));
        } else {
            // 仅处理红包
            rlRedPacket.post(() -> showRedPackets(10, rlRedPacket));
        }
        // When the tip is wanted, a message is also shown right away through the video cache
        // service, separately from the withdraw tip shown on finish. The timers below do not
        // depend on the animations: the fade starts at 2000 ms and the finish fires at 3000 ms.
        if (model.isNeedShowRewardTip()) {
            ServiceManager.getVideoCacheService().show(contentActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // 3秒后隐藏弹窗
        handler.postDelayed(() -> finishActivity(), 3000);
        // 2秒后淡出动画
        handler.postDelayed(() -> fadeOutContainer(), 2000);
    }
    /**
     * Yuanbao images are created first so that yuanBaoViews is already set when startAnimations
     * checks it.
     */
    private void animateBoth(int count, RelativeLayout rlYuanBao, RelativeLayout rlRedPacket) {
        createYuanBaos(count, rlYuanBao);
        createRedPackets(count, rlRedPacket);
        startAnimations();
    }
    private void showRedPackets(int count, RelativeLayout rlRedPacket) {
        createRedPackets(count, rlRedPacket);
        startAnimations();
    }

    /**
     * Each image shrinks to half size about its centre, fades from 1 to 0.2 alpha and moves by the
     * delta, all over 1000 ms. Passing true makes the children share the set's interpolator.
     * Fill-after holds the final frame until onAnimationEnd hides the view.
     */
    private AnimationSet createRedPacketAnimation(int index, float translateX, float translateY) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(createAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(0, translateX, 0, translateY));
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            private void showTipAndFinish() {
                showRewardTipIfNeeded();
                finish();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each landed image is hidden and its animation cleared. Only index 0, which
                // starts last and ends last, triggers showTipAndFinish through
                // QfqFunctionUtil.throttle with a 1000 ms window.
                redPacketViews.get(index).setVisibility(View.GONE);
                redPacketViews.get(index).clearAnimation();
                if (index == 0) {
                    QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> showTipAndFinish(), 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    /**
     * Uses the same motion as the red packets, but a landing yuanbao only hides itself and never
     * finishes the activity.
     */
    private AnimationSet createYuanBaoAnimation(int index, float translateX, float translateY) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(createAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(0, translateX, 0, translateY));
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                yuanBaoViews.get(index).setVisibility(View.GONE);
                yuanBaoViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    /**
     * 整个视图淡出
     */
    private void fadeOutContainer() {
        // Fades ll_container to transparent over 500 ms, so after the 2000 ms delay it is fully
        // faded by about 2500 ms, before the 3000 ms finish.
        findViewById(R.id.ll_container).animate().alpha(0).setDuration(500);
    }

    /**
     * Runs from the 3000 ms timer and does the same work as showTipAndFinish in the red-packet
     * listener.
     */
    private void finishActivity() {
        showRewardTipIfNeeded();
        finish();
    }

    /**
     * The timer and index 0's landing both reach this at about 3000 ms. Each call is routed
     * through QfqFunctionUtil.throttle with a 2000 ms window under one key.
     */
    private void showRewardTipIfNeeded() {
        if (model.isNeedShowRewardTip()) {
            QfqFunctionUtil.throttle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> showWithdrawTip(), 2000L);
        }
    }

    /**
     * 显示提现入口
     */
    private void showWithdrawTip() {
        WithdrawTipDialog.start(contentActivityRef.get());
    }

    /**
     * The constructor with four floats takes absolute pixel deltas from the view's own laid-out
     * position. Linear timing moves the image at a constant speed.
     */
    public Animation createTranslateAnimation(float fromXDelta,
                                              float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        animation.setDuration(1000);
        // 执行完之后，保持动画到最后的状态
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public Animation createAlphaAnimation() {
        // Ends at 0.2 rather than 0, so the image stays faintly visible until onAnimationEnd sets
        // it to GONE.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(1000);
        // 执行完之后，保持动画到最后的状态
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }

    public Animation createScaleAnimation() {
        // A pivot of 0.5 relative to the view itself makes the image shrink from full to half size
        // toward its own centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        // 执行完之后，保持动画到最后的状态
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        return scaleAnimation;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, as is onBackPressed, so only the timers or the animation end
        // close the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }
}
