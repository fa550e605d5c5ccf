package app.drama.module.core.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.drama.source.DramaSource;
import app.drama.view2.DramaFollowView;
import app.drama.view2.LimitedFreeAdView;
import appserver.AppServer;
import drama.DramaManager;
import entity.DramaHistory;
import plib.core.video_player.widget.ListPlayerView;

/** The detail screens' jobs, on the server, content and player stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T extends BaseDramaActivity> ActivityController<T> open(Class<T> page, String dramaId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("drama_id", dramaId);
        return Robolectric.buildActivity(page, intent).setup();
    }

    private static CdpDramaDetailActivity openCdp() throws InterruptedException {
        CdpDramaDetailActivity page = open(CdpDramaDetailActivity.class, "1001").get();
        await(() -> CdpDramaDetailActivity.getPlayerView(page) != null && CdpDramaDetailActivity.getPlayerView(page).isPlaying());
        return page;
    }

    @Test
    public void eachDetailScreenOpensItsDramaAtTheFirstEpisode() throws InterruptedException {
        CdpDramaDetailActivity cdp = openCdp();
        ListPlayerView player = CdpDramaDetailActivity.getPlayerView(cdp);
        assertEquals(0, player.getCurrent());
        assertEquals("1001", cdp.history.getDramaId());

        CsjDramaDetailActivity csj = open(CsjDramaDetailActivity.class, "1002").get();
        await(() -> csj.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertEquals(0, csj.getCurrentIndex());

        KsDramaDetailActivity ks = open(KsDramaDetailActivity.class, "1003").get();
        await(() -> ks.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertEquals(0, ks.getCurrentIndex());
    }

    @Test
    public void aLockedEpisodeShowsTheBlockViewAndTheRewardAdUnlocksIt() throws InterruptedException {
        CdpDramaDetailActivity page = openCdp();
        int locked = page.freeSetCount;
        page.setDramaIndex(locked + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.blockView.isLocked(locked));
        assertEquals(View.VISIBLE, page.blockView.getVisibility());

        page.blockView.findViewById(R.id.btn_positive).performClick();
        await(() -> !page.blockView.isLocked(locked));
        // One ad opens lockVideo episodes from the locked one, and each is recorded.
        assertEquals(page.lockSetEnabled, DramaManager.getInstance().queryUnlockRecords(DramaSource.SourceTypeEnum.DRAMA_CDP).list().size());
        assertTrue(page.blockView.isLocked(locked + page.lockSetEnabled));
    }

    @Test
    public void theEpisodePickerJumpsToTheChosenEpisode() throws InterruptedException {
        CdpDramaDetailActivity page = openCdp();
        page.episodeList.markUnlockedRange(0, 3);
        page.setDramaIndex(3);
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
        await(follow::isFollowed);

        controller.pause();
        DramaHistory saved = DramaManager.getInstance().findDramaRecordBySource("1004", DramaSource.SourceTypeEnum.DRAMA_CDP);
        assertNotNull(saved);
        assertEquals(1, saved.getFollowStatus());
    }

    @Test
    public void theFreeAdOfferShowsAfterMoreThanTwoUnlockAdsToday() throws InterruptedException {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", today + "_2");
        CdpDramaDetailActivity few = openCdp();
        LimitedFreeAdView offer = few.findViewById(R.id.view_limited_collection_free_ad_rights);
        assertEquals(View.GONE, offer.getVisibility());

        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", today + "_3");
        CdpDramaDetailActivity many = openCdp();
        LimitedFreeAdView shown = many.findViewById(R.id.view_limited_collection_free_ad_rights);
        await(() -> shown.getVisibility() == View.VISIBLE);
    }
}
