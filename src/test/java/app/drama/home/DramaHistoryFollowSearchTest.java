/*
 * Robolectric tests that seed watch-history rows into the app database and then check three views
 * of them: the history page, a home's history strip and the mixed home's continue-watching card.
 * For each, they check row order, text and the drama_id that a tap starts. Follow tests first
 * empty the server's "follows" state. They then follow dramas through DramaManager and an EventBus
 * DramaSelectEvent, and check that a follow page or tab lists them, in some tests after a pause
 * and resume. Search tests type a name, tap the search button and check either the single match or
 * the fallback list. A fresh database is opened before each test and its session reference is
 * dropped after it, while the server is reset only once per class.
 */
package app.drama.home;

import static app.drama.home.DramaHomesTest.await;
import static app.drama.home.DramaHomesTest.layout;
import static app.drama.home.DramaHomesTest.open;
import static app.drama.home.DramaHomesTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.drama.search.SearchActivity;
import app.drama.dao2.DramaHistoryDao;
import app.drama.source.DramaSource;
import appserver.AppServer;
import database.AppDatabase;
import drama.DramaManager;
import app.drama.core.feature.ui.hot.NewDramaListActivity;
import drama.follow.FollowListActivity;
import drama.follow.FollowListActivity2;
import drama.follow.FollowListV3Activity;
import drama.history.DramaHistoryActivity;
import entity.DramaHistory;
import event.DramaSelectEvent;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

/** Watch history from the local store, the follow list and search against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DramaHistoryFollowSearchTest {

    @BeforeClass
    public static void startServer() {
        // The reset runs once per class, not per test, so each test that needs an empty follow
        // list puts a fresh "follows" object itself.
        AppServer.start().reset();
    }

    @Before
    public void openDatabase() throws Exception {
        DramaHomesTest.openFreshDatabase();
    }

    @After
    public void closeDatabase() throws Exception {
        DramaHomesTest.forgetDatabase();
    }

    /**
     * insertOrReplace overwrites a row with the same key instead of failing; every seeded row has
     * episode number 2, and the time is what the history lists order by.
     */
    private static void watched(String id, String title, int source, long time) {
        DramaHistory history = new DramaHistory();
        history.setCompilationsId(id);
        history.setTitle(title);
        history.setSourceType(source);
        history.setWatchEpisodeNum(2);
        history.setUpdateTime(time);
        AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(history);
    }

    /** Two CDP dramas and one CSJ drama watched, the CSJ one last. */
    private static void watchedThree() {
        // Inserted out of time order (1000, 3000, 2000), so the newest-first assertions test
        // sorting rather than insertion order.
        watched("1001", "Harbour Lights", DramaSource.SourceTypeEnum.DRAMA_CDP.getType(), 1000L);
        watched("1005", "Night Shift Detective", DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), 3000L);
        watched("1004", "Second Chance Bakery", DramaSource.SourceTypeEnum.DRAMA_CDP.getType(), 2000L);
        // Clearing the DAO session's cached entities makes the pages read these rows back from the
        // database instead of reusing the objects inserted here.
        AppDatabase.getInstance().getDaoSession().clear();
    }

    /** The titles of the rows a grid shows. */
    private static List<String> shown(RecyclerView grid) {
        // A 1080x1920 layout pass creates the row views, so only rows that fit on screen are read;
        // titles() reads the adapter data instead.
        layout(grid);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_drama_title)).getText().toString());
        }
        return shown;
    }

    /** Follows a drama as its detail page does: on the server, in the local store, and tells the lists. */
    private static void follow(String id, String title, int source) throws Exception {
        DramaItem drama = new DramaItem();
        drama.compilationsId = id;
        drama.title = title;
        drama.source = source;
        boolean[] followed = new boolean[1];
        // The outcome arrives through the callback; the one-element array lets the lambda set a
        // flag that await polls until it is true.
        DramaManager.getInstance().updateBingeWatch(drama, true, ok -> followed[0] = ok);
        await(() -> followed[0]);
        // The event is posted only after the server accepted the follow, so a list that reloads on
        // it already finds the follow on the server.
        EventBus.getDefault().post(new DramaSelectEvent(source, id, true));
    }

    @Test
    public void historyListsWhatWasWatchedNewestFirstAndOpensATappedDrama() throws Exception {
        watchedThree();

        // ALL makes the page show history rows of both the CDP and the CSJ source.
        Activity page = open(DramaHistoryActivity.class, host -> DramaHistoryActivity.start(host, DramaSource.SourceTypeEnum.ALL));
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Times 3000, 2000 and 1000 give this order.
        assertEquals(List.of("Night Shift Detective", "Second Chance Bakery", "Harbour Lights"), shown(grid));
        // The row was stored with episode number 2 and its description shows 3, so the page
        // displays the stored number plus one.
        assertEquals("观看到第3集", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_drama_desc)).getText().toString());

        // The second row is the one with time 2000, id 1004.
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1004", detail.getStringExtra("drama_id"));
    }

    @Test
    public void aHomesHistoryStripShowsItsSourcesLatestDramasAndOpensTheHistory() throws Exception {
        watchedThree();
        // The CDP verify home's strip lists only CDP history, so the CSJ row at time 3000 is left
        // out and the other two follow newest first.
        Activity home = DramaHomesTest.show(SourceHomesTest.modulePage("{\"name\":\"VERIFY_DRAMA_4_CDP\"}"));
        RecyclerView strip = home.findViewById(R.id.rv_history);
        // The strip fills after an asynchronous load, so its adapter is polled before visibility
        // is checked.
        await(() -> strip.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_history).getVisibility());
        assertEquals(List.of("Second Chance Bakery", "Harbour Lights"), shown(strip));
        home.findViewById(R.id.tv_history_more).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(DramaHistoryActivity.class.getName(), more.getComponent().getClassName());
    }

    @Test
    public void aClosedGuideLeavesTheMixedHomeTheLatestDramaToContinue() throws Exception {
        watchedThree();
        // what the hot-drama guide does on every exit
        DramaManager.getInstance().setMemberTheater(true);
        // The flag lives on the DramaManager singleton, so finally resets it to keep it from
        // carrying into later tests.
        try {
            Activity home = DramaHomesTest.show(SourceHomesTest.modulePage("{\"name\":\"DRAMA_HOME_V4\"}"));
            View latest = home.findViewById(R.id.view_latest_drama_history);
            // The card shows the newest row across all sources: the CSJ drama at time 3000.
            assertEquals(View.VISIBLE, latest.getVisibility());
            assertEquals("Night Shift Detective", ((TextView) latest.findViewById(R.id.tv_drama_title)).getText().toString());
            // Earlier recorded starts are dropped so the next read returns the one that the
            // positive button makes.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            latest.findViewById(R.id.btn_positive).performClick();
            assertEquals("1005", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("drama_id"));
        } finally {
            DramaManager.getInstance().setMemberTheater(false);
        }
    }

    @Test
    public void followListShowsFollowedDramasAndRefreshesAfterAFollow() throws Exception {
        // An empty follows object makes the list start empty, whatever earlier tests in this class
        // followed.
        AppServer.start().state.put("follows", new org.json.JSONObject());
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // start only records an intent on the host; the page is then built from that intent so it
        // receives the extras.
        FollowListV3Activity.start(host, DramaSource.SourceTypeEnum.MIX, DramaSource.SourceTypeEnum.MIX);
        ActivityController<FollowListV3Activity> controller = Robolectric.buildActivity(FollowListV3Activity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = controller.get().findViewById(R.id.refreshLayout);
        // Idling one second runs delayed main-looper work, then await waits for the refresh layout
        // to return to RefreshState.None, i.e. the first load is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(List.of(), titles(list));

        // the detail page's follow button: the server keeps the follow, the page tells the lists
        DramaItem drama = new DramaItem();
        drama.compilationsId = "1002";
        // No title is set, so the check below compares the id held in the adapter data instead of
        // a title.
        drama.source = DramaSource.SourceTypeEnum.DRAMA_CSJ.getType();
        boolean[] followed = new boolean[1];
        DramaManager.getInstance().updateBingeWatch(drama, true, ok -> followed[0] = ok);
        await(() -> followed[0]);
        EventBus.getDefault().post(new DramaSelectEvent(drama.source, drama.compilationsId, true));

        // The list is expected to show the follow once the page resumes after the event, so the
        // page is cycled through pause and resume.
        controller.pause().resume();
        await(() -> titles(list).size() == 1);
        assertEquals("1002", ((DramaItem) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).compilationsId);
        controller.pause().stop().destroy();
    }

    @Test
    public void anEmptyFollowListOfEverySourceAddsFromTheNewDramasOfEverySource() throws Exception {
        AppServer.start().state.put("follows", new org.json.JSONObject());
        // Verify mode is turned off for this test and put back in finally, because the flag lives
        // on the shared DramaManager.
        boolean verify = DramaManager.getInstance().getVerifyDrama();
        DramaManager.getInstance().setVerifyDrama(false);
        try {
            Activity follows = open(FollowListActivity2.class, host -> FollowListActivity2.start(host, DramaSource.SourceTypeEnum.ALL));
            RecyclerView list = follows.findViewById(R.id.recyclerView);
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = follows.findViewById(R.id.refreshLayout);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            await(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            // The list is laid out before the add link in its empty state is tapped.
            layout(list);
            follows.findViewById(R.id.tv_data_add).performClick();

            // The add link starts NewDramaListActivity, which is built from that intent and must
            // load the six dramas of every source.
            NewDramaListActivity news = Robolectric.buildActivity(NewDramaListActivity.class,
                    shadowOf(follows).getNextStartedActivity()).setup().get();
            RecyclerView grid = news.findViewById(R.id.recyclerView);
            await(() -> titles(grid).size() == 6);
            // Runs delayed main-looper work from the new page before finally restores the verify
            // flag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            DramaManager.getInstance().setVerifyDrama(verify);
        }
    }

    @Test
    public void theToolbarsFollowListShowsTheStoredFollowsAndRefreshesAfterAFollow() throws Exception {
        AppServer.start().state.put("follows", new org.json.JSONObject());
        // Followed before the page opens, so the first layout already lists it without waiting.
        follow("1002", "The Tea House Heir", DramaSource.SourceTypeEnum.DRAMA_CSJ.getType());
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        FollowListActivity.start(host, DramaSource.SourceTypeEnum.MIX, "7");
        ActivityController<FollowListActivity> controller = Robolectric.buildActivity(FollowListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView grid = controller.get().findViewById(R.id.recyclerView);
        assertEquals(List.of("The Tea House Heir"), shown(grid));

        // Lets the first load's delayed main-looper work run before the second follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow("1004", "Second Chance Bakery", DramaSource.SourceTypeEnum.DRAMA_CDP.getType());
        controller.pause().resume();
        // The newer follow comes first: 1004, then 1002.
        assertEquals(List.of("Second Chance Bakery", "The Tea House Heir"), shown(grid));
        controller.pause().stop().destroy();
    }

    @Test
    public void theFollowTabShowsTheFollowedDramasOfEverySource() throws Exception {
        AppServer.start().state.put("follows", new org.json.JSONObject());
        follow("1002", "The Tea House Heir", DramaSource.SourceTypeEnum.DRAMA_CSJ.getType());
        follow("1003", "Snow on the Pass", DramaSource.SourceTypeEnum.DRAMA_KS.getType());
        // The page of the DRAMA_FOLLOW_V3_4_CSJ module also lists the KS follow, so it is not
        // limited to CSJ dramas.
        RecyclerView list = DramaHomesTest.show(SourceHomesTest.modulePage("{\"name\":\"DRAMA_FOLLOW_V3_4_CSJ\"}"))
                .findViewById(R.id.recyclerView);
        await(() -> titles(list).size() == 2);
        // Here the order is follow order, oldest first, unlike the toolbar's follow list.
        assertEquals(List.of("The Tea House Heir", "Snow on the Pass"), titles(list));
    }

    @Test
    public void searchFindsADramaByNameAndFallsBackToRecommendations() throws Exception {
        SearchActivity page = open(SearchActivity.class, host -> SearchActivity.startBySource(host, DramaSource.SourceTypeEnum.MIX));
        RecyclerView results = page.findViewById(R.id.recyclerView);
        EditText input = page.findViewById(R.id.et_drama_search);

        input.setText("detective");
        page.findViewById(R.id.btn_search_drama).performClick();
        // The lower-case query finds a title written with a capital letter.
        await(() -> titles(results).size() == 1);
        assertEquals(List.of("Night Shift Detective"), titles(results));

        // the search button takes one tap in 800 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A name that matches nothing makes the page show recommendations instead.
        input.setText("no such drama");
        page.findViewById(R.id.btn_search_drama).performClick();
        await(() -> titles(results).size() == 6);
        // titles() returns six drama titles while the adapter holds more than six items, so the
        // fallback list also carries entries that are not DramaItem.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size() > 6);
    }

    @Test
    public void theCdpSearchFindsADramaByNameAndFallsBackToTheCdpDramas() throws Exception {
        // Built without start extras, unlike the other pages in these tests.
        Activity page = Robolectric.buildActivity(app.main.module.drama.ui.search.DramaSearchActivity.class).setup().get();
        // The results grid sits inside the view_drama_list container, so the lookup goes through
        // it.
        RecyclerView results = page.findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        EditText input = page.findViewById(R.id.et_drama_search);

        input.setText("Bakery");
        page.findViewById(R.id.btn_search_drama).performClick();
        // Counted from the adapter because shown() reads laid-out rows only.
        await(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Second Chance Bakery"), shown(results));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        input.setText("no such drama");
        page.findViewById(R.id.btn_search_drama).performClick();
        await(() -> results.getAdapter().getItemCount() == 2);
        // With no match, the empty notice becomes visible and the list below it holds only the two
        // CDP dramas.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(List.of("Harbour Lights", "Second Chance Bakery"), shown(results));
    }
}
