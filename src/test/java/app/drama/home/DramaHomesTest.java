/*
 * Robolectric tests of the mixed home's tabs and grid, a category tab's paging, paging after a
 * failed refresh, the new-drama tab's autoplay, and the new, ranking and latest lists. The static
 * helpers here are also imported by the other home tests. They open a fresh database per test and
 * drop its session afterwards, and poll the main looper until a condition holds. They also host a
 * fragment in a bare FragmentActivity, force a 1080x1920 layout, read drama titles from a
 * BaseQuickAdapter, and build the activity that a start method launches. await fails the test
 * after 1000 rounds of 10 ms.
 */
package app.drama.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finedrama.rainview.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.drama.core.feature.ui.hot.DramaHotRankingActivity;
import app.drama.core.feature.ui.hot.NewDramaListActivity;
import app.drama.home2.ClassifyListFragment;
import app.drama.home2.ClassifyPageFragment;
import app.drama.latest.LatestDramaListActivity;
import app.drama.source.DramaSource;
import appserver.AppServer;
import database.AppDatabase;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.ClassifyOption;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/** The drama homes and lists against the server stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class DramaHomesTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    /** Opens this test's own database, as the splash opens it at start. */
    @Before
    public void openDatabase() throws Exception {
        openFreshDatabase();
    }

    /** The database singleton keeps its session: each test gets its own, and leaves none to the next. */
    @After
    public void closeDatabase() throws Exception {
        forgetDatabase();
    }

    public static void openFreshDatabase() throws Exception {
        // Any earlier session is dropped before init, so init opens a new one for this test.
        forgetDatabase();
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
    }

    public static void forgetDatabase() throws Exception {
        // Reflection reaches the private daoSession field and nulls it on the singleton, so the
        // next test starts with no session.
        java.lang.reflect.Field session = AppDatabase.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(AppDatabase.getInstance(), null);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper by 10 ms of virtual time and sleeps 10 ms of real time
        // so background threads can post their results; 1000 rounds give about ten seconds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    public static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously into the content view, so its views exist
        // when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static void layout(View view) {
        // EXACTLY specs force the full 1080x1920 size whatever the view's own layout params; the
        // layout pass then lets RecyclerView create its row views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The titles a list's adapter holds. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter data, not laid-out rows, so off-screen items count too and entries
        // that are not DramaItem are skipped.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem) {
                titles.add(((melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem) item).title);
            }
        }
        return titles;
    }

    /** Starts a screen through its own start call and opens what it started. */
    public static <T extends Activity> T open(Class<T> page, java.util.function.Consumer<Activity> start) {
        // A throwaway host receives the start call; the recorded intent must target the expected
        // page before that page is built from it with its extras.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        start.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void mixedHomeShowsTheCatalogueByCategoryAndOpensATappedDrama() throws Exception {
        // Fills the static module map so the module can be looked up by name.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get("DRAMA_HOME_V4").newInstance();
        module.init(RuntimeEnvironment.getApplication(), QfqStringUtil.fromJson("{\"name\":\"DRAMA_HOME_V4\"}", QfqModuleConfig.class));
        FragmentActivity activity = show(module.getFragment());
        DramaTabLayoutHolder tabs = new DramaTabLayoutHolder(activity);
        // The catalogue gives five tabs, and the first is "City".
        await(() -> tabs.count() == 5);
        assertEquals("City", tabs.title(0));

        View root = activity.getWindow().getDecorView();
        // Layout is repeated on every poll because the grid appears only after the first tab's
        // page loads.
        await(() -> {
            layout(root);
            RecyclerView grid = root.findViewById(R.id.recyclerView);
            return grid != null && grid.getChildCount() > 0;
        });
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        assertEquals(List.of("Harbour Lights"), titles(grid));

        // Earlier recorded starts are dropped so the next read is the tapped drama's detail page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1001", detail.getStringExtra("drama_id"));
    }

    /** The mixed home's tab row. */
    private static final class DramaTabLayoutHolder {
        private final app.drama.view2.DramaTabLayout tabs;

        DramaTabLayoutHolder(Activity activity) {
            tabs = activity.findViewById(R.id.tab_layout);
        }

        int count() {
            return tabs.getTabCount();
        }

        String title(int i) {
            // Each tab's title is held by its custom view, a TextView.
            return ((android.widget.TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
        }
    }

    @Test
    public void aCategoryTabLoadsItsNextPageOnLoadMore() throws Exception {
        ClassifyOption period = new ClassifyOption("Period", "Period");
        period.customClassifyId = 3;
        ClassifyPageFragment page = ClassifyPageFragment.newInstance(period, DramaSource.SourceTypeEnum.MIX);
        // With one drama per page, a load-more shows as the count going from 1 to 2.
        page.pageSize = 1;
        FragmentActivity activity = show(page);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        await(() -> titles(grid).size() == 1);

        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        await(() -> titles(grid).size() == 2);
        // After the first page and one load-more, pageIndex reads 2.
        assertEquals(2, page.pageIndex);
    }

    @Test
    public void aFailedRefreshKeepsTheNextLoadMoreAfterTheShownPages() throws Exception {
        NewDramaListActivity news = open(NewDramaListActivity.class, host -> NewDramaListActivity.start(host, DramaSource.SourceTypeEnum.MIX));
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The first load shows all six dramas, and that order is kept for the final comparison.
        await(() -> titles(list).size() == 6);
        List<String> all = titles(list);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = news.findViewById(R.id.refreshLayout);
        // With pageSize 2, a refresh shows 2 dramas and one load-more brings the list to 4.
        news.pageSize = 2;
        refresh.autoRefresh();
        await(() -> titles(list).size() == 2);
        refresh.autoLoadMore();
        await(() -> titles(list).size() == 4);

        AppServer server = AppServer.start();
        // The route's current handler is read through the server's private routeOf so that it can
        // be restored after the failure.
        AppServer.Handler served = org.robolectric.util.ReflectionHelpers.callInstanceMethod(server, "routeOf",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "ellatia/choiceness"));
        int[] failed = new int[1];
        // Every call to this route now counts itself and fails with status 500.
        server.route("ellatia/choiceness", call -> {
            failed[0]++;
            throw new AppServer.Failure(500, "down");
        });
        try {
            // Waits for the earlier load-more to settle before refreshing.
            await(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            refresh.autoRefresh();
            // Waits until the failing route was hit and the refresh has ended.
            await(() -> failed[0] > 0 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        } finally {
            // Restored in finally so a failed assertion does not leave the route failing for later
            // tests.
            server.route("ellatia/choiceness", served);
        }
        // The failed refresh leaves four rows; this load-more must bring the list to six in the
        // original order, so it continues after the shown pages instead of starting over.
        refresh.autoLoadMore();
        await(() -> titles(list).size() == 6);
        assertEquals(all, titles(list));
    }

    @Test
    public void theNewDramaTabPlaysTheFirstFullyVisibleDramaWhenScrollingStops() throws Exception {
        ClassifyListFragment page = ClassifyListFragment.newInstance(new ClassifyOption("新剧", "-2"), DramaSource.SourceTypeEnum.MIX);
        FragmentActivity activity = show(page);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> {
            layout(list.getRootView());
            // Waits for six dramas and for the player to be attached to a row.
            return titles(list).size() == 6 && page.videoView.getParent() != null;
        });
        assertTrue(page.videoView.isPlaying());
        // the first row, cut off at the top, hands the player to the second
        list.smoothScrollBy(0, 100);
        // The player's parent's parent is taken as the row view, and its adapter position must
        // become 1.
        await(() -> page.videoView.getParent() != null && list.getChildAdapterPosition((View) page.videoView.getParent().getParent()) == 1);
        assertTrue(page.videoView.isPlaying());
        // The playing source ends with the second row's drama id, 1002.
        assertTrue(page.videoView.getSource().endsWith("/cdp/video/1002/1"));
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
    }

    @Test
    public void newHotRankingAndLatestListsLoadTheCatalogue() throws Exception {
        Activity news = open(NewDramaListActivity.class, host -> NewDramaListActivity.start(host, DramaSource.SourceTypeEnum.MIX));
        // The new list has all six dramas; the ranking and latest lists below only have to load
        // some.
        await(() -> titles(news.findViewById(R.id.recyclerView)).size() == 6);

        Activity ranking = open(DramaHotRankingActivity.class, host -> DramaHotRankingActivity.start(host, DramaSource.SourceTypeEnum.MIX));
        await(() -> titles(ranking.findViewById(R.id.recyclerView)).size() > 0);

        Activity latest = open(LatestDramaListActivity.class, host -> LatestDramaListActivity.start(host, DramaSource.SourceTypeEnum.MIX));
        await(() -> titles(latest.findViewById(R.id.recyclerView)).size() > 0);
    }
}
