package app.member.theater;

import static app.drama.mission.MissionJobsTest.await;
import static app.drama.mission.MissionJobsTest.logIn;
import static app.drama.mission.MissionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.drama.MemberManager;
import appserver.AppServer;
import paystub.PayGateway;

/** The member theater and the membership purchase against the server stand-in and the payment stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberTheaterTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @Test
    public void theaterListsVipDramasAndANonMembersTapLeadsToThePackages() throws Exception {
        // the splash opens the drama database (its history marks each card)
        database.AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        // the drama module's config names the sources it shows (as the main host's modules do)
        MemberManager.getInstance().parseSources(java.util.Map.of("dramasSource", "mix"));
        // a non-member (another test may have left a member's info)
        MemberManager.getInstance().setMemberInfo(new member.MemberInfo());
        MemberTheaterActivity theater = Robolectric.buildActivity(MemberTheaterActivity.class).setup().get();
        RecyclerView list = theater.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 1);
        // every seventh drama spans the row with its introduction, the others are grid cells
        View first = row(list, 0);
        assertTrue(AppServer.start().state.getJSONArray("dramas").toString()
                .contains("\"title\":\"" + ((TextView) first.findViewById(R.id.tv_drama_title)).getText() + "\""));
        assertTrue(first.findViewById(R.id.tv_drama_introduce) != null);
        assertTrue(row(list, 1).findViewById(R.id.tv_drama_introduce) == null);
        first.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(theater).getNextStartedActivity();
        assertEquals(MembershipPackageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens the package screen, waits for the server's packages, and buys the first one. */
    private static MembershipPackageActivity buyFirstPackage() throws Exception {
        MembershipPackageActivity screen = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
        RecyclerView packages = screen.findViewById(R.id.rv_charge);
        await(() -> packages.getAdapter().getItemCount() == 2);
        assertEquals("体验会员", ((TextView) row(packages, 0).findViewById(cn.zalrefen.sdk.R.id.tv_title)).getText().toString());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_wechat)).isChecked());
        screen.findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        return screen;
    }

    @Test
    public void tappingAPackageAfterTheSelectedOneScrolledAwaySelectsIt() throws Exception {
        JSONArray options = AppServer.start().catalogue.getJSONObject("recharge").getJSONArray("options");
        int served = options.length();
        // enough packages that the grid scrolls the selected first one away
        for (int i = 0; i < 60; i++) {
            options.put(options.getJSONObject(0));
        }
        try {
            MembershipPackageActivity screen = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
            RecyclerView packages = screen.findViewById(R.id.rv_charge);
            await(() -> packages.getAdapter().getItemCount() == served + 60);
            // the user scrolls the selected first row just out of sight and taps a package of the next row
            int height = row(packages, 0).getHeight();
            packages.scrollBy(0, height + 1);
            TextView title = row(packages, 3).findViewById(cn.zalrefen.sdk.R.id.tv_title);
            row(packages, 3).performClick();
            assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
            // the first package, scrolled back, shows as no longer selected
            packages.scrollBy(0, -height - 1);
            assertEquals(0xFF989898, ((TextView) row(packages, 0).findViewById(cn.zalrefen.sdk.R.id.tv_title)).getCurrentTextColor());
        } finally {
            while (options.length() > served) {
                options.remove(served);
            }
        }
    }

    @Test
    public void theLimitedOfferBuysTheFirstPackageWhileItIsScrolledAway() throws Exception {
        JSONObject user = logIn("13900000081");
        JSONArray options = AppServer.start().catalogue.getJSONObject("recharge").getJSONArray("options");
        int served = options.length();
        // enough packages of the second kind that the grid scrolls the first one away
        for (int i = 0; i < 60; i++) {
            options.put(options.getJSONObject(1));
        }
        try {
            // a non-member, to whom the screen offers the limited-time package (another test may have left a member's info)
            MemberManager.getInstance().setMemberInfo(new member.MemberInfo());
            MembershipPackageActivity screen = Robolectric.buildActivity(MembershipPackageActivity.class).setup().get();
            RecyclerView packages = screen.findViewById(R.id.rv_charge);
            await(() -> packages.getAdapter().getItemCount() == served + 60);
            // the user scrolls the first row out of sight, picks a 29.9 package, then backs out into the offer and takes it
            packages.scrollBy(0, row(packages, 0).getHeight() + 1);
            row(packages, 3).performClick();
            screen.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            await(() -> toast().startsWith("unpaid"));

            JSONArray orders = AppServer.start().state.getJSONObject("payments").getJSONArray(user.getString("uid"));
            assertEquals(1, orders.length());
            assertEquals(9.9, orders.getJSONObject(0).getDouble("amount"), 0.001);
        } finally {
            while (options.length() > served) {
                options.remove(served);
            }
        }
    }

    /** The latest toast's text (the app's toasts are utilcodex's, a view with the message). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anUnpaidPurchaseLeavesAnUnpaidOrderAndNoMembership() throws Exception {
        JSONObject user = logIn("13900000051");
        MembershipPackageActivity screen = buyFirstPackage();
        await(() -> toast().startsWith("unpaid"));

        JSONArray orders = AppServer.start().state.getJSONObject("payments").getJSONArray(user.getString("uid"));
        assertEquals(1, orders.length());
        assertEquals("unpaid", orders.getJSONObject(0).getString("status"));
        assertEquals(9.9, orders.getJSONObject(0).getDouble("amount"), 0.001);
        assertFalse(user.optBoolean("member"));
        assertFalse(MemberManager.getInstance().isExpired());
        // the failed payment offers the limited-time package instead
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    @After
    public void nobodyPays() {
        PayGateway.getInstance().setAnswers(false, false);
        MemberManager.getInstance().setMemberInfo(new member.MemberInfo());
    }

    @Test
    public void aPaidPurchaseMakesTheUserAMemberAndClosesTheScreen() throws Exception {
        JSONObject user = logIn("13900000071");
        // the payment stand-in answers paid for this test only
        PayGateway.getInstance().setAnswers(true, false);
        try {
            MembershipPackageActivity screen = buyFirstPackage();
            await(screen::isFinishing);

            JSONArray orders = AppServer.start().state.getJSONObject("payments").getJSONArray(user.getString("uid"));
            assertEquals("paid", orders.getJSONObject(0).getString("status"));
            assertTrue(user.getBoolean("member"));
            assertTrue(MemberManager.getInstance().getMemberInfo().isMember());
            assertEquals("【体验会员】开通成功", toast());
        } finally {
            // later tests meet a non-member
            user.put("member", false);
        }
    }
}
