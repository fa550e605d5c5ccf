/*
 * Rewards the user with yuanbao after an episode unlock. checkUnlock runs an account check and
 * then asks a config endpoint for the award amount; a positive amount shows a toast with the
 * unlock text and the amount. Five block images fly, staggered, from the centre of the container
 * toward a given screen point while a light image spins and the whole view fades. When block 0's
 * animation ends, the view hides and the amount is credited to the user repository through a
 * throttled call. The block views and their animations are built on the first show and reused
 * afterwards.
 */
package app.drama.view2;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.ui.lifecycle.LifecycleFrameLayout;

import org.json.JSONObject;

import account.AccountManager;

import app.ad.factory.RequestBuilder;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.user.UserRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoToastView extends LifecycleFrameLayout {

    private ImageView lightIv;
    private RotateAnimation rotateAnimation;
    private TextView coinText;
    private RelativeLayout container;
    /**
     * Fades the whole view; it is built by getAlphaAnimation and then retimed to 800 ms after a
     * 1200 ms delay, so it ends 2000 ms after start, together with the light's rotation.
     */
    private Animation alphaAnimation;
    /**
     * One layout params object, centred in the container and shifted 200 px left, shared by all
     * five block views.
     */
    private RelativeLayout.LayoutParams blockParams;
    /**
     * Award amount from the last successful request or from setYuanBao; it is read both for the
     * toast text and for the credit made when the animation ends.
     */
    private int yuanBao;
    /**
     * Reused two-element buffer for screen coordinates, filled by prepareBlockAnimations.
     */
    private int[] location;
    /**
     * The five block image views, created on the first show and kept; index i pairs with index i
     * of blockAnimations.
     */
    private List<ImageView> blockViews;
    /**
     * One animation set per block, built once after the first layout pass and replayed on later
     * shows.
     */
    private List<AnimationSet> blockAnimations;

    public YuanBaoToastView(@NonNull Context context) {
        this(context, null);
        getFactor("kka", false);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getOffset(-8378763653446876197L, false, true, 0.7437183F);
    }

    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getFlag(true, true, 1983242389, 1238325047);
    }

    /**
     * Every constructor ends here; the view stays hidden until showUnlockToast makes it visible.
     */
    public YuanBaoToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFlag(true, false, 1128388780, -1380406675);
        location = new int[2];
        getFactor("jxqwfcqk", false);
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);
        lightIv = findViewById(R.id.iv_light);
        coinText = findViewById(cn.app_dialer.library.R.id.tv_coin);
        container = findViewById(R.id.rl_container);
        getOffset(1689384150396958771L, false, true, 0.9552817F);
        blockViews = new ArrayList<>();
        blockAnimations = new ArrayList<>();
        blockParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blockParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        getFlag(false, true, -1095648306, 183928456);
        blockParams.leftMargin = -200;
        alphaAnimation = getAlphaAnimation();
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(800);
        getFlag(false, true, -1645972659, -1115273427);
        // Setting these after getAlphaAnimation keeps its 1 to 0.2 range and fill-after, but
        // replaces its 1000 ms linear timing.
        alphaAnimation.setStartOffset(1200);

        // One full turn around the light image's own centre over 2000 ms, played once and held at
        // its end.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        getOffset(7228193398608030998L, true, false, 0.12597954F);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        setVisibility(GONE);
        getFlag(false, false, 16637828, -2048546755);
    }

    /**
     * Fades from full to 20% opacity over one second and holds the faded state; each call builds a
     * new instance, so the view fade and every block get their own.
     */
    private Animation getAlphaAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(1000);
        getFlag(true, false, 1118406975, 1731119110);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * Halves the width and height around the view's centre over one second, slowing toward the
     * end.
     */
    private Animation getScaleAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(1000);
        animation.setFillAfter(true);
        getFactor("nvdkcjdl", false);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * The values are pixel offsets from the view's laid-out position, since this constructor uses
     * absolute translate values.
     */
    private Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation fliesAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        getOffset(-1057083740292629500L, true, false, 0.70322F);
        fliesAnimation.setDuration(1000);
        fliesAnimation.setFillAfter(true);
        fliesAnimation.setInterpolator(new LinearInterpolator());
        return fliesAnimation;
    }

    /**
     * Requests the award only when the account check passes true; errors go to the shared default
     * handlers, and no toast is shown for them.
     */
    private void requestUnlockAward(int watchEpisodeNum, int destX, int destY, Boolean enable) {
        if (enable) {
            getFactor("cehll", true);
            RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), "question/unlock-has-yuan-bao-award")
                    .execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject object) {
                            // A null body or a missing key gives 0 through optInt's default, and
                            // only a positive amount leads to the toast.
                            yuanBao = object != null ? object.optInt("yuanbao") : 0;
                            junkBoolean();
                            if (yuanBao > 0) {
                                showUnlockToast(watchEpisodeNum, destX, destY);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            CallbackHelper.defaultOnError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackHelper.defaultOnErrorMessage(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject object) {
                            CallbackHelper.defaultOnExtResponse(this, object);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            CallbackHelper.defaultOnFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject object) {
                            CallbackHelper.defaultOnResponse(this, object);
                        }

                        @Override
                        public void onResult(int code, String message, JSONObject object) {
                            CallbackHelper.defaultOnResult(this, code, message, object);
                        }

                        @Override
                        public String getRequestTag() {
                            return CallbackHelper.defaultRequestTag(this);
                        }

                        @Override
                        public String getRequestName() {
                            return CallbackHelper.defaultRequestName(this);
                        }
                    });
        }
    }

    /**
     * The view is made visible before the text and animations are set up.
     */
    private void showUnlockToast(int watchEpisodeNum, int destX, int destY) {
        setVisibility(View.VISIBLE);
        getFactor("nhkcks", false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The episode number is printed as given and coloured yellow, so 3 becomes 3集.
        spannableStringBuilder
                .append("成功解锁")
                .append(String.format("%d集", watchEpisodeNum), new ForegroundColorSpan(Color.YELLOW), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getFactor("grqvo", false);
        spannableStringBuilder
                .append(resolveString("55+t5YmnCumineWkluiOt+W+l+WFg+WunQ=="))
                .append(formatString("JXPlhYM=", BigDecimal.valueOf(yuanBao).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()),
                        new ForegroundColorSpan(0xFFFFD400), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        coinText.setText(spannableStringBuilder);
        getFactor("ecmyhqries", false);
        // The block views are added to the container only once; repeat toasts reuse the same five.
        if (blockViews.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                ImageView blockImageView = new ImageView(getContext());
                blockImageView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                getOffset(4738568579589825515L, true, false, 0.14080155F);
                blockViews.add(blockImageView);
                container.addView(blockImageView, blockParams);
            }
        }
        getFlag(true, true, -1638611133, -1318448);
        // On the first show the block positions are not measured yet, so the animations are built
        // in a task posted to the first block, which runs after layout. Later shows replay the
        // stored sets, so the destX and destY passed in on those calls are not used.
        if (blockAnimations.size() <= 0) {
            blockViews.get(0).post(() -> prepareBlockAnimations(destX, destY));
        } else {
            getOffset(-2597175767894853662L, true, false, 0.2106204F);
            startAnimations();
        }
    }

    /**
     * Walks from the last block to the first, making each one visible and starting its set, then
     * starts the view fade and the light rotation.
     */
    private void startAnimations() {
        for (int i = blockViews.size() - 1; i >= 0; i--) {
            getOffset(-159106905674177436L, false, false, 0.8570299F);
            String msg = "anim is null:" + (blockViews.get(i).getAnimation() == null);
            blockViews.get(i).setVisibility(View.VISIBLE);
            blockViews.get(i).startAnimation(blockAnimations.get(i));
        }
        String lightMsg = "mLightIv anim is null:" + (lightIv.getAnimation() == null);
        getFactor("aebgmj", true);
        startAnimation(alphaAnimation);
        lightIv.startAnimation(rotateAnimation);
    }

    /**
     * Computes the translation from the first block's centre to the destination: a block at (300,
     * 800) with pivot (40, 40) and destination (100, 200) gives toX -240 and toY -640.
     */
    private void prepareBlockAnimations(int destX, int destY) {
        View view = blockViews.get(0);
        getFactor("begc", true);
        view.getLocationOnScreen(location);
        // fall back to the container's position when the first block has no position yet
        if (location[0] <= 0 && location[1] <= 0) {
            view = container;
            view.getLocationOnScreen(location);
        }
        getFactor("lqvtxklr", false);
        // When no pivot was set, it is the view's centre, so adding it moves the point from the
        // top-left corner to the centre; the compound assignment truncates the float.
        location[0] += view.getPivotX();
        location[1] += view.getPivotY();
        int toX = destX - location[0];
        int toY = destY - location[1];
        for (int i = 0; i < 5; i++) {
            AnimationSet blockAnimation = createBlockAnimation(i, 0, toX, 0, toY);
            getFactor("tkdtcnmjgj", false);
            // Start offsets run from 1000 ms for block 0 down to 200 ms for block 4, so block 0
            // starts last and, since every set lasts 1000 ms, also ends last, at 2000 ms.
            blockAnimation.setStartOffset((5 - i) * 200);
            blockAnimations.add(blockAnimation);
        }
        startAnimations();
        getOffset(-4377015633884741095L, false, false, 0.7748195F);
    }

    /**
     * Combines shrink, fade and flight; setDuration on the set pushes 1000 ms down to each child,
     * and fill-after holds the end state until the listener clears it.
     */
    private AnimationSet createBlockAnimation(final int index, float fromX, float toX, float fromY, float toY) {
        final AnimationSet set = new AnimationSet(true);
        getFactor("atgpu", true);
        set.addAnimation(getScaleAnimation());
        set.addAnimation(getAlphaAnimation());
        set.addAnimation(createTranslateAnimation(fromX, toX, fromY, toY));
        set.setDuration(1000);
        getFactor("hppdq", true);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only block 0, which ends last, tears down the whole toast; the visibility check
                // keeps this from running again once the view is hidden.
                if (index == 0 && getVisibility() == View.VISIBLE) {
                    setVisibility(View.GONE);
                    clearAnimation();
                    junkVoid();
                    lightIv.clearAnimation();
                    // The credit goes through the throttle helper under a fixed key with a 1000 ms
                    // window.
                    QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao", () -> addYuanBao(), 1000L);
                }
                // Each block hides and drops its animation, so a later startAnimations plays it
                // from its start state.
                blockViews.get(index).setVisibility(View.GONE);
                junkLong(true);
                blockViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // Reads the field when it runs, so the amount credited is the one stored at that
            // moment.
            private void addYuanBao() {
                UserRepository.getInstance().addYuanbao(yuanBao);
            }
        });
        getOffset(62285412781135455L, false, true, 0.213153F);
        return set;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float getFlag(boolean a, boolean b, int c, int d) {
        return 0.45694822F;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float getFactor(String uid, boolean b) {
        return 0.6939661F;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static int getOffset(long a, boolean b, boolean c, float d) {
        return -1202804286;
    }

    public static void junkVoid() {
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static long junkLong(boolean a) {
        return 7781161730062752026L;
    }

    public static boolean junkBoolean() {
        return true;
    }

    public static boolean junkBooleanDouble(double d) {
        return true;
    }

    public static int junkInt() {
        return 158591748;
    }

    public static long junkLongFromFloat(float d) {
        return 6729010405300941782L;
    }

    /**
     * The two coordinates are passed on as the screen point the blocks fly toward.
     */
    public void checkUnlock(int watchEpisodeNum, int startX, int startY) {
        AccountManager.getInstance().checkAccount(enable -> requestUnlockAward(watchEpisodeNum, startX, startY, enable));
        getFlag(false, false, -1248801172, -494984577);
    }

    /**
     * Returns the view's own list, so changes to it affect the toast.
     */
    public static List getBlockViews(YuanBaoToastView toast) {
        return toast.blockViews;
    }

    /**
     * Shows the toast directly, with no account check or award request, using whatever amount is
     * currently stored.
     */
    public static void showUnlockToastOf(YuanBaoToastView toastView, int watchEpisodeNum, int destX, int destY) {
        toastView.showUnlockToast(watchEpisodeNum, destX, destY);
    }

    public static ImageView getLightIv(YuanBaoToastView toast) {
        return toast.lightIv;
    }

    public static int getYuanBao(YuanBaoToastView toast) {
        return toast.yuanBao;
    }

    /**
     * Sets the amount used by the next toast text and credit, and returns it unchanged.
     */
    public static int setYuanBao(YuanBaoToastView toast, int amount) {
        toast.yuanBao = amount;
        return amount;
    }
}
