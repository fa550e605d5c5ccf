/*
 * Runs DramaSearchActivity end to end with the content SDK started and a fresh database: it types
 * a query, clicks search and reads the result grid. A match shows one drama, and clicking it opens
 * CsjDramaDetailActivity with that drama's id. With no match, the empty text and the
 * recommendation label show, and the catalogue is listed newest first. startContentSdk and
 * forgetContentSdk are public and static so that other test classes can reuse the same setup and
 * teardown, and each setup call needs its teardown call.
 */
package drama.search;

import static app.drama.home.DramaHomesTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.finedrama.rainview.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.drama.home.DramaHomesTest;
import app.drama.module.core.ui.detail.CsjDramaDetailActivity;
import solvevik.adapter.SolveVikAdapter;

/** The content SDK's drama search. */
@RunWith(RobolectricTestRunner.class)
public class CsjSearchTest {

    /**
     * The app reads the content SDK's settings from a config asset whose name is a hidden string, so the SDK is
     * started here as SolveVikAdapter starts it, and SolveVikAdapter is told it has started.
     */
    @Before
    public void openDatabaseAndSdk() throws Exception {
        // Each test gets its own database, which forgetDatabaseAndSdk closes again.
        DramaHomesTest.openFreshDatabase();
        startContentSdk();
    }

    public static void startContentSdk() throws Exception {
        // Initialises the SDK with a default config, then starts it with a callback that ignores
        // the result.
        DPSdk.init(RuntimeEnvironment.getApplication(), "", new DPSdkConfig.Builder().build());
        DPSdk.start((success, message) -> { });
        // The adapter's ready flag is an AtomicBoolean, reached by reflection on the instance that
        // getInstance returns; setting it to true lets the adapter go on as if its own start had
        // finished.
        Field ready = SolveVikAdapter.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ((AtomicBoolean) ready.get(SolveVikAdapter.getInstance())).set(true);
    }

    @After
    public void forgetDatabaseAndSdk() throws Exception {
        // Tears down in the reverse order of setup: the SDK first, then the database.
        forgetContentSdk();
        DramaHomesTest.forgetDatabase();
    }

    public static void forgetContentSdk() throws Exception {
        // Nulls the static instance so that the adapter whose ready flag was forced is not reused
        // by the next test.
        Field instance = SolveVikAdapter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void searchFindsACatalogueDramaAndOpensItsDetail() throws Exception {
        // setup() takes the activity through create, start and resume before the query is typed.
        DramaSearchActivity page = Robolectric.buildActivity(DramaSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DramaSearchActivity.class)).setup().get();
        ((EditText) page.findViewById(R.id.et_drama_search)).setText("Detective");
        page.findViewById(R.id.btn_search_drama).performClick();

        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Waits, running the looper, until the search has placed exactly one result in the
        // adapter.
        await(() -> grid.getAdapter().getItemCount() == 1);
        // Forces measure and layout; without it the RecyclerView has no child views and
        // getChildAt(0) is null.
        DramaHomesTest.layout(grid);
        assertEquals("Night Shift Detective", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString());

        // Clicking the row is expected to launch the CSJ detail screen with drama id 1005.
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CsjDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1005", detail.getStringExtra("drama_id"));
    }

    @Test
    public void aSearchWithoutMatchRecommendsTheCatalogueNewestFirst() throws Exception {
        DramaSearchActivity page = Robolectric.buildActivity(DramaSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DramaSearchActivity.class)).setup().get();
        ((EditText) page.findViewById(R.id.et_drama_search)).setText("no such drama");
        page.findViewById(R.id.btn_search_drama).performClick();

        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // Waits for any item, because a search with no match still fills the grid with
        // recommendations.
        await(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_data_empty).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(cn.app_dialer.library.R.id.tv_recommend).getVisibility());
        DramaHomesTest.layout(grid);
        List<String> titles = new ArrayList<>();
        // Reads only the rows that were laid out; six titles are expected, newest first.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_drama_title)).getText().toString());
        }
        assertEquals(List.of("The Lantern Maker", "Night Shift Detective", "Second Chance Bakery", "Snow on the Pass",
                "The Tea House Heir", "Harbour Lights"), titles);
    }
}
