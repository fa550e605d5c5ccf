/*
 * Robolectric tests of the drama detail activities: opening at the first episode, the lock view
 * and its reward-ad unlock, the episode picker, and following with history saved on pause. Before
 * each test the drama database is initialised and member info is fetched, so the viewer counts as
 * a guest. open builds an activity with a drama_id extra and runs it through setup; openCdp also
 * waits until the player is playing. The follow tests finish by asking the server to drop the
 * follow, so the next test finds the drama unfollowed.
 */
package app.drama.module.core.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.finedrama.rainview.R;
import com.kwad.sdk.api.KsAdSDK;

import org.json.JSONException;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.drama.source.DramaSource;
import app.drama.view2.DramaFollowView;
import ad.feed.view.AdViewsTest;
import app.checkin.CoinManager;
import app.drama.MemberManager;
import app.checkin.ResultHandler;
import appserver.AppServer;
import database.AppDatabase;
import drama.DramaManager;
import entity.DramaHistory;
import plib.core.video_player.widget.ListPlayerView;

/** The detail screens' jobs, on the server, content and player stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailTest {

    @BeforeClass
    public static void startServer() {
        // Reset once for the whole class; the follow tests undo their own server changes.
        AppServer.start().reset();
    }

    /** The splash opens the drama database before any drama screen. */
    @Before
    public void openDatabase() throws InterruptedException {
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        // a guest is no member, as the server's member info says (whatever an earlier test made of it)
        boolean[] known = new boolean[1];
        // The callback only raises the flag when member info arrives, so a fetch that never
        // succeeds ends in the await's timeout.
        MemberManager.getInstance().fetchMemberInfo(info -> known[0] = info != null);
        await(() -> known[0]);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // idleFor moves the looper clock on by 50 ms each round, so runnables posted with a
            // delay also run, unlike a plain idle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View button(View view, String word) {
        // contentEquals compares any CharSequence, styled text included; the search is depth
        // first, and the first matching view is returned, or null when there is none.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends BaseDramaActivity> ActivityController<T> open(Class<T> page, String dramaId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("drama_id", dramaId);
        // setup runs the activity through create, start, resume and visible, so its views exist
        // when this returns.
        return Robolectric.buildActivity(page, intent).setup();
    }

    private static CdpDramaDetailActivity openCdp() throws InterruptedException {
        CdpDramaDetailActivity page = open(CdpDramaDetailActivity.class, "1001").get();
        // Opening drama 1001 is only finished once the player view exists and is playing.
        await(() -> CdpDramaDetailActivity.getPlayerView(page) != null && CdpDramaDetailActivity.getPlayerView(page).isPlaying());
        return page;
    }

    @Test
    public void eachDetailScreenOpensItsDramaAtTheFirstEpisode() throws InterruptedException {
        CdpDramaDetailActivity cdp = openCdp();
        ListPlayerView player = CdpDramaDetailActivity.getPlayerView(cdp);
        assertEquals(0, player.getCurrent());
        assertEquals("1001", cdp.history.getDramaId());

        // The KS page passes the logged-in user (the log-in answer's) to the tube SDK, which the ad
        // mediation's KS network has started at the app's SDK start.
        await(() -> KsAdSDK.getLoadManager() != null);
        // This handler becomes the user that the KS page hands to the SDK.
        ResultHandler user = new ResultHandler();
        user.userId = "u1";
        user.userName = "viewer";
        CoinManager.getInstance().setHandler(user);
        KsDramaDetailActivity ks = open(KsDramaDetailActivity.class, "1003").get();
        // The page counts as open once its fragment sits in fl_container and pageChanging is set.
        await(() -> ks.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null && ks.pageChanging);
        assertEquals(0, ks.getCurrentIndex());
    }

    @Test
    public void aLockedEpisodeShowsTheBlockViewAndTheRewardAdUnlocksIt() throws Exception {
        // Clears ad queues left by earlier tests, so the unlock loads from the current ad config.
        AdViewsTest.forgetAdQueues();
        CdpDramaDetailActivity page = openCdp();
        int locked = page.freeSetCount;
        // setDramaIndex takes a one-based episode number, so freeSetCount + 1 selects zero-based
        // index freeSetCount, the first episode beyond the free ones: with 5 free episodes, number
        // 6 is index 5.
        page.setDramaIndex(locked + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.blockView.isLocked(locked));
        assertEquals(View.VISIBLE, page.blockView.getVisibility());

        // The unlock video (code unlockvideoID, no position of its own) is the served ad config's full-screen ad; its
        // page is closed once watched.
        ReflectionHelpers.callInstanceMethod(page.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The block view's button requests the unlock video.
        page.blockView.findViewById(R.id.btn_positive).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        // The unlock arrives asynchronously once the ad closes.
        await(() -> !page.blockView.isLocked(locked));
        // One ad opens lockVideo episodes from the locked one, and each is recorded.
        assertEquals(page.lockSetEnabled, DramaManager.getInstance().queryUnlockRecords(DramaSource.SourceTypeEnum.DRAMA_CDP).list().size());
        // The range unlocked by one ad ends just before locked + lockSetEnabled: with locked 5 and
        // lockSetEnabled 3, indices 5 to 7 open and index 8 stays locked.
        assertTrue(page.blockView.isLocked(locked + page.lockSetEnabled));
    }

    @Test
    public void theEpisodePickerJumpsToTheChosenEpisode() throws InterruptedException {
        CdpDramaDetailActivity page = openCdp();
        // The chosen episode is unlocked first so that choosing it plays the episode instead of
        // showing the block view.
        page.episodeList.markUnlockedRange(0, 3);
        page.setDramaIndex(3);
        // Episode number 3 is zero-based index 2 in the player.
        await(() -> CdpDramaDetailActivity.getPlayerView(page).getCurrent() == 2);
        assertEquals(2, page.getCurrentIndex());
    }

    @Test
    public void followTogglesAndHistoryIsSavedOnPause() throws InterruptedException {
        ActivityController<CdpDramaDetailActivity> controller = open(CdpDramaDetailActivity.class, "1004");
        CdpDramaDetailActivity page = controller.get();
        await(() -> CdpDramaDetailActivity.getPlayerView(page) != null && CdpDramaDetailActivity.getPlayerView(page).isPlaying());
        DramaFollowView follow = page.findViewById(R.id.view_follow);
        follow.findViewById(R.id.tv_follow).performClick();
        // The follow request answers asynchronously; the view turns followed once it does.
        await(follow::isFollowed);

        // Pausing the activity saves the history, which then holds the follow status 1.
        controller.pause();
        DramaHistory saved = DramaManager.getInstance().findDramaRecordBySource("1004", DramaSource.SourceTypeEnum.DRAMA_CDP);
        assertNotNull(saved);
        assertEquals(1, saved.getFollowStatus());

        // the server forgets the follow again
        boolean[] unfollowed = new boolean[1];
        // Waits for the server's answer so the follow is gone before the next test begins.
        DramaManager.getInstance().requestBingeWatch("1004", false, ok -> unfollowed[0] = true);
        await(() -> unfollowed[0]);
    }

    @Test
    public void aFollowAnsweredAfterTheButtonShowsAnotherDramaFollowsTheFirst() throws InterruptedException {
        CdpDramaDetailActivity page = open(CdpDramaDetailActivity.class, "1002").get();
        await(() -> CdpDramaDetailActivity.getPlayerView(page) != null && CdpDramaDetailActivity.getPlayerView(page).isPlaying());
        DramaFollowView follow = page.findViewById(R.id.view_follow);
        // The follow is clicked and then, before the server answers, the view is bound to drama
        // 1003.
        follow.findViewById(R.id.tv_follow).performClick();
        DramaHistory next = new DramaHistory();
        next.setDramaId("1003");
        follow.bind(page, next);
        // The late answer updates the first drama's history and leaves the newly bound drama at 0.
        await(() -> page.history.getFollowStatus() == 1);
        assertEquals(0, next.getFollowStatus());

        boolean[] unfollowed = new boolean[1];
        DramaManager.getInstance().requestBingeWatch("1002", false, ok -> unfollowed[0] = true);
        await(() -> unfollowed[0]);
    }
}
