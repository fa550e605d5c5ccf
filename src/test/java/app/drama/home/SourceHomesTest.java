/*
 * Robolectric tests that build each per-source home module from a JSON config through the
 * generated module loader and host its fragment. They wait until the grid holds the expected
 * titles, then tap the first row and check which detail activity opens with which drama_id. They
 * also cover the new-hot list page, and the CDP home's news entry, which opens an auto-play list
 * whose first row's player must be playing. Database setup, layout and polling come from
 * DramaHomesTest's helpers, and the server is reset once per class.
 */
package app.drama.home;

import static app.drama.home.DramaHomesTest.await;
import static app.drama.home.DramaHomesTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import app.drama.core.feature.ui.hot.AutoPlayVideoActivity;
import app.drama.feature.main.ui.discover.NewHotDramaActivity;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import app.drama.module.core.ui.detail.CsjDramaDetailActivity;
import app.drama.module.core.ui.detail.KsDramaDetailActivity;
import app.drama.view2.DramaTabLayout;
import appserver.AppServer;
import plib.core.video_player.widget.MyVideoView;
import session.UserSession;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The per-source homes: the tab home (v3, tabs from the bundled tab list) and the verify home (a fixed id list); the
 * new-hot list of the CDP dramas and the CDP tab home's auto-playing news list.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceHomesTest {

    @BeforeClass
    public static void startServer() {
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

    private static FragmentActivity showModule(String json) throws Exception {
        return DramaHomesTest.show(modulePage(json));
    }

    /** The page of the module that the config names, as the tab host builds it. */
    static Fragment modulePage(String json) throws Exception {
        // Fills the static module map so the name in the config can be looked up.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
        // The map yields a class that is instantiated reflectively; a name missing from the map
        // returns null and the call throws.
        IQfqModule module = (IQfqModule) IQfqModule.moduleMap.get(config.getName()).newInstance();
        module.init(RuntimeEnvironment.getApplication(), config);
        // The result can be null, as the KS_DRAMA_HOME_V2 check expects before a KS content id is
        // stored.
        return module.getFragment();
    }

    /** The drama grid of a home's selected tab, once it holds these dramas. */
    private static RecyclerView grid(FragmentActivity home, List<String> dramas) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        // The window is laid out on every poll because the grid appears only once its tab page
        // loads; only the count is waited for, and the titles are compared after.
        await(() -> {
            DramaHomesTest.layout(root);
            RecyclerView grid = root.findViewById(R.id.recyclerView);
            return grid != null && titles(grid).size() == dramas.size();
        });
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        assertEquals(dramas, titles(grid));
        return grid;
    }

    private static void tapFirst(RecyclerView grid, String dramaId) {
        // Without a page given, a CSJ detail page is expected.
        tapFirst(grid, CsjDramaDetailActivity.class, dramaId);
    }

    private static void tapFirst(RecyclerView grid, Class<?> detailPage, String dramaId) {
        // Lays out the whole window so the grid has a first child to click.
        DramaHomesTest.layout(grid.getRootView());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(detailPage.getName(), detail.getComponent().getClassName());
        assertEquals(dramaId, detail.getStringExtra("drama_id"));
    }

    @Test
    public void theTabHomeShowsTheBundledTabsAndItsSourcesDramas() throws Exception {
        FragmentActivity activity = showModule("{\"name\":\"TT_DRAMA_HOME_V3\"}");
        DramaTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab list yields four tabs, and their names are compared exactly as stored.
        await(() -> tabs.getTabCount() == 4);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        assertEquals(List.of("精选", "新剧", "家庭", "悬疑"), names);

        tapFirst(grid(activity, List.of("The Tea House Heir", "Night Shift Detective")), "1002");
    }

    @Test
    public void theKsTabHomeShowsTheKsDramasAndOpensOne() throws Exception {
        RecyclerView grid = grid(showModule("{\"name\":\"KS_DRAMA_HOME_V3\"}"), List.of("Snow on the Pass", "The Lantern Maker"));
        tapFirst(grid, KsDramaDetailActivity.class, "1003");
    }

    @Test
    public void theCdpVerifyHomeShowsTheCdpSelectionAndOpensOne() throws Exception {
        FragmentActivity activity = showModule("{\"name\":\"VERIFY_DRAMA_4_CDP\"}");
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        await(() -> titles(grid).size() == 2);
        assertEquals(List.of("Harbour Lights", "Second Chance Bakery"), titles(grid));
        tapFirst(grid, CdpDramaDetailActivity.class, "1001");
    }

    @Test
    public void theV2HomeShowsItsSourcesDramasAndOpensOne() throws Exception {
        tapFirst(grid(showModule("{\"name\":\"TT_DRAMA_HOME_V2\"}"), List.of("The Tea House Heir", "Night Shift Detective")), "1002");
    }

    @Test
    public void theKsVerifyHomeKeepsItsContentIdForTheKsHome() throws Exception {
        try {
            // Before the verify home stores a KS content id, this module gives no page.
            assertNull(modulePage("{\"name\":\"KS_DRAMA_HOME_V2\"}"));
            FragmentActivity activity = showModule("{\"name\":\"VERIFY_DRAMA_4_KS\",\"ext\":{\"ksContentId\":\"77\"}}");
            RecyclerView grid = activity.findViewById(R.id.recyclerView);
            await(() -> titles(grid).size() == 2);
            assertEquals(List.of("Snow on the Pass", "The Lantern Maker"), titles(grid));
            // After the verify home ran with ksContentId 77, the same module gives a
            // DramaKsHomeFragment, so the id was kept in UserSession.
            assertTrue(modulePage("{\"name\":\"KS_DRAMA_HOME_V2\"}") instanceof DramaKsHomeFragment);
        } finally {
            // Reset to 0 in finally so later tests see no KS content id.
            UserSession.getInstance().setKsContentId(0);
        }
    }

    @Test
    public void theVerifyHomeShowsItsFixedDramas() throws Exception {
        FragmentActivity activity = showModule("{\"name\":\"VERIFY_DRAMA_4_CSJ\",\"ext\":{\"examinePageramaID\":\"1005,1002\"}}");
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        await(() -> titles(grid).size() == 2);
        // The config lists 1005 before 1002 but the grid shows 1002 first, so the shown order is
        // not the config's order.
        assertEquals(List.of("The Tea House Heir", "Night Shift Detective"), titles(grid));
        tapFirst(grid, "1002");
    }

    @Test
    public void theNewHotListShowsTheCdpDramasAndOpensOne() throws Exception {
        NewHotDramaActivity page = Robolectric.buildActivity(NewHotDramaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewHotDramaActivity.class)).setup().get();
        RecyclerView grid = page.findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        // Counted from the adapter, then the window is laid out so both rows can be read.
        await(() -> grid.getAdapter().getItemCount() == 2);
        DramaHomesTest.layout(grid.getRootView());
        assertEquals("Harbour Lights", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString());
        assertEquals("Second Chance Bakery", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_drama_title)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdpDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("drama_id"));
    }

    @Test
    public void theNewsEntryOfTheCdpTabHomeAutoPlaysTheTopDrama() throws Exception {
        FragmentActivity host = showModule("{\"name\":\"CDP_DRAMA_HOME_V3\"}");
        host.findViewById(R.id.ll_news_drama).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AutoPlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        AutoPlayVideoActivity page = Robolectric.buildActivity(AutoPlayVideoActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> {
            DramaHomesTest.layout(page.getWindow().getDecorView());
            // Passes only when both titles are loaded and the first row holds a playing player;
            // the layout on each poll lets the row and player views be created.
            return titles(list).size() == 2 && video(list) != null && video(list).isPlaying();
        });
        assertEquals(List.of("Harbour Lights", "Second Chance Bakery"), titles(list));
    }

    /** The player in the first row's video frame. */
    private static MyVideoView video(RecyclerView list) {
        // findViewByPosition returns null while row 0 is not laid out; the loop is then skipped
        // and null is returned.
        View row = list.getLayoutManager().findViewByPosition(0);
        ViewGroup frame = row == null ? null : row.findViewById(R.id.fl_video_container);
        // The frame can hold other views; the first MyVideoView child found is returned.
        for (int i = 0; frame != null && i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof MyVideoView) {
                return (MyVideoView) frame.getChildAt(i);
            }
        }
        return null;
    }
}
