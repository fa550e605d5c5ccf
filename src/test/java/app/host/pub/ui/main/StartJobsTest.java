package app.host.pub.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ad.feed.view.AdViewsTest;
import ad.feed.view.BottomTabView;
import app.host.pub.R;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.module.ModuleManager;
import app.sdk.base.splash.DefaultSplashActivity;
import app.sdk.base.splash.PrivacyActivity;
import app.web.page.WebJobsTest;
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
        Application app = RuntimeEnvironment.getApplication();
        // the process's first tab list is picked at the first start (another test's start may have picked it)
        ModuleManager.getInstance().setBottomNavigationList(null);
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
