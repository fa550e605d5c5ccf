/*
 * Builds tab fragments from their module ids as the tab host does. module() fills the app_video
 * module map, instantiates the class registered for the id and inits it with a config naming it.
 * show() attaches the fragment to a bare FragmentActivity, and layout() gives a RecyclerView a
 * 1080x1920 size so that its rows exist as children. One test covers the settings list and its
 * seven-tap shortcut. The other covers the membership "me" tab with a drama home.
 */
package user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.view2.DramaMembershipStatusView;
import app.member.theater.MemberChargeHistoryActivity;
import app.membership.MembershipFragment;
import app.withdraw.WithdrawTabActivity;
import appserver.AppServer;
import drama.DramaManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/** The settings tab and the "me" tab with membership, each created by its module id as the tab host creates it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void startServer() {
        // Starts the server without reset, so state left by other tests in the run is kept.
        AppServer.start();
    }

    @Test
    public void settingsTabListsItsItemsAndSevenTapsOpenTheCoinDetail() throws Exception {
        FragmentActivity activity = show(module("QFQ_SETTING").getFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // below would give null.
        layout(list);
        assertEquals(5, list.getAdapter().getItemCount());
        // the version item shows the app's version and no arrow
        View version = list.getChildAt(1);
        // The second row is the version item, and "1.0" is the version the test build reports.
        assertEquals("1.0", ((TextView) version.findViewById(R.id.moreTv)).getText().toString());
        assertEquals(View.GONE, version.findViewById(R.id.moreIv).getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        // Clears starts queued earlier, so the null check below only sees what these taps start.
        shadowOf(app).clearNextStartedActivities();
        View item = list.getChildAt(0);
        // Six taps are one short of the seven the test name gives. With no user logged in, none of
        // them starts an activity.
        for (int i = 0; i < 6; i++) {
            item.performClick();
        }
        // the first taps open the help page only for a logged-in user
        assertNull(shadowOf(app).getNextStartedActivity());
        item.performClick();
        // The seventh tap starts WithdrawTabActivity, which is recorded on the application's
        // shadow.
        Intent wallet = shadowOf(app).getNextStartedActivity();
        assertEquals(WithdrawTabActivity.class.getName(), wallet.getComponent().getClassName());
    }

    @Test
    public void meTabWithADramaHomeShowsTheMembershipAndItsRecordsItem() throws Exception {
        // hasDramaHome is a flag on a shared singleton. Its old value is kept here and put back in
        // finally, so other tests see it unchanged.
        boolean hadDramaHome = DramaManager.getInstance().getHasDramaHome();
        DramaManager.getInstance().setHasDramaHome(true);
        try {
            Fragment fragment = module("UserCenter4Membership").getFragment();
            assertTrue(fragment instanceof MembershipFragment);
            FragmentActivity activity = show(fragment);
            DramaMembershipStatusView membership = activity.findViewById(R.id.view_membership);
            assertEquals(View.VISIBLE, membership.getVisibility());

            RecyclerView list = activity.findViewById(R.id.recyclerView);
            layout(list);
            // With a drama home the list has six items, one more than the settings tab, and its
            // first row opens the charge history.
            assertEquals(6, list.getAdapter().getItemCount());
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            list.getChildAt(0).performClick();
            // This start is read from the hosting activity's shadow, not from the application's
            // shadow.
            Intent records = shadowOf(activity).getNextStartedActivity();
            assertEquals(MemberChargeHistoryActivity.class.getName(), records.getComponent().getClassName());
        } finally {
            DramaManager.getInstance().setHasDramaHome(hadDramaHome);
        }
    }

    private static IQfqModule module(String id) throws Exception {
        // The loader re-puts the same entries on every call. The id must have an entry, or the
        // cast of a null get ends in a NullPointerException at newInstance.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = (IQfqModule) ((Class<?>) IQfqModule.moduleMap.get(id)).newInstance();
        // The config JSON carries only the name and is built by string concatenation, so an id
        // holding a quote would make it invalid.
        module.init(RuntimeEnvironment.getApplication(),
                QfqStringUtil.fromJson("{\"name\":\"" + id + "\"}", QfqModuleConfig.class));
        return module;
    }

    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the fragment's creation before returning, so the caller can find its
        // views at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
