/*
 * Tests the DramaManager singleton against the in-process AppServer and the app database. They
 * cover routing a DramaItem to the detail screen for its source, or to the membership screen;
 * reading watch history; following and unfollowing on the server and in the local record; and
 * fetching catalogue items by id. Asynchronous calls report through callbacks stored into
 * AtomicReferences, and await runs the main looper until each callback has fired. MemberManager
 * and AppServer are shared singletons that outlive each test, so the member sources are cleared
 * after every test and the server state is reset once for the class.
 */
package drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.drama.MemberManager;
import member.MemberInfo;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import app.drama.module.core.ui.detail.CsjDramaDetailActivity;
import app.drama.module.core.ui.detail.KsDramaDetailActivity;
import app.drama.source.DramaSource;
import app.member.theater.MembershipPackageActivity;
import appserver.AppServer;
import database.AppDatabase;
import entity.DramaHistory;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

/** The drama manager's jobs, against the server stand-in and the local database. */
@RunWith(RobolectricTestRunner.class)
public class DramaManagerTest {

    @BeforeClass
    public static void startServer() {
        // reset() puts the server's state back once for the whole class, so later tests read the
        // same catalogue; the test that reroutes a path resets it again on its own.
        AppServer.start().reset();
    }

    /** The member theater's sources as before any module fed them. */
    @After
    public void resetMemberSources() {
        // parseSources writes these two fields on the singleton; without clearing them, a list
        // such as "ks" left by one test would still send KS dramas to the membership screen in the
        // next.
        ReflectionHelpers.setField(MemberManager.getInstance(), "sourceTypes", "");
        ReflectionHelpers.setField(MemberManager.getInstance(), "sources", null);
    }

    /**
     * Polls up to 1000 times, and each round runs the main looper's queued tasks and then sleeps
     * 10 ms, so it waits at least about 10 seconds before failing. Callbacks posted to the main
     * thread run only when the looper is idled, so the loop must idle it and not just sleep.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The source is stored as the enum's type code, and the title is "t" plus the id; for example,
     * item("1002", DRAMA_CSJ) has the title "t1002".
     */
    private static DramaItem item(String id, DramaSource.SourceTypeEnum source) {
        DramaItem item = new DramaItem();
        item.compilationsId = id;
        item.source = source.getType();
        item.title = "t" + id;
        return item;
    }

    /**
     * Takes and removes the next recorded launch, so successive calls read the launches in the
     * order they were made; with no launch pending, intent is null and the call throws.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("drama_id");
    }

    @Test
    public void aDramaOpensTheDetailScreenOfItsSource() {
        // Sets the member sources to "undefine" before playing; with this value each of the three
        // sources is expected to reach its own detail screen.
        MemberManager.getInstance().parseSources(Collections.singletonMap("dramasSource", "undefine"));
        DramaManager.getInstance().playDramaFromItem(item("1001", DramaSource.SourceTypeEnum.DRAMA_CDP), "test");
        // Each nextStarted pops the launch of the call just before it, so the three asserts check
        // the three plays in order, with drama_id carrying the compilation id.
        assertEquals(CdpDramaDetailActivity.class.getName() + " 1001", nextStarted());
        DramaManager.getInstance().playDramaFromItem(item("1002", DramaSource.SourceTypeEnum.DRAMA_CSJ), "test");
        assertEquals(CsjDramaDetailActivity.class.getName() + " 1002", nextStarted());
        DramaManager.getInstance().playDramaFromItem(item("1003", DramaSource.SourceTypeEnum.DRAMA_KS), "test");
        assertEquals(KsDramaDetailActivity.class.getName() + " 1003", nextStarted());
    }

    @Test
    public void aVipDramaForANonMemberOpensTheMembershipScreen() throws InterruptedException {
        AtomicReference<MemberInfo> info = new AtomicReference<>();
        MemberManager.getInstance().fetchMemberInfo(info::set);
        // The member info must arrive before playback decides, because the test expects it to mark
        // the user as a non-member.
        await(() -> info.get() != null);
        // With "ks" as a member source, the same KS item 1003 that opened KsDramaDetailActivity
        // above is expected to open MembershipPackageActivity instead.
        MemberManager.getInstance().parseSources(Collections.singletonMap("dramasSource", "ks"));
        DramaManager.getInstance().playDramaFromItem(item("1003", DramaSource.SourceTypeEnum.DRAMA_KS), "test");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MembershipPackageActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aWatchedEpisodeIsTheLatestRecordOfItsSource() {
        // Opens the database on the Robolectric application; getDaoSession below needs this done
        // first.
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        DramaHistory history = new DramaHistory();
        history.setCompilationsId("1005");
        history.setSourceType(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType());
        history.setWatchEpisodeNum(4);
        history.setUpdateTime(System.currentTimeMillis());
        // Writes the row straight through the DAO, so the manager's queries have a known record:
        // compilation 1005, CSJ, episode 4.
        AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(history);

        // queryDramaSource gives a query builder for one source; ordering by update time
        // descending and keeping one row yields the newest CSJ record, which is expected to be
        // 1005.
        DramaHistory latest = DramaManager.getInstance().queryDramaSource(DramaSource.SourceTypeEnum.DRAMA_CSJ)
                .orderDesc(app.drama.dao2.DramaHistoryDao.Properties.UpdateTime).limit(1).unique();
        assertEquals("1005", latest.getCompilationsId());
        // findDramaRecord looks up the record by id and source type code, and its index is
        // expected to equal the stored watch episode 4.
        assertEquals(4, DramaManager.getInstance().findDramaRecord("1005", DramaSource.SourceTypeEnum.DRAMA_CSJ.getType()).getIndex());
    }

    @Test
    public void followingADramaUpdatesTheServerAndTheLocalFlag() throws Exception {
        // The database must be open, because following writes the binge-watch flag into the local
        // record.
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        AtomicReference<Boolean> followed = new AtomicReference<>();
        DramaManager.getInstance().updateBingeWatch(item("1004", DramaSource.SourceTypeEnum.DRAMA_CDP), true, followed::set);
        await(() -> followed.get() != null);
        assertTrue(followed.get());
        // After a confirmed follow, the local record's flag is 1; the unfollow below brings it
        // back to 0.
        assertEquals(1, DramaManager.getInstance().findDramaRecord("1004", DramaSource.SourceTypeEnum.DRAMA_CDP.getType()).getBingeWatch());

        AtomicReference<List<DramaItem>> found = new AtomicReference<>();
        // Fetching the same id from the server shows the follow there as well, through
        // isBingeWatch.
        DramaManager.getInstance().fetchPlayletsByIds("1004", found::set);
        await(() -> found.get() != null);
        assertTrue(found.get().get(0).isBingeWatch);

        AtomicReference<Boolean> unfollowed = new AtomicReference<>();
        // Reuses id 1004, so the same local record is toggled back.
        DramaManager.getInstance().updateBingeWatch(item("1004", DramaSource.SourceTypeEnum.DRAMA_CDP), false, unfollowed::set);
        await(() -> unfollowed.get() != null);
        assertEquals(0, DramaManager.getInstance().findDramaRecord("1004", DramaSource.SourceTypeEnum.DRAMA_CDP.getType()).getBingeWatch());
    }

    @Test
    public void aFollowTheServerAnswersWithAnotherMessageEndsUnconfirmed() throws Exception {
        // Replaces the handler for this path with one that answers with a message other than the
        // one a follow expects.
        AppServer.start().route("ellatia/binge-watch", call -> {
            call.setTopLevel();
            return new JSONObject().put("message", "already followed");
        });
        try {
            AtomicReference<Boolean> followed = new AtomicReference<>();
            // requestBingeWatch is the server step alone; its callback is expected to give false
            // when the message differs.
            DramaManager.getInstance().requestBingeWatch("1004", true, followed::set);
            await(() -> followed.get() != null);
            assertFalse(followed.get());
        } finally {
            // Resetting in finally keeps the custom route from reaching later tests, even when the
            // assertion fails.
            AppServer.start().reset();
        }
    }

    @Test
    public void dramasFetchedByIdsAreTheCataloguesItems() throws Exception {
        AtomicReference<List<DramaItem>> found = new AtomicReference<>();
        // The ids are comma-separated; the asserts expect two items, with 1001's title first and
        // 1003's KS source second.
        DramaManager.getInstance().fetchPlayletsByIds("1001,1003", found::set);
        await(() -> found.get() != null);
        assertEquals(2, found.get().size());
        assertEquals("Harbour Lights", found.get().get(0).title);
        assertEquals(DramaSource.SourceTypeEnum.DRAMA_KS.getType(), found.get().get(1).source);
    }
}
