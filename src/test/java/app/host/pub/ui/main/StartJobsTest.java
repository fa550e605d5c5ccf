package app.host.pub.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.AppInitializer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.feed.view.AdViewsTest;
import ad.feed.view.BottomTabView;
import app.host.pub.R;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.reward.CoinJobsTest;
import app.reward.ui.NewcomerRewardActivity;
import app.reward.ui.VideoRewardActivity;
import app.dialer.callshow.ui.show.ShowFragment;
import app.dialer.init.DialerInitializer;
import app.module.ModuleManager;
import app.analytics.ProviderRegistry;
import app.sdk.base.splash.DefaultSplashActivity;
import app.sdk.base.splash.PrivacyActivity;
import app.sdk.base.splash.SplashAdManager;
import app.web.page.WebJobsTest;
import launch.Start;
import privalix.AdManagerHolder;
import app.wechat.sdk.SdkInitializer;
import user.AccountInfo;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The start: the launcher stacks the splash, the splash asks for the privacy agreement and logs in, then the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private static final int PROGRESS = app.sdk.core.R.id.ll_progress_container;

    @BeforeClass
    public static void startServer() {
        appserver.AppServer.start().reset();
    }

    @Test
    public void launcherStacksTheSplashThenShowsTheTabsAndATabShowsItsModule() throws Exception {
        MainActivity main = startToTheTabs();
        BottomTabView tabs = main.pagerView.getBottomTabView();
        assertTrue(tabs.getTabSize() >= 2);
        assertEquals(0, tabs.getCurPageIndex());
        assertShown(main, tabs.getModule(0));

        tabs.getChildAt(1).performClick();
        idle();
        assertEquals(1, main.pagerView.getCurPageIndex());
        assertShown(main, tabs.getModule(1));

        // another screen asks for a tab by its module's name (a drama home's member theater, the withdraw tab)
        tabs.getChildAt(0).performClick();
        idle();
        BottomTabManager.getInstance().putValue(tabs.getModule(1).getConfig().getName());
        idle();
        assertEquals(1, main.pagerView.getCurPageIndex());
    }

    @Test
    public void theSplashLogsInAsTheServersUserWhomTheAppHolds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = agreeToPrivacy(new Intent(app, DefaultSplashActivity.class));
        assertEquals(View.VISIBLE, splash.findViewById(PROGRESS).getVisibility());
        await(() -> SdkInitializer.getInstance().isLoggedIn());

        // the splash's login sends no credentials: the server logs the device's visitor in
        UserSession session = ServiceManager.getUserSession();
        assertTrue(session.isLoggedIn());
        JSONObject user = appserver.AppServer.start().state.getJSONObject("users").getJSONObject(session.getUserId());
        assertEquals(user.getString("nickname"), AccountInfo.getUserName());
    }

    @Test
    public void theProgressEndingWithNoSplashConfigSetShowsTheLoadErrorToRetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sdk.base.splash.SplashConfig config = SplashAdManager.getInstance().getConfig();
        byte state = SdkInitializer.getInstance().getState();
        ReflectionHelpers.setField(SplashAdManager.getInstance(), "config", null);
        try {
            DefaultSplashActivity splash = (DefaultSplashActivity) agreeToPrivacy(new Intent(app, DefaultSplashActivity.class));
            SdkInitializer.getInstance().setState((byte) 0);
            splash.progressAnimator.end();
            assertTrue(splash.findViewById(PROGRESS).hasOnClickListeners());
        } finally {
            ReflectionHelpers.setField(SplashAdManager.getInstance(), "config", config);
            SdkInitializer.getInstance().setState(state);
            CoinJobsTest.logOut();
        }
    }

    @Test
    public void aStartAfterThePrivacyAgreementLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeAgreement(app);
        try {
            // the app's start in a process where the agreement was given before
            new app.tellato.client.splash.SplashConfig().init(app);
            await(() -> SdkInitializer.getInstance().isLoggedIn());
        } finally {
            CoinJobsTest.logOut();
        }
    }

    @Test
    public void aLoginThatFailedLogsInWhenStartedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkInitializer login = SdkInitializer.getInstance();
        appserver.AppServer.start().route("POST", "user/login", call -> {
            throw new appserver.AppServer.Failure(500, "down");
        });
        try {
            agreeToPrivacy(new Intent(app, DefaultSplashActivity.class));
            await(() -> Boolean.FALSE.equals(ReflectionHelpers.getField(login, "loggedIn")));
            appserver.AppServer.start().reset();
            login.startLogin(app);
            await(login::isLoggedIn);
        } finally {
            appserver.AppServer.start().reset();
            CoinJobsTest.logOut();
        }
    }

    @Test
    public void claimingTheNewcomerRewardShowsTheSpinnerThenTheRewardVideo() throws Exception {
        AdViewsTest.adConfig("reward", "951000005");
        try {
            CoinJobsTest.logIn("13900000093");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the splash ends: the main screen shows its content and opens the newcomer reward screen
            SplashAdManager.getInstance().finishLaunch(0);
            ShadowActivity.IntentForResult newcomer = awaitStarted(main, NewcomerRewardActivity.class);
            NewcomerRewardActivity screen = Robolectric.buildActivity(NewcomerRewardActivity.class, newcomer.intent).setup().get();
            screen.findViewById(app.base.R.id.ll_action).performClick();
            shadowOf(main).receiveResult(newcomer.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

            awaitStarted(main, VideoRewardActivity.class);
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        } finally {
            AdViewsTest.restoreAdConfig();
            CoinJobsTest.logOut();
        }
    }

    @Test
    public void aSecondPauseAddsOnlyTheTimeShownSinceTheResumeToTheRefreshWait() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the last check-in refresh was half a minute ago
        controller.get().startTime = System.currentTimeMillis() - 30_000L;
        controller.pause().resume().pause();
        long elapsed = ReflectionHelpers.getField(controller.get(), "elapsedTime");
        assertTrue(String.valueOf(elapsed), elapsed < 40_000L);
    }

    /** The next activity of that class from started (the others started before it are passed over). */
    private static ShadowActivity.IntentForResult awaitStarted(Activity from, Class<?> cls) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = {null};
        await(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null
                    && (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                found[0] = cls.getName().equals(next.intent.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theStartCommandOpensTheLauncherWithTheActivityCheckOnAndStopsAtThePrivacyScreensHiddenColour()
            throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new Start().start();
        } finally {
            System.setOut(out);
        }
        // the launcher stacks the splash, which asks for the agreement: the privacy screen parses a hidden colour ("")
        String screen = printed.toString("UTF-8");
        assertTrue(screen, screen.contains("Could not open " + PrivacyActivity.class.getName() + ": "
                + StringIndexOutOfBoundsException.class.getName()));
        assertTrue(screen, screen.contains("Screen of " + DefaultSplashActivity.class.getName()));
        // the check is on: an activity that the manifest lacks is not found
        Application app = RuntimeEnvironment.getApplication();
        assertThrows(ActivityNotFoundException.class,
                () -> app.startActivity(new Intent(app, Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Test
    public void decliningThePrivacyScreenWhereAgreementIsNotForcedIsNoAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyActivity.resetAgreement(app);
        app.sdk.base.splash.SplashConfig config = SplashAdManager.getInstance().getConfig();
        boolean forced = config.isMustAgreeProtocol();
        config.setMustAgreeProtocol(false);
        try {
            // its screen can't open here (it parses a hidden colour): the decline button's handler runs on it unopened
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).get();
            ReflectionHelpers.callInstanceMethod(privacy, "onNegativeClick", ReflectionHelpers.ClassParameter.from(View.class, null));
            assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
            assertFalse(PrivacyActivity.isAgreed(app));
        } finally {
            config.setMustAgreeProtocol(forced);
        }
    }

    @Test
    public void theMixedHomesVipEntrySelectsTheMemberTheaterTab() throws Exception {
        MainActivity main = startToTheTabs();
        main.findViewById(R.id.ll_vip_drama).performClick();
        idle();
        IQfqModule shown = main.pagerView.getBottomTabView().getModule(main.pagerView.getCurPageIndex());
        assertEquals("Member_Theater", shown.getConfig().getName());
        assertShown(main, shown);
    }

    @Test
    public void aStartWithTheCallShowTabListShowsTheCallShowTab() throws Exception {
        // the manifest's start-up initializer registers the call-show modules (Robolectric creates no provider)
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(DialerInitializer.class);
        serveTabs("DIALER,RINGTONE");
        try {
            MainActivity main = startToTheTabs();
            IQfqModule shown = main.pagerView.getBottomTabView().getModule(0);
            assertEquals("DIALER", shown.getConfig().getName());
            assertTrue(shown.getFragment() instanceof ShowFragment);
            assertShown(main, shown);
        } finally {
            serveTabs(null);
        }
    }

    @Test
    public void aStartWhoseDefaultTabFollowsAPreloadedOneShowsOnlyTheDefaultTab() throws Exception {
        JSONObject navigation = appserver.AppServer.start().state.getJSONObject("config").getJSONObject("ad")
                .getJSONObject("template").getJSONObject("bottomNavigationList");
        navigation.put("defaultIndex", 1);
        try {
            AdManagerHolder.appHolder.getAdConfigHolder().load();
            // the tabs are built from the config that the app holds: wait for the one with this default tab
            await(() -> ProviderRegistry.getPrimaryProvider().getConfig() != null
                    && ProviderRegistry.getPrimaryProvider().getConfig().getBottomNavigationList().getDefaultIndex() == 1);
            MainActivity main = startToTheTabs();
            BottomTabView tabs = main.pagerView.getBottomTabView();
            assertEquals(1, tabs.getCurPageIndex());
            assertShown(main, tabs.getModule(1));
            // the first tab's module preloads, hidden
            assertFalse(tabs.getModule(0).getFragment().isVisible());
        } finally {
            serveTabs(null);
        }
    }

    /** Starts the launcher, which stacks the splash; the privacy agreement and the splash ad's skip end the splash. */
    private static MainActivity startToTheTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the process's first tab list is picked at the first start (another test's start may have picked it)
        forgetTabs();
        AdViewsTest.forgetAdQueues();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_content).getVisibility());

        // the served ad config has a splash ad (of the channel the hidden channel names compare with)
        Activity splash = agreeToPrivacy(splashIntent);
        ViewGroup ad = splash.findViewById(R.id.splash_container);
        // the splash shows its ad in its container; its skip ends the splash
        await(() -> WebJobsTest.button(ad, "跳过") != null);
        WebJobsTest.button(ad, "跳过").performClick();
        idle();

        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_content).getVisibility());
        return main;
    }

    /** The module manager keeps the config and the tab list that it read first. */
    private static void forgetTabs() {
        ModuleManager.getInstance().setBottomNavigationList(null);
        ReflectionHelpers.setField(ModuleManager.getInstance(), "navigationConfig", null);
    }

    /** The server serves the tab list that the start command's -Dtabs names (null: the catalogue's); the app loads it. */
    private static void serveTabs(String tabs) throws Exception {
        if (tabs == null) {
            System.clearProperty("tabs");
        } else {
            System.setProperty("tabs", tabs);
        }
        AdViewsTest.awaitRequests();
        appserver.AppServer.start().reset();
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        AdViewsTest.awaitRequests();
        ShadowLooper.idleMainLooper();
        forgetTabs();
    }

    /** Starts the splash, which asks for the agreement; the privacy screen's agreement comes back. */
    private static Activity agreeToPrivacy(Intent splashIntent) throws Exception {
        Activity splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashIntent).setup().get();
        // the window manager tells the window that it is shown, as Android does once the activity is visible
        ReflectionHelpers.callInstanceMethod(splash.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacy.intent.getComponent().getClassName());
        storeAgreement(splash.getApplication());
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_OK, null);
        return splash;
    }

    /** What the privacy screen stores on agreement (its screen can't open here: it parses a hidden colour). */
    private static void storeAgreement(Application app) throws Exception {
        Field key = PrivacyActivity.class.getDeclaredField("PREF_KEY_PRIVACY_AGREED");
        key.setAccessible(true);
        QfqPreferencesUtil.putBoolean(app, (String) key.get(null), true);
    }

    private static void assertShown(MainActivity main, IQfqModule module) {
        assertNotNull(module.getFragment());
        assertTrue(module.getFragment().isVisible());
        ViewGroup container = main.findViewById(R.id.fragment_container);
        assertSame(container, module.getFragment().getView().getParent());
    }

    /** Waits (the clock going as fast as real time, as the splash's time-outs count) until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
