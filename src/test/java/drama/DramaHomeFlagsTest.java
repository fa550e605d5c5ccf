/*
 * Checks that the main host sets the drama flags from its tab list once the login result arrives.
 * A tab list is given to the module manager, the host is shown, and a successful login callback
 * loads the tabs. The flags on DramaManager and MemberManager must then match the tab names and
 * extras. All these singletons are cleared before and after each test.
 */
package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.drama.MemberManager;
import app.drama.source.DramaSource;
import app.host.pub.ui.main.MainActivity;
import app.module.ModuleManager;
import appserver.AppServer;
import support.ApiCallbackDefaults;
import vch.qqf.common.utils.QfqStringUtil;

/** The main host's tabs set the drama flags once logged in (DramaManager.initDramaHome). */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeFlagsTest {

    /**
     * Started once for the class; reset() puts the server's state back.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    /**
     * Running both before and after each test means no flag is left set, whatever ran earlier or
     * later.
     */
    @Before
    @After
    public void forgetFlags() {
        ModuleManager.getInstance().setBottomNavigationList(null);
        DramaManager.getInstance().setHasDramaHome(false);
        DramaManager.getInstance().setVerifyDrama(false);
        // The member sources are set by reflection, with an empty type string and no source list.
        ReflectionHelpers.setField(MemberManager.getInstance(), "sourceTypes", "");
        ReflectionHelpers.setField(MemberManager.getInstance(), "sources", null);
    }

    @Test
    public void theTabsOfAGuestSetTheDramaHomeVerifyAndMemberTheaterSources() {
        // the ad config's tab list, as the module manager picks it
        ModuleManager.getInstance().setBottomNavigationList(QfqStringUtil.fromJson("{\"bottomNavigationList\":{\"list\":["
                + "{\"name\":\"DRAMA_HOME_V4\"},{\"name\":\"VERIFY_DRAMA_4_CSJ\",\"ext\":{\"examinePageramaID\":\"1002\"}},"
                + "{\"name\":\"Member_Theater\",\"ext\":{\"dramasSource\":\"ks\"}}]}}",
                app.ads.sdk.core.bean.AdConfig2.class).getBottomNavigationList());
        // Before the login callback no tab has been loaded, so the drama home flag is still false.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(DramaManager.getInstance().getHasDramaHome());

        // the splash has closed: the host shows its pager, whose login callback loads the tabs
        main.showContent();
        // A successful login result is what makes the pager load the tabs.
        new ApiCallbackDefaults(main).onResult(true);
        // Three entries in the list give three pages.
        assertEquals(3, main.pagerView.getPageSize());
        assertTrue(DramaManager.getInstance().getHasDramaHome());
        assertTrue(DramaManager.getInstance().getVerifyDrama());
        // The Member_Theater tab's "ks" source turns on the KS source type only; CSJ stays off.
        assertTrue(MemberManager.getInstance().hasSourceType(DramaSource.SourceTypeEnum.DRAMA_KS));
        assertFalse(MemberManager.getInstance().hasSourceType(DramaSource.SourceTypeEnum.DRAMA_CSJ));
    }
}
