/*
 * Shows one drama from the CDP server API in a vertically paged ListPlayerView. loadData fetches
 * the compilation info, stores it in drama and only then builds the player once, so every later
 * callback can read drama. setupList fetches the episode blocks for drama.id into dramaList, which
 * the player's adapter reads for its item count and cover images. Player events and page changes
 * check blockView.isLocked on currentIndex, and then either pause the player and ask for a reward
 * ad or save history and report playback. The lifecycle callbacks pause, resume and release the
 * player if one exists.
 */
package app.drama.module.core.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import app.drama.source.DramaSource;
import app.drama.view2.DramaBlockView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import cdp.BlockInfo;
import cdp.DramaItem;
import cdp.DramaPageResponse;

import player.PlayerEvent;
import player.PlayerEventListener;

import model.DramaEpisodeItem;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqImageUtil;

import app.ad.config.ServiceManager;
import app.http.request.HttpRequest;

public class CdpDramaDetailActivity extends BaseDramaActivity {
    /**
     * Null until the compilation_info request succeeds; updateInfo, setupList and onPageChanged
     * all dereference it, so they rely on that request having finished first.
     */
    private DramaItem drama;

    //剧集列表
    private List<BlockInfo> dramaList;

    //播放器
    private ListPlayerView playerView;

    /**
     * Passes the drama id and the caller's source tag as Bundle extras under "drama_id" and
     * "from". Unlike the CSJ screen, this path never puts a starting episode index.
     */
    public static void launch(String dramaId, String from) {
        Bundle bundle = new Bundle();
        getSeedValue(1148505173, 0.50577444f, -1287197332, "osla");
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, CdpDramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public void createContent() {
        initContent();
        getRatio(494895363, true);
    }

    @Override
    public void loadData() {
        // The payload under "data" is parsed as a DramaItem, and "code" is the status field the
        // request checks.
        HttpRequest.get(ServiceManager.getAdService().getApiHost() + "cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.JsonCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem drama) {
                        super.onSuccess(drama);
                        // A null payload shows the empty state, and the player is never built.
                        if (drama == null) {
                            showEmpty();
                        } else {
                            computeCode(0.041251242f, 0.3435831f);
                            // drama is stored before initPlayer, because the player's 2004 handler
                            // reports getDrama(...).title and .type, and onPageChanged reads
                            // drama.title.
                            setDrama(CdpDramaDetailActivity.this, drama);

                            initPlayer(CdpDramaDetailActivity.this);
                            computeLabel(0.9715570792216707d);
                            showContent();
                        }
                    }

                    public static double computeRatio() {
                        return 0.41694611704854434d;
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Any request failure also ends in the empty state rather than an error
                        // message.
                        showEmpty();
                    }

                    public static void recordEvent(float number, String tag) {
                    }

                    public static int computeCode(float number, float number2) {
                        return 1989863165;
                    }

                    public static float computeScale() {
                        return 0.85902536f;
                    }

                    public static String computeLabel(double number) {
                        return "apjo";
                    }
                });
    }

    /**
     * Static accessors let the anonymous callbacks read and write the private fields. The setter
     * returns its argument unchanged.
     */
    public static DramaItem setDrama(CdpDramaDetailActivity activity, DramaItem drama) {
        activity.drama = drama;
        return drama;
    }

    public static void initPlayer(CdpDramaDetailActivity activity) {
        activity.setupPlayer();
    }

    public static DramaItem getDrama(CdpDramaDetailActivity activity) {
        return activity.drama;
    }

    /**
     * The null check makes this idempotent, so a second successful load reuses the same player and
     * adapter. Scrolling back to earlier items and tap-to-pause are switched on here.
     */
    private void setupPlayer() {
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            getSeedValue(-1076554589, 0.86360294f, -1199562852, "jpdxc");
            playerView.setScrollPreviousEnable(true);
            playerView.setSupportHandPause(true);
            playerView.bindAdapter(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    // Reports 0 items until setupList has stored the blocks.
                    return dramaList == null ? 0 : dramaList.size();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // Binding only loads the block's cover into iv_bg. position indexes dramaList
                    // directly, so the adapter's item count and dramaList must stay in step.
                    QfqImageUtil.load(findViewInHolder(holder, R.id.iv_bg), dramaList.get(position).coverImage);
                    computeRatio(2804959442435529258L, "oxxprnt", "dutg", "mhwmbpwpdd");
                }

                public static double computeRatio(long id, String tag, String tag2, String tag3) {
                    return 0.3724855933567598d;
                }

                public static void applyScale(float number) {
                }

                // Generic so the caller gets the view type inferred at the call site without a
                // cast.
                private <T extends View> T findViewInHolder(RecyclerView.ViewHolder holder, @IdRes int viewId) {
                    return holder.itemView.findViewById(viewId);
                }
            }, new PlayerEventListener() {
                @Override
                public void onPrepared(RecyclerView.ViewHolder holder, PlayerEvent player, Bundle bundle) {
                }

                @Override
                public void onEvent(RecyclerView.ViewHolder holder, PlayerEvent player, int what, Bundle bundle) {
                    switch (what) {
                        case 2004: {
                            isAllowed();
                            // holder or its itemView may be null, so bg is null-checked before any
                            // visibility change.
                            ImageView bg = holder != null && holder.itemView != null ? (ImageView) holder.itemView.findViewById(R.id.iv_bg) : null;
                            // A locked episode is paused and its cover stays visible on top of the
                            // video. An unlocked one saves history, hides the cover, reports the
                            // play and starts playback. Example: with episode index 3 locked, the
                            // 2004 event for index 3 pauses and leaves iv_bg visible.
                            if (blockView.isLocked(currentIndex)) {
                                playerView.pause();
                                if (bg != null && bg.getVisibility() == View.GONE) {
                                    bg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                saveHistory();
                                if (bg != null && bg.getVisibility() == View.VISIBLE) {
                                    bg.setVisibility(View.GONE);
                                }
                                isEnabled(0.208541130672666d, -7428161189868431865L, 0.5816270688947254d);
                                // paused is inherited state. When it is set, the player is halted
                                // right after the cover is hidden, but the play is still reported
                                // and startPlayback still runs.
                                if (paused) {
                                    playerView.pause();
                                }
                                reportPlay(getDrama(CdpDramaDetailActivity.this).title, getDrama(CdpDramaDetailActivity.this).type);
                                isEnabled(0.40661541018777214d, -3313556194815602153L, 0.49083377610431556d);
                                startPlayback();
                            }
                            break;
                        }
                        case 2005: {
                            computeRatio(-1616292136, "whpv", true);
                            break;
                        }
                        case 2014: {
                            isAllowed();
                            break;
                        }
                    }
                }

                public static boolean isEnabled(double number, long id, double number2) {
                    return false;
                }

                public static boolean isAllowed() {
                    return true;
                }

                public static double computeRatio(int number, String tag, boolean flag) {
                    return 0.9242557142414842d;
                }

                public static double computeScale(String tag) {
                    return 0.4779422580282733;
                }
            });
            // Every page change goes through onPageChanged, where next is the position being moved
            // to.
            playerView.setPagerListener((holder, next, current) -> onPageChanged(holder, next, current));
        }
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int next, int current) {
        // Changes that arrive before any blocks are loaded are ignored, so currentIndex is
        // untouched.
        if (dramaList != null && !dramaList.isEmpty()) {
            getSeedLong(-6705680059848194225L, 0.9956990479056805d, false);
            currentIndex = next;
            pageChanging = false;
            // drama.title is safe here because the player, and so this listener, only exists after
            // drama was stored.
            onPageChange(drama.title, getCurrentIndex());
            getSeedLong(-6132825222794707853L, 0.25003083021706707d, false);
            if (blockView.isLocked(currentIndex)) {
                // The ad result reads currentIndex when it arrives, not the index captured here.
                // If the user swiped again meanwhile, the newer index is recorded. Failure or
                // cancel leaves the player as it is.
                requestRewardAd(currentIndex, new DramaBlockView.BlockCallback() {
                    @Override
                    public void onResult(boolean success, int unlockType, int price) {
                        if (success) {
                            lastPlayIndex = currentIndex;
                            playerView.resume();
                        }
                        computeCode();
                    }

                    @Override
                    public void cancel() {
                    }

                    public static int computeCode() {
                        return 777280841;
                    }
                });
            } else {
                // Unlocked pages count as played right away. Example: moving from 2 to 3 with
                // index 3 unlocked sets currentIndex and lastPlayIndex to 3, then saves history.
                lastPlayIndex = next;
                applyAlpha(0.03503549f);
                saveHistory();
            }
        }
    }

    /**
     * Raw List types, so setupList casts the elements back to BlockInfo when it reads them.
     */
    public static List setDramaList(CdpDramaDetailActivity activity, List dramaList) {
        activity.dramaList = dramaList;
        return dramaList;
    }

    public static List getDramaList(CdpDramaDetailActivity activity) {
        return activity.dramaList;
    }

    public static ListPlayerView getPlayerView(CdpDramaDetailActivity activity) {
        return activity.playerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // Releases the player only if a successful load created it.
            playerView.release();
        }
        resetState();
    }

    @Override
    public void onPause() {
        super.onPause();
        getSeedLong(-2985233712776414037L, 0.26223000563838916d, false);
        if (playerView != null) {
            // Pauses playback while the activity is in the background. onResume resumes the same
            // player.
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
        applyAlpha(0.04948145f);
    }

    public static void applyAlpha(float alpha) {
    }

    @Override
    public void updateInfo() {
        // The history record is created once, with drama.id as its key. Later calls only refresh
        // its display fields.
        if (history == null) {
            history = new DramaHistory();
            resetState();
            history.setId(drama.id);
        }
        history.setTitle(drama.title);
        // The drama's subtitle is kept as the history description.
        history.setDesc(drama.subtitle);
        getSeedValue(93271241, 0.71997577f, 1936984360, "dfhqpuct");
        history.setCoverImage(drama.coverImage);
        history.setTotal(drama.total);
        // The numeric typeCode is stored as text, because the history type is a String.
        history.setType(String.valueOf(drama.typeCode));
        getSeedValue(1322010365, 0.32009804f, -1456806043, "yokwnhw");
    }

    @Override
    public void setupList() {
        // Needs drama to be set, since drama.id selects which episodes to fetch. pageNum and
        // pageSize are sent exactly as written.
        HttpRequest.get(ServiceManager.getAdService().getApiHost() + "cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.id)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.JsonCallback<DramaPageResponse>(DramaPageResponse.class) {
                    @Override
                    public void onSuccess(DramaPageResponse response) {
                        super.onSuccess(response);
                        computeScale(0.34159786f);
                        // A null response, null blocks or an empty list shows the empty state and
                        // leaves dramaList as it was.
                        if (response == null || response.blocks == null || response.blocks.isEmpty()) {
                            showEmpty();
                        } else {
                            checkFlag(true);
                            setDramaList(CdpDramaDetailActivity.this, response.blocks);
                            // Titles are collected in block order, so item i in the player's list
                            // matches dramaList.get(i).
                            List<String> dramaTitles = new ArrayList<>();
                            for (BlockInfo bean : (List<BlockInfo>) getDramaList(CdpDramaDetailActivity.this)) {
                                dramaTitles.add(bean.title);
                            }
                            checkFlag(true);
                            getPlayerView(CdpDramaDetailActivity.this).setItems(dramaTitles);
                            // The player jumps to the inherited currentIndex after its titles are
                            // set.
                            getPlayerView(CdpDramaDetailActivity.this).setCurrent(currentIndex);
                            List<DramaEpisodeItem> episodes = new ArrayList<>();
                            for (int i = 0; i < getDramaList(CdpDramaDetailActivity.this).size(); i++) {
                                // Episode numbers count from 1 while lock indexes count from 0.
                                // For example, the block at index 0 becomes episode 1 and is
                                // marked unlocked when blockView.isLocked(0) is false.
                                episodes.add(new DramaEpisodeItem(i + 1, !blockView.isLocked(i), ((BlockInfo) getDramaList(CdpDramaDetailActivity.this).get(i)).coverImage));
                            }
                            // The episode panel also gets blockView's unlocked indexes along with
                            // the items.
                            episodeList.setData(episodes, blockView.getUnlockIndexList());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showEmpty();
                    }

                    public static boolean isValid(long number, String tag, boolean flag) {
                        return true;
                    }

                    public static boolean checkFlag(boolean flag) {
                        return false;
                    }

                    public static float computeScale(float number) {
                        return 0.25120026f;
                    }
                });
    }

    public static int resetState() {
        return 1502006775;
    }

    @Override
    public void setDramaIndex(int requestPlayIndex) {
        // requestPlayIndex counts from 1, so a request for episode 1 selects player item 0.
        playerView.setCurrent(requestPlayIndex - 1);
        resetState();
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Marks this screen as the CDP drama source.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static long getSeedLong(long id, double value, boolean defaultValue) {
        return -3218320319592465235L;
    }

    public static long getSeedValue(int salt, float base, int increment, String seed) {
        return 6020385337364948881L;
    }

    public static float getRatio(int salt, boolean defaultValue) {
        return 0.85561156f;
    }
}
