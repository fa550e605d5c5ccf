/*
 * Robolectric tests of the drama wallet card: it shows the logged-in account's coin balance and,
 * when its button is clicked, asks BottomTabManager for the withdraw tab. The card learns the
 * balance either from a mission list fragment's server answer or from withdraw info saved through
 * the account service. The views are built by hand in a plain FragmentActivity, and window
 * visibility is dispatched manually so that the card reacts as if its window were shown.
 */
package app.drama.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.finedrama.rainview.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ad.config.ServiceManager;
import app.ad.user.WithdrawInfo;
import app.drama.mission.MissionJobsTest;
import app.drama.mission.MissionListFragment;
import app.reward.CoinJobsTest;
import appserver.AppServer;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The drama wallet card: the logged-in account's balance, and its button asks the tab host for the withdraw tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletCardTest {

    @BeforeClass
    public static void startServer() {
        // Reset once; each test logs in its own phone number.
        AppServer.start().reset();
    }

    @After
    public void noTabHost() {
        // Drops the tab observer the first test registers, so it cannot receive clicks from a
        // later test.
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void cardShowsTheCoinBalanceAndItsButtonAsksForTheWithdrawTab() throws Exception {
        JSONObject user = MissionJobsTest.logIn("13900000061");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        // The balance is set on the server after login, so only a later server answer can carry
        // 4321 to the card.
        user.put("coin", 4321);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        DramaWithdrawView card = new DramaWithdrawView(activity);
        page.addView(card);
        FrameLayout missions = new FrameLayout(activity);
        missions.setId(View.generateViewId());
        page.addView(missions);
        activity.setContentView(page);
        // The content is set before start, so the card is attached when the activity becomes
        // visible.
        controller.start().resume().visible();
        // Robolectric's window reports no visibility change to its views: the host's part, done here
        page.dispatchWindowVisibilityChanged(View.VISIBLE);
        assertEquals(View.VISIBLE, card.getVisibility());
        // the mission list's answer carries the account's coins, which the card shows
        activity.getSupportFragmentManager().beginTransaction().add(missions.getId(), MissionListFragment.newInstance()).commitNow();
        TextView coins = card.findViewById(R.id.tv_withdraw_coin);
        // Only the part before ≈ is checked, the coin count itself.
        MissionJobsTest.await(() -> coins.getText().toString().startsWith("4321≈"));

        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add);
        card.findViewById(R.id.tv_withdraw).performClick();
        // The first tab requested is the withdraw tab's key.
        assertEquals("DRAMA_WIDTH_DRAW", tabs.get(0));
    }

    @Test
    public void aCardAttachedAgainStillShowsTheNewBalance() throws Exception {
        // Logging out first means the login below starts from no session.
        CoinJobsTest.logOut();
        MissionJobsTest.logIn("13900000062");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        DramaWithdrawView card = new DramaWithdrawView(activity);
        page.addView(card);
        // a list scrolls the card out and back in
        page.removeView(card);
        // Removing and adding the card again detaches it from the window and attaches it once
        // more, as a scrolling list would.
        page.addView(card);
        page.dispatchWindowVisibilityChanged(View.VISIBLE);
        // Saving withdraw info with 5678 coins updates the card at once: the assertion follows
        // with no wait.
        ServiceManager.getAccountService().saveWithdrawInfo(new WithdrawInfo(null, null, null, 0, null, null, 5678, 0, 0.5));
        assertTrue(((TextView) card.findViewById(R.id.tv_withdraw_coin)).getText().toString().startsWith("5678"));
        // Logs out so later tests do not inherit this session.
        CoinJobsTest.logOut();
    }
}
