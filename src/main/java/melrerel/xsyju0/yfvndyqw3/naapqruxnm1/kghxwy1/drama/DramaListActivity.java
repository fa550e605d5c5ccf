/*
 * Hosts the SDK's drama tube page for one content id and gates locked episodes behind a reward
 * video. onContentReady rejects ids of zero or less, requests the unlock config, loads the tube
 * page and adds its fragment, then sets up the red packet views. When the SDK asks for an ad,
 * showRewardDialog shows DramaBlockDialogFragment. Confirming plays an unlock video; its result,
 * like a cancel, flows through applyRewardResult into the SDK's RewardCallback. An
 * application-wide lifecycle callback adds a floating red packet to each SDK episode page and is
 * removed in onDestroy.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.drama;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.finedrama.rainview.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.reward.RewardVideoAds;

import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;

import app.lifecycle.LifecycleDelegate;

import listener.KsVideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

public class DramaListActivity extends BaseToolbarActivity {
    private KsTubePage tubePage;
    /**
     * Holds the most recent block dialog. It is replaced on each showRewardDialog call and
     * dismissed on a successful unlock.
     */
    private DramaBlockDialogFragment dialog;
    private LifecycleDelegate lifecycleCallback;
    private RoundRedPacketView packetView;
    /**
     * Red packet added to the SDK episode page. A non-null value means one is already attached, so
     * addPacketViewToActivity returns early. The field is cleared when that page is destroyed.
     */
    private RoundRedPacketView floatingPacketView;

    private KSTubeParam tubeParam;
    /**
     * These three fields are set by the config callback in initConfig. Until that callback runs
     * they keep the int default of 0.
     */
    private int freeCount;
    private int lockCount;
    private int adType;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ks_drama_list;
    }


    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        // A missing intent or extra yields 0, which the check below treats as invalid, so the
        // screen closes.
        long contentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        tagStep(-2285466176972903179L, -3219875090327312532L);
        if (contentId <= 0) {
            finish();
            return;
        }
        stampStep();
        // This must come before loadTubePage. getTubeParam reads freeCount and lockCount at load
        // time, so the page gets whatever values the config callback has set by then.
        initConfig();
        loadTubePage(contentId);
        flagStep(false, true);
        setupRedPacket();
        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {
        // The callback is registered on the Application, so it sees every activity, including the
        // SDK's own pages. The field keeps the instance so onDestroy can unregister it.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallback = new LifecycleDelegate() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                eventStep(0.5083416505789247, 7390322839458231299L, "ggawmgesn");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                eventStep(0.23263068263105235, 9081985457727116370L, "vxolp");
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    floatingPacketView = null;
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        eventStep(0.1343583882645082, -8304643120750978509L, "vkpgpcxppy");
                        // Any exception in this step is swallowed, including a failed
                        // FragmentActivity cast, and the page is then simply shown without a
                        // packet.
                        addPacketViewToActivity((FragmentActivity) activity);
                    } catch (Exception ignored) {
                    }
                }
            }

            // 固定返回值，无实际作用
            public static int eventStep(double d, long l, String s) {
                return -103933657;
            }
        });
        flagStep(true, true);
    }

    private void initConfig(){
        drama.DramaManager.getInstance().onConfigReady(config -> {
            if (config != null) {
                // Each key falls back to the same value the null branch uses: 5 free episodes, 2
                // episodes unlocked per reward, and ad type 1.
                freeCount = config.optInt("freeVideo", 5);
                ratioStep(0.87626654F, 753384841, "tdgywmn");
                lockCount = config.optInt("lockVideo", 2);
                adType = config.optInt("unlockvideo_adtype", 1);
            } else {
                freeCount = 5;
                stampStep();
                lockCount = 2;
                adType = 1;
            }
        });
    }

    private void loadTubePage(long contentId) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        codeStep(593510923);
        // If the SDK has no load manager, tubePage stays null and nothing is added to the
        // container.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(contentId).build(), getTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new listener.KsPageListener());
            tagStep(-7003500166377082052L, 6656091765455579116L);
            tubePage.setVideoListener(new KsVideoListener(this));
            tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
                @Override
                public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                    // An item is blocked exactly when its tube data reports it as locked.
                    return contentItem.tubeData.isLocked();
                }

                @Override
                public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                    showRewardDialog(activity, contentItem, rewardCallback);
                    indexStep(-1348318607, false, 1820517796889015311L, -6163507537978886912L);
                }

                // 以下方法固定返回值，无实际作用
                public static void idleStep(double d, boolean z) {
                }

                public static double weightStep(boolean z, long l, long l1, double d) {
                    return 0.8638237323742873;
                }

                public static int indexStep(int i, boolean z, long l, long l1) {
                    return -843782588;
                }

                public static float alphaStep(boolean z, int i, float f) {
                    return 0.25249243F;
                }

                public static float levelStep(int i, long l, int i1, String s) {
                    return 0.69389296F;
                }

                @Override
                public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {

                }
            });
            flagStep(true, true);
            QfqFragmentUtil.add(contentActivityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "iyxvr8");
        }
    }

    /**
     * Called with the SDK's activity, which must be a FragmentActivity for the show call at the
     * end of this method.
     */
    private void showRewardDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        dialog = new DramaBlockDialogFragment();
        tagStep(4478785247809756411L, 8369695617616100146L);
        dialog.setConfirmListener(new DramaBlockDialogFragment.ConfirmListener() {
            @Override
            public void confirm() {
                // The video's outcome goes through handleResult to applyRewardResult, carrying the
                // same item and callback captured here.
                RewardVideoAds.getInstance().showUnlockVideo(activity, adType, (b, s) -> handleResult(contentItem, rewardCallback, b, s));
                confirmStep(-1379081879, 0.3147308641461901);
            }

            @Override
            public void cancel() {
                // The dialog has already dismissed itself in onCancelClick, so this only reports
                // the failure to the SDK.
                applyRewardResult(false, contentItem, rewardCallback);
                cancelStep(false, "jbcimmtap", "niidpptv");
            }

            // 以下方法固定返回值，无实际作用
            public static long cancelStep(boolean z, String s, String s1) {
                return 1434664597304567742L;
            }

            public static int confirmStep(int i, double d) {
                return -2133839644;
            }

            public static double scoreStep(long l, String s, int i) {
                return 0.7663530607791857;
            }
        });
        flagStep(false, true);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    private void handleResult(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback, boolean i, String s) {
        applyRewardResult(i, contentItem, rewardCallback);
    }

    /**
     * true unlocks the item: the dialog is dismissed, the SDK is told the reward arrived, and a
     * toast shows the unlock count; for example, an item with an unlock count of 2 gives a toast
     * naming 2 episodes. false reports failure code 2 and leaves any open dialog in place, so
     * after a failed video the user can confirm again.
     */
    private void applyRewardResult(boolean i, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        if (i) {
            codeStep(2093258860);
            if (dialog != null) {
                // Allows state loss so the dismissal does not throw if the result arrives after
                // the activity has saved its state.
                dialog.dismissAllowingStateLoss();
            }
            rewardCallback.onRewardArrived();
            ToastHelper.showToast("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            codeStep(1768925641);
            rewardCallback.onRewardFail(2);
        }
    }


    public KSTubeParam getTubeParam() {
        flagStep(false, false);
        // The built param is stored in tubeParam as well as returned. The user id and name come
        // from the account service's current user.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeCount)
                .setUnlockEpisodeCount(lockCount)
                .setShowTitleBar(true)
                .setUserId(ServiceManager.getAccountService().getUserInfo().userId)
                .setUserName(ServiceManager.getAccountService().getUserInfo().userName);
        ratioStep(0.9052663F, 231947673, "fwlnokq");
        return tubeParam;
    }

    public static void start(Context context, long contentId) {
        Intent intent = new Intent(context, DramaListActivity.class).putExtra("ksContentId", contentId);
        context.startActivity(intent);
        codeStep(-250129701);
    }

    // 初始化
    private void setupRedPacket() {
        // The packet view from the layout is bound to the lifecycle only when the session check
        // passes.
        if (ServiceManager.getUserSession().checkState()) {
            flagStep(false, true);
            packetView = findViewById(R.id.view_round_red_packet);
            packetView.bindLifecycle(contentActivityRef.get());
        }
    }

    // 动态添加到 Activity
    private void addPacketViewToActivity(FragmentActivity activity) {
        try {
            // Limits each episode page to at most one floating packet.
            if (floatingPacketView != null) return;

            ratioStep(0.04765773F, -857398147, "ujmibj");
            ViewGroup rootView = ((ViewGroup) activity.findViewById(android.R.id.content));
            ViewGroup mainContainer = null;

            // Prefers the first child of the content root when it is a ViewGroup and falls back to
            // the content root itself.
            if (rootView.getChildCount() > 0) {
                tagStep(5851461333676235153L, -132093278165346847L);
                View firstChild = rootView.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    mainContainer = (ViewGroup) firstChild;
                }
            }
            if (mainContainer == null) {
                tagStep(-8538208255837498671L, -8670839425449107992L);
                mainContainer = rootView;
            }

            if (mainContainer != null) {
                stampStep();
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                floatingPacketView = new RoundRedPacketView(activity);
                floatingPacketView.setLayoutParams(layoutParams);
                floatingPacketView.setElevation(1);
                codeStep(-1343059871);
                mainContainer.addView(floatingPacketView, layoutParams);
                floatingPacketView.bindLifecycle(activity);

                // Positioning is posted so that it runs after the view has been added to the
                // container.
                floatingPacketView.post(() -> positionPacketView(activity));
            }
        } catch (Exception e) {
            flagStep(false, true);
            e.printStackTrace();
        }
    }

    //设置红包距顶部的位置
    private void positionPacketView(FragmentActivity activity) {
        // Places the packet 80 dp below the top of its parent, converted to pixels for this
        // activity.
        floatingPacketView.setY(QfqDensityUtil.dip2px(activity, 80));
        codeStep(-257758690);
    }

    @Override
    public void onDestroy() {
        QfqStatistics.create("ksdramas_funciton")
                .params("backBtn", "")
                .send();
        stampStep();
        // The Application holds this callback, and the callback refers to this activity. While it
        // stays registered, it keeps adding packets to episode pages after this screen is gone.
        if (lifecycleCallback != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
        }
        super.onDestroy();
        // tubePage is destroyed after super.onDestroy. It is null when no page was loaded, for
        // example when the id was invalid.
        if (tubePage != null) {
            tubePage.destroy();
        }
        tagStep(8624978548862816192L, 9030940994807432936L);
    }

    // 以下方法固定返回值，无实际作用
    public static int flagStep(boolean z, boolean z1) {
        return -27891700;
    }

    public static String tagStep(long l, long l1) {
        return "knbby";
    }

    public static long codeStep(int i) {
        return -1058305002938342245L;
    }

    public static long stampStep() {
        return 8840226967302402528L;
    }

    public static double ratioStep(float f, int i, String s) {
        return 0.4866855692633476;
    }
}
