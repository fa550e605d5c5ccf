/*
 * Starts DramaGuideActivity from a plain host through its start method, builds the guide from the
 * intent the host queued, and checks what its unlock button does. With adType -1 the guide
 * finishes at once and starts CdpDramaDetailActivity. With adType 1 and a logged-in non-member it
 * shows a toast, stays open while a reward-ad dialog shows, and finishes only after that dialog is
 * closed. In both cases the detail intent is read from the guide's queue, or from the
 * application's when that queue is empty, and must carry from set to recommenddrama. The
 * after-hook undoes the ad config and the login set here.
 */
package app.drama.guide2;

import static app.drama.mission.MissionJobsTest.await;
import static app.drama.mission.MissionJobsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.rainview.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ad.feed.view.AdViewsTest;
import app.drama.MemberManager;

import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import app.drama.source.DramaSource;
import app.reward.CoinJobsTest;
import app.web.page.WebJobsTest;
import appserver.AppServer;
import member.MemberInfo;

/** The recommended-drama guide against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DramaGuideTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @After
    public void restore() throws Exception {
        AdViewsTest.restoreAdConfig();
        CoinJobsTest.logOut();
    }

    /** adType -1 opens the chosen drama without the reward ad. */
    @Test
    public void guideShowsRecommendedDramasAndOpensTheChosenOne() throws Exception {
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaGuideActivity.start(home, -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        // up to five of the server's CDP dramas, the second one in the middle
        await(() -> pager.getAdapter().getItemCount() > 1);
        assertTrue(pager.getAdapter().getItemCount() <= 5);
        assertEquals(1, pager.getCurrentItem());

        guide.findViewById(R.id.ll_unlock).performClick();
        // Finishing right after the click shows that, with adType -1, no ad step came between the
        // click and the detail.
        assertTrue(guide.isFinishing());
        // started from the top activity (the guide), or from the application when none is on top
        Intent detail = shadowOf(guide).peekNextStartedActivity() != null ? shadowOf(guide).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdpDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The drama_id extra must equal the compilationsId of one of the dramas in the server's
        // state, so the opened drama comes from the server's list.
        assertTrue(AppServer.start().state.getJSONArray("dramas").toString()
                .contains("\"compilationsId\":\"" + detail.getStringExtra("drama_id") + "\""));
        assertEquals("recommenddrama", detail.getStringExtra("from"));
    }

    /** A logged-in non-member watches the reward ad (the ad config's full-screen video) before the chosen drama opens. */
    @Test
    public void chosenDramaOpensAfterTheRewardAd() throws Exception {
        logIn("13900000072");
        // An empty MemberInfo leaves the logged-in user without membership, which is the case
        // where the click goes through the reward ad.
        MemberManager.getInstance().setMemberInfo(new MemberInfo());
        // The ad config is switched to the full-screen type with its own id; restoreAdConfig in
        // the after-hook puts the old config back.
        AdViewsTest.adConfig("fullscreen", "951000006");
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaGuideActivity.start(home, 1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        await(() -> pager.getAdapter().getItemCount() > 1);
        // Calls dispatchAppVisibility(true) by reflection on the decor view's parent, the window's
        // view root, so the guide's window is reported as visible to the app before the click.
        ReflectionHelpers.callInstanceMethod(guide.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));

        guide.findViewById(R.id.ll_unlock).performClick();
        // The toast's text is read from its android.R.id.message TextView and must match the
        // guide's ad notice exactly.
        assertEquals("观看完广告解锁全部短剧", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // Unlike adType -1, the guide stays open until the ad is done.
        assertFalse(guide.isFinishing());
        WebJobsTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicking the dialog's 关闭 button ends the ad, and only after that does the guide finish,
        // which is why the next line waits for isFinishing.
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        WebJobsTest.await(guide::isFinishing);
        // Same fallback as the first test: the detail may have been started from the guide or from
        // the application.
        Intent detail = shadowOf(guide).peekNextStartedActivity() != null ? shadowOf(guide).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdpDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("recommenddrama", detail.getStringExtra("from"));
    }
}
