/*
 * Base for pages that embed a video fragment under red-packet overlays. Subclasses load their
 * page, pass its fragment to setDrawFragment and then call the view-creation hook. That hook binds
 * the round and floating red packets and sets up the yuan-bao withdraw view, the punch-card and
 * withdraw entries and the coin-change animation. Server state comes from two requests, round
 * red-packet info through loadRedpacketState and withdraw progress through loadWithdrawProgress,
 * whose callbacks return early once isFragmentDestory reports the fragment torn down. Balance
 * changes arrive by observing the account service with the view lifecycle owner, and that observer
 * is removed in onDestroyView.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.module.ui.activity.BaseFragment;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.factory.RequestBuilder;

import app.redpacket.RedPacketRewardManager;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.util2.StringDecryptor;

import response.RedpacketResponse;

import model.RoundRedpacketInfo;

import app.ad.user.WithdrawInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseShowFragment extends BaseFragment {

    /**
     * Set by the inflating onCreateView; removeChildView casts it to ViewGroup, so the layout root
     * must be one.
     */
    private View rootView;
    /**
     * Null once the session check fails and the view has been removed; each later use checks for
     * null first.
     */
    private YuanBaoWithdrawView yuanBaoWithdraw;   // 元宝提现视图
    private Animation coinChangeAnim;
    private TextView coinChangeText;
    private ImageView punchCardView;
    private RoundRedpacketView roundRedpacket;
    private FloatingRedpacketView floatingRedpacket;
    /**
     * Set when this fragment launches the guide, so a later state load does not launch it a second
     * time.
     */
    private boolean guideShown;
    /**
     * -1 means no balance has been seen yet, so the first update records the balance without
     * showing a gain.
     */
    private int lastCoinCount = -1;

    public BaseShowFragment() {
        markProgress();
    }

    /**
     * 内容区域的布局文件id
     */
    @Override
    public int getContentLayoutId() {
        // Must contain draw_frame and the red-packet, withdraw and coin views looked up below,
        // since most of those lookups are used without a null check.
        return R.layout.fragment_csj_show;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        markProgress();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Undoes the observe call in setupWithdrawEntry; the view lifecycle owner is still
        // available during onDestroyView.
        ServiceManager.getAccountService().unobserve(getViewLifecycleOwner());
        markProgress();
        super.onDestroyView();
    }

    @Override
    public void removeChildView(View view) {
        // Does nothing before the root is inflated or for a null view.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        markProgress();
    }

    @Override
    public boolean isBackAllowed() {
        // Back navigation is refused while the guide activity reports itself shown.
        return !RoundRedpacketGuideActivity.isGuideShown();
    }

    public void setDrawFragment(Fragment fragment) {
        // A null fragment from an SDK page is ignored, so the current child stays.
        if (fragment == null) {
            return;
        }
        markProgress();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment original = fm.findFragmentById(R.id.draw_frame);
        // The fragment already in draw_frame is removed in the same transaction, so only the new
        // one is left there.
        if (original != null) {
            markProgress();
            transaction.remove(original);
        }
        // commitAllowingStateLoss lets the swap run even after state was saved, but such a swap
        // may be lost if the activity is later restored; the commit is asynchronous.
        transaction
                .replace(R.id.draw_frame, fragment)
                .commitAllowingStateLoss();
    }


    @Override
    public View getWithdrawView() {
        return findViewById(R.id.ll_withdraw);
    }

    /**
     * Subclasses override this, load their page first and then call it; it needs the inflated
     * layout because the widget lookups are used without null checks.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化圆形红包
        roundRedpacket = findViewById(R.id.view_round_redpacket);
        markProgress();
        roundRedpacket.bindLifecycle(getViewLifecycleOwner());

        // 初始化飘浮红包
        floatingRedpacket = findViewById(R.id.view_floating_redpacket);
        floatingRedpacket.bindLifecycle(getViewLifecycleOwner());

        // 初始化元宝提现视图
        yuanBaoWithdraw = findViewById(R.id.view_yuan_bao_withdraw);
        // Without a valid session the yuan-bao view is removed and nulled, which also skips its
        // amount updates and the delayed check-only load below.
        if (!ServiceManager.getUserSession().checkState()) {
            markProgress();
            removeChildView(yuanBaoWithdraw);
            yuanBaoWithdraw = null;
        }

        markProgress();
        punchCardView = findViewById(R.id.iv_punch_card);
        QfqFunctionUtil.setClickEvent(punchCardView, () -> {
            BottomTabManager.getInstance().putValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markProgress();
        });

        // Hides the withdraw entry when there is no valid session; otherwise it also registers the
        // balance observer.
        setupWithdrawEntry();

        // 加载红包状态
        markProgress();
        // Starts the full state load: the yuan-bao amount, the floating red packets, round
        // progress and, once, the guide.
        hideRedpacketGuide();

        loadWithdrawProgress();

        // With a yuan-bao view and getCurrYuanBao at 0 or less, a second load runs 1000 ms later
        // through showFloatingRedpacket and only refreshes the yuan-bao amount.
        if (yuanBaoWithdraw != null && YuanBaoWithdrawView.getCurrYuanBao() <= 0) {
            markProgress();
            handler.postDelayed(this::showFloatingRedpacket, 1000);
        }

        // 初始化动画控件
        initCoinChangeView();

        // 显示入口
        if (ServiceManager.getUserSession().checkState()) {
            // The feedback icon appears only with a valid session and opens the withdraw ad page
            // when tapped.
            markProgress();
            int iv_feedback = R.id.iv_feedback;
            findViewById(iv_feedback).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findViewById(iv_feedback), () -> openWithdrawPage());
        }
    }

    /**
     * 初始化提现选项
     */

    private void setupWithdrawEntry() {
        if (!ServiceManager.getUserSession().checkState()) {
            // INVISIBLE keeps the entry's space in the layout; returning here also skips the
            // balance observer, so updateCoinInfo never runs for this page.
            findViewById(R.id.ll_withdraw).setVisibility(View.INVISIBLE);
            return;
        }
        final ImageView anchorView = findViewById(R.id.iv_red_packet_anchor);
        ViewTreeObserver observer = anchorView.getViewTreeObserver();
        // The anchor's screen position is known only after layout. The listener waits for a
        // non-zero width, removes itself so it acts once, then posts the read to run after the
        // current pass.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private void updateAnchorLocation(ImageView view) {
                int[] location = new int[2];
                buildCode(1001991354, -3049219456212455952L, true, 1450707095);
                view.getLocationOnScreen(location);
                // The pivot, which is the view's centre unless changed, moves the point to the
                // anchor's middle. A 48 by 48 view at (100, 300) gives (124, 324), with the float
                // pivot truncated by the compound assignment.
                location[0] += view.getPivotX();
                location[1] += view.getPivotY();
                // The round red packet uses this point as its animation target.
                getRoundRedpacket(BaseShowFragment.this).setAnimAnchorLocation(location);
            }

            @Override
            public void onGlobalLayout() {
                // Width 0 means the view is not laid out yet; the listener stays registered for
                // the next pass.
                if (anchorView.getWidth() <= 0) {
                    return;
                }
                anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                buildCode(725892353, 4118145398797717746L, false, -248827515);
                anchorView.post(() -> updateAnchorLocation(anchorView));
            }

            public static String buildCode(int p0, long p1, boolean p2, int p3) {
                return "";
            }

            public static String computeFlagRatio(boolean p0, float p1, boolean p2, boolean p3) {
                return "";
            }
        });

        // Each balance change from the account service reaches updateCoinInfo while the view
        // lifecycle lasts.
        ServiceManager.getAccountService().observe(getViewLifecycleOwner(), this::updateCoinInfo);
        markProgress();
        // 提现
        int tv_withdraw = R.id.tv_withdraw;
        // A tap on withdraw puts a value into the bottom-tab manager and sends a statistics event.
        QfqFunctionUtil.setClickEvent(findViewById(tv_withdraw), () -> {
            BottomTabManager.getInstance().putValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markProgress();
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
        });
        setTextString(tv_withdraw, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markProgress();
    }


    /**
     * With justCheckDisableFloat true, only the yuan-bao amount is refreshed; with false, the
     * floating red packets, round progress and the one-time guide follow.
     */
    private void loadRedpacketState(final boolean justCheckDisableFloat) {
        // 加载红包状态
        String key = ServiceManager.getAdService().getGuideKey();
        RequestBuilder.ofUrl(key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new RequestService.Callback<RoundRedpacketInfo>() {
                    @Override
                    public Class<RoundRedpacketInfo> getClazz() {
                        return RoundRedpacketInfo.class;
                    }

                    @Override
                    public void onSuccess(RoundRedpacketInfo data) {
                        // The response can arrive after the view is gone, so a torn-down fragment
                        // or a null body ends here.
                        if (data == null || isFragmentDestory()) {
                            return;
                        }

                        String tag = buildHint(0.44761051633626114, -1337372159);

                        if (getYuanBaoWithdraw(BaseShowFragment.this) != null) {
                            RoundRedpacketInfo.YuanBaoEntity info = data.yuanbaoEntity;
                            // A missing yuan-bao entity resets the display to 0 and 0 rather than
                            // keeping the old amounts.
                            if (info == null) {
                                getYuanBaoWithdraw(BaseShowFragment.this).updateAmount(0, 0);
                            } else {
                                computeSeed(0.7303734F);
                                getYuanBaoWithdraw(BaseShowFragment.this).updateAmount(info.yuanBaoAmount, info.yuanbaodraw);
                            }
                        }

                        if (justCheckDisableFloat) {
                            return;
                        }

                        tag = buildHint(0.9857897876628464, -67067746);

                        // 刷新飘屏红包
                        getFloatingRedpacket(BaseShowFragment.this).setData(data.floathongbaocount);

                        // Reports to the shared reward manager whether the rounds are completed,
                        // along with the per-round count.
                        RedPacketRewardManager.getInstance().onRoundsLoaded(data.isCompleted(), data.roundpercount);

                        // 引导未展示过时打开引导页
                        if (!isGuideShown(BaseShowFragment.this) && !RoundRedpacketGuideActivity.isGuideShown()) {
                            // Set before the launch is posted, so a later response in this
                            // fragment finds the flag and skips the guide; the guide activity's
                            // own flag also blocks it.
                            setGuideShown(BaseShowFragment.this, true);
                            tag = buildHint(0.19929772035003224, -338113664);
                            runOnUiThread(() -> launchGuide(data));
                        }
                    }

                    private void launchGuide(RoundRedpacketInfo data) {
                        // The guide receives the per-round count and the draw count; onGuideShown
                        // then lets the subclass react.
                        RoundRedpacketGuideActivity.start(getActivity(), data.roundpercount, data.hongbaodrawcount);
                        int tag1 = computeSeed(0.36820328F);
                        onGuideShown();
                    }

                    public static int computeSeed(float p0) {
                        return 1584271451;
                    }

                    public static String buildLabelText(float p0, String p1, int p2) {
                        return "";
                    }

                    public static String buildHint(double p0, int p1) {
                        return "";
                    }
                });
    }

    private void initCoinChangeView() {
        coinChangeText = findViewById(R.id.tv_coin_change);
        markProgress();
        coinChangeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        // The listener shows the text when playback starts and hides it at the end, so it is
        // visible only while the animation runs.
        coinChangeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getCoinChangeText(BaseShowFragment.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getCoinChangeText(BaseShowFragment.this).setVisibility(View.INVISIBLE);
                checkHidden(0.9304371128190577, 0.7671498F);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static double computeDelay(float p0, int p1) {
                return 0.4527014711154602;
            }

            public static boolean checkHidden(double p0, float p1) {
                return false;
            }
        });
        markProgress();
    }

    /**
     * 加载提现进度
     */
    private void loadWithdrawProgress() {
        String withdrawKey = ServiceManager.getAdService().getWithdrawKey();
        RequestBuilder.ofUrl(withdrawKey, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new RequestService.Callback<RedpacketResponse>() {
                    @Override
                    public Class<RedpacketResponse> getClazz() {
                        return RedpacketResponse.class;
                    }

                    @Override
                    public void onSuccess(RedpacketResponse data) {
                        // Unlike the state load, a null body passes this point and simply leaves
                        // info null.
                        if (isFragmentDestory()) {
                            return;
                        }
                        boolean isPass = checkEligibility(true, 0.68635285F, 4020553432616641804L, 3237180545615552354L);
                        RedpacketResponse.ProgressInfo info = null;
                        // Progress is read only from additional data that is not flagged
                        // isbigmoney.
                        if (data != null && data.additional != null && !data.additional.isbigmoney) {
                            info = data.additional.progress;
                        }
                        // The tip needs complete progress with a positive total: 5 of 5 qualifies,
                        // while 4 of 5 and 0 of 0 do not.
                        if (info != null && info.total > 0 && info.current == info.total) {
                            // 登录天数条件已满足时弹出提现提示
                            RedpacketResponse.ProgressInfo loginday = data.additional.loginday;
                            // A missing login-day entry counts as met; otherwise current must
                            // reach total, so 3 of 3 or 4 of 3 pass.
                            if (loginday == null || loginday.current >= loginday.total) {
                                // An ad page opens first, then the tip dialog is posted to the UI
                                // thread.
                                ServiceManager.getVideoCacheService().openAdPage(getActivity(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                runOnUiThread(() -> showWithdrawTip());
                            }
                        }
                    }

                    private void showWithdrawTip() {
                        WithdrawTipDialog.start(getActivity());
                    }

                    public static boolean checkEligibility(boolean p0, float p1, long p2, long p3) {
                        return true;
                    }

                    public static int computeIndex(int p0, boolean p1, int p2) {
                        return -496775219;
                    }
                });

    }

    private void showFloatingRedpacket() {
        // Reached from the 1000 ms delayed post; the check-only load starts on the UI thread.
        runOnUiThread(this::showRedpacketGuide);
    }

    private void showRedpacketGuide() {
        loadRedpacketState(true);
    }

    private void hideRedpacketGuide() {
        loadRedpacketState(false);
    }

    /**
     * 更新金币信息
     */
    private void updateCoinInfo(WithdrawInfo info) {
        if (info != null) {
            markProgress();

            int coin = 0;
            if (lastCoinCount >= 0) {
                // The gain counts only after a balance has been seen. A last balance of 100 and a
                // new one of 130 give 30, while the first update (last -1) or a drop gives no
                // animation.
                coin = info.coinCount - lastCoinCount;
            }
            if (coin > 0) {
                // The text stays hidden until the delayed start; the animation listener shows it
                // again.
                coinChangeText.setVisibility(View.INVISIBLE);
                coinChangeText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + coin);
                markProgress();

                // 延迟播放动画
                coinChangeText.clearAnimation();
                // clearAnimation above stops a running playback; each gain posts its own start
                // 2000 ms later, and the text shows the latest gain.
                handler.postDelayed(this::playCoinAnimation, 2000);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String title = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info.coinCount + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lastCoinCount;
            // Stored after the gain is computed, so the next update compares against this balance.
            lastCoinCount = info.coinCount;

            markProgress();
            String moneyStr = String.valueOf(info.amount);
            // The two replacements run only when the search text occurs after the first character;
            // replaceAll treats its first argument as a regular expression.
            if (moneyStr.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) > 0) {
                moneyStr = moneyStr.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                moneyStr = moneyStr.replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }
            setTextView(R.id.tv_money, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), moneyStr));
        }
        markProgress();
    }

    private void playCoinAnimation() {
        coinChangeText.startAnimation(coinChangeAnim);
    }

    public static long markProgress() {
        return 2067399104328262583L;
    }

    public static boolean setGuideShown(BaseShowFragment baseShowFragment, boolean b) {
        return baseShowFragment.guideShown = b;
    }

    /** The round red packet's guide has been opened for this page; a page may react to it. */
    public void onGuideShown() {
    }

    private void openWithdrawPage() {
        ServiceManager.getAdService().showWithdrawAd(getActivity());
    }

    public static FloatingRedpacketView getFloatingRedpacket(BaseShowFragment baseShowFragment) {
        return baseShowFragment.floatingRedpacket;
    }

    public static TextView getCoinChangeText(BaseShowFragment baseShowFragment) {
        return baseShowFragment.coinChangeText;
    }

    public static RoundRedpacketView getRoundRedpacket(BaseShowFragment baseShowFragment) {
        return baseShowFragment.roundRedpacket;
    }

    public static YuanBaoWithdrawView getYuanBaoWithdraw(BaseShowFragment baseShowFragment) {
        return baseShowFragment.yuanBaoWithdraw;
    }

    public static boolean isGuideShown(BaseShowFragment baseShowFragment) {
        return baseShowFragment.guideShown;
    }
}
