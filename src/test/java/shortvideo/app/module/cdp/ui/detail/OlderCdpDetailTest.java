package shortvideo.app.module.cdp.ui.detail;

import static app.web.page.WebJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.finedrama.rainview.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ad.feed.view.AdViewsTest;
import app.ad.config.ConfigService;
import app.ad.config.ServiceManager;
import app.drama.view.DramaSelectionView;
import app.main.module.drama.widget.UnlockBlockView;
import appserver.AppServer;
import database.AppDatabase;
import model.DramaEpisodeItem;
import plib.core.video_player.widget.ListPlayerView;
import app.web.page.WebJobsTest;

/** The older CDP detail screen (opened by its intent: nothing in the app starts it) on the server, player and ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OlderCdpDetailTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @Test
    public void playsTheFirstEpisodeAndItsRewardVideoUnlocksTheLockedOnes() throws Exception {
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        AdViewsTest.forgetAdQueues();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity.class).putExtra("drama_id", "1001");
        DramaDetailActivity page = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
        ListPlayerView player = page.findViewById(R.id.view_video);
        await(player::isPlaying);
        assertEquals(0, player.getCurrent());
        assertEquals("合集·《Harbour Lights》第1集", ((TextView) page.findViewById(R.id.tv_drama_selection)).getText().toString());

        UnlockBlockView block = page.findViewById(R.id.ll_block);
        int locked = block.getUnlockIndex();
        player.setCurrent(locked);
        await(() -> block.getVisibility() == View.VISIBLE);
        assertFalse(player.isPlaying());

        ReflectionHelpers.callInstanceMethod(page.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // the page has shown a video on opening (RewardVideoAds.showVideo, which the ad loader shows at once): closed
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // the unlock video is the served ad config's full-screen ad; its page is closed once watched
        block.findViewById(R.id.btn_positive).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        await(() -> block.getVisibility() == View.GONE);
        assertTrue(player.isPlaying());
        // lockVideo episodes from the locked one are open and recorded
        assertFalse(block.canUnlock(locked));
        assertFalse(block.canUnlock(locked + 1));
        assertTrue(block.canUnlock(locked + 2));
        assertEquals(2, AppDatabase.getInstance().getDaoSession().getNoteDao().queryBuilder().list().size());

        // the screen opened again reads both unlocks back
        DramaDetailActivity again = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
        UnlockBlockView reread = again.findViewById(R.id.ll_block);
        await(() -> reread.getUnlockIndex() == locked);
        assertFalse(reread.canUnlock(locked + 1));
    }

    @Test
    public void anEpisodeListAskedForBeforeTheUnlockConfigListsTheFreeFirstEpisodeOpen() throws Exception {
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        AdViewsTest.awaitRequests();
        // the app config is not in yet: its request is under way while the screen opens
        ConfigService configs = ServiceManager.getConfigService();
        await(() -> !(boolean) ReflectionHelpers.getField(configs, "loading"));
        ReflectionHelpers.setField(configs, "config", null);
        ReflectionHelpers.setField(configs, "loading", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity.class).putExtra("drama_id", "1001");
        DramaDetailActivity page = Robolectric.buildActivity(DramaDetailActivity.class, intent).setup().get();
        await(() -> !((List<?>) ReflectionHelpers.getField(configs, "waiting")).isEmpty());
        AdViewsTest.awaitRequests();
        ReflectionHelpers.setField(configs, "loading", false);
        configs.refreshConfig(null);
        // the selection list, once shown, has the free first episode open
        DramaSelectionView selection = page.findViewById(R.id.view_drama_list_selection);
        await(() -> ReflectionHelpers.getField(selection, "dramaItems") != null);
        assertTrue(((List<DramaEpisodeItem>) ReflectionHelpers.getField(selection, "dramaItems")).get(0).unlocked);
    }
}
