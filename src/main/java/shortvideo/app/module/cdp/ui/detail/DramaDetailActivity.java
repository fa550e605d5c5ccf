/*
 * Shows one drama as a paged video player that blocks lockable episodes behind an unlock view, and
 * tracks whether the user follows the drama. Setup is a chain of callbacks. onContentReady wires
 * the views, then loadCompilationInfo fetches the drama, loadPlayRecord restores or builds a
 * Record, the follow state and unlock config are fetched, and only then loadEpisodes fills the
 * player and the selection list. Player page changes go to onPageChanged, and player event 2004
 * keeps the cover image, statistics and play count in step with the lock state. The Record's width
 * holds the resume index and its version holds the follow flag; saveRecord writes both to the
 * database.
 */
package shortvideo.app.module.cdp.ui.detail;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import app.drama.view.DramaSelectionView;
import app.drama.view.DramaUnlockView;
import app.main.module.drama.widget.UnlockBlockView;
import app.drama.client.feature.data.dao.DramaUnlockRecordDao;
import app.drama.source.DramaSource;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import plib.core.video_player.widget.ListPlayerView;

import drama.DramaManager;

import cdp.BlockInfo;
import response.EpisodeListResponse;
import cdp.DramaItem;

import app.ad.config.ServiceManager;

import app.dao.Record;

import player.PlayerEvent;
import player.PlayerEventListener;

import manager.DramaAdManager;

import app.ad.factory.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import event.DramaSelectEvent;

import database.AppDatabase;

import app.reward.RewardVideoAds;

import dialog.BaseDialog;

import model.DramaEpisodeItem;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.http.request.HttpRequest;

/**
 * launch passes only the drama id and never EXTRA_DRAMA_INDEX, so activities it starts resume from
 * the saved record instead of a requested episode.
 */
@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * One-based episode number from the intent, where 0 means none was requested; it also chooses
     * the statistics source name.
     */
    private int intentIndex = 0;
    /**
     * Index written to the record's width by saveRecord; it only advances when an episode is not
     * lockable or has just been unlocked, so a blocked page is not saved as the resume point.
     */
    private int startIndex = 0;
    /**
     * Zero-based index of the page currently shown by the player.
     */
    private int episodeIndex;
    /**
     * Never reset, so reportPlayCount runs at most once per activity instance.
     */
    private boolean lockRequested;
    private String sourceFunction;

    private DramaItem drama;
    private List<BlockInfo> episodes;
    /**
     * Play record for this drama: title holds the drama id, width the resume index, version 1 when
     * followed and 0 otherwise, size the last save time.
     */
    private Record record;

    private ListPlayerView player;
    private ImageView playButton;
    private UnlockBlockView blockView;
    private TextView dramaSelectionText;
    private DramaSelectionView dramaListView;
    private RoundRedPacketView redPacketView;
    /**
     * Cleared on every page change, so playback statistics go out once per page shown.
     */
    private boolean statsSent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A missing intent yields a null id, which the empty check below turns into
        // finishWithError.
        String dramaId = getIntent() == null ? null : getIntent().getStringExtra(Constant.EXTRA_DRAMA_ID);

        intentIndex = getIntent() == null ? 0 : getIntent().getIntExtra(Constant.EXTRA_DRAMA_INDEX, 0);
        if (TextUtils.isEmpty(dramaId)) {
            finishWithError();
            return;
        }
        // For example, an intent index of 3 sends statistics as "watchdramas_function"; no index
        // sends them as "chosedramas_function".
        sourceFunction = intentIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        playButton = findViewById(R.id.iv_play);
        QfqFunctionUtil.setClickEvent(playButton, this::onPlayClick);

        // The block view must exist before the player is wired, because the player's event
        // callback and page listener query it.
        initBlockView();
        initPlayer();

        // Asynchronous; the episode list, selection list and unlock config arrive later through
        // its callbacks.
        loadCompilationInfo(dramaId);

        initRedPacket();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }

    private void initRedPacket() {
        // Without a valid session redPacketView stays null, which is why every later use checks
        // it.
        if (ServiceManager.getUserSession().checkState()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attachOwner(activityRef.get());
        }
    }

    /**
     * Runs only from loadEpisodes, after episodes and the unlock config are set. Items are
     * numbered from one, so index 0 becomes item 1, and each is flagged locked when canUnlock is
     * true for it.
     */
    private void initSelection() {
        dramaSelectionText = findViewById(R.id.tv_drama_selection);
        dramaListView = findViewById(R.id.view_drama_list_selection);
        List<DramaEpisodeItem> data = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            data.add(new DramaEpisodeItem(i + 1, !blockView.canUnlock(i), episodes.get(i).coverImage));
        }
        dramaListView.setData(data, blockView.getUnlockIndexList());
        // The list reports one-based numbers, which setCurrentEpisode converts back to the
        // player's zero-based index.
        dramaListView.setonChangeDramaSetListener(index -> {
            setCurrentEpisode(index);
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onSelectionClick);
    }

    private void initPlayer() {
        player = findViewById(R.id.view_video);
        player.setScrollPreviousEnable(true);
        // The adapter reads episodes lazily, so it reports zero items until loadEpisodes assigns
        // the list.
        player.bindAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return episodes == null ? 0 : episodes.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The cover image sits over the video and is shown or hidden by event 2004
                // according to the lock state.
                QfqImageUtil.load(findItemView(holder, R.id.iv_bg), episodes.get(position).coverImage);
            }
        }, new PlayerEventListener() {
            @Override
            public void onPrepared(RecyclerView.ViewHolder holder, PlayerEvent viewEvent, Bundle bundle) {

            }

            @Override
            public void onEvent(RecyclerView.ViewHolder holder, PlayerEvent viewEvent, int eventInt, Bundle bundle) {

                switch (eventInt) {
                    // Event 2004: update the lock state of the shown item and report playback once
                    case 2004: {
                        ImageView bgView = null;
                        if (holder != null && holder.itemView != null) {
                            bgView = holder.itemView.findViewById(R.id.iv_bg);
                        }
                        // A still-lockable episode is paused and keeps its cover visible; an
                        // unlocked one has the cover removed so the video shows.
                        if (blockView.canUnlock(episodeIndex)) {
                            player.pause();
                            if (bgView != null && bgView.getVisibility() == View.GONE) {
                                bgView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (bgView != null && bgView.getVisibility() == View.VISIBLE) {
                                bgView.setVisibility(View.GONE);
                            }
                            if (paused) {
                                player.pause();
                            }

                            if (!statsSent) {
                                statsSent = true;
                                QfqStatistics.create(sourceFunction)
                                    .params("dramasId", drama.id)
                                    .params("dramasGather1", episodeIndex)
                                    .params("dramasName1", drama.title)
                                    .params("dramasType", drama.type)
                                    .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CDP.getCode())
                                    .send();
                                DramaManager.getInstance().refreshState();
                            }
                            // Unlike statsSent this flag is not cleared on page change, so only
                            // the first unlocked playback reports a play count.
                            if (!lockRequested) {
                                lockRequested = true;
                                DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        player.setPagerListener(this::onPageChanged);
    }

    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        // A successful unlock marks the range as unlocked in the selection list; cancelling hides
        // the block and brings back the play button so the user can reopen it.
        blockView.setOnBlockResultListener(new DramaUnlockView.UnlockResultListener() {
            @Override
            public void onBlockResult(boolean result, int startIndex, int endIndex) {
                if (result) {
                    dramaListView.markUnlockedRange(startIndex, endIndex);
                }
            }

            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }
        });
    }

    /**
     * Reopens the unlock block for the current episode after the user cancelled it.
     */
    private void onPlayClick() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * Converts a one-based episode number to the player's zero-based position, so number 1 selects
     * position 0.
     */
    private void setCurrentEpisode(int index) {
        player.setCurrent(index - 1);
    }

    /**
     * Ignored until episodes are loaded. Example: position 2 sets episodeIndex to 2 and the title
     * to episode 3. A lockable episode stops the red packet and shows the block, whose callback
     * plays it once unlocked; otherwise startIndex follows the page so the next save resumes
     * there.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int position, int lastPosition) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        statsSent = false;
        episodeIndex = position;
        blockView.hide();
        dramaSelectionText.setText(String.format("合集·《%s》第%d集", drama.title, episodeIndex + 1));
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        if (blockView.canUnlock(position)) {
            if (redPacketView != null) {
                redPacketView.onStop();
            }
            blockView.show(activityRef.get(), episodes.get(position), () -> playEpisode(position));
        } else {
            startIndex = position;
        }
    }

    /**
     * Unlock callback: records the episode as the resume point, resumes playback and restarts the
     * red packet that onPageChanged stopped.
     */
    private void playEpisode(int index) {
        startIndex = index;
        player.resume();
        if (redPacketView != null) {
            redPacketView.onStart();
        }
    }

    /**
     * On success the record's version is flipped, saved and reflected in the follow icon, and a
     * DramaSelectEvent is posted for other subscribers; on failure only a toast is shown and the
     * record is left unchanged.
     */
    private void followDrama(boolean follow) {
        DramaManager.getInstance().requestBingeWatch(
            drama.id,
            follow,
            result -> {
                if (result) {
                    if (follow) {
                        ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
                    } else {
                        ToastHelper.showToast("已取消追剧");
                    }
                    record.setVersion(follow ? 1 : 0);
                    QfqStatistics.create("navigation_function")
                        .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching")
                        .send();

                    saveRecord();
                    refreshFollowState();
                    EventBus.getDefault().post(new DramaSelectEvent(DramaSource.SourceTypeEnum.DRAMA_CDP.getType(), drama.id,
                        follow));
                } else {
                    ToastHelper.showToast("操作失败");
                }
            }
        );
    }

    /**
     * Does nothing before loadPlayRecord has created the record; otherwise stamps the resume index
     * and the current time before writing.
     */
    private void saveRecord() {
        if (record != null) {
            record.setWidth(startIndex);
            record.setSize(System.currentTimeMillis());
            AppDatabase.getInstance().getDaoSession().getRecordDao().insertOrReplace(record);
        }
    }

    /**
     * Reads episodes, so the selection view is only clickable once initSelection has run.
     */
    private void onSelectionClick() {
        dramaListView.showDramaTitle(episodes.get(episodeIndex).title, episodeIndex + 1);
    }

    private void onFollowClick() {
        // record is null until the drama info has loaded, so follow taps before that only show a
        // toast.
        if (record == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // Version 1 means already followed, so the tap unfollows; any other value follows.
        if (record.getVersion() == 1) {
            showCancelFollowDialog();
        } else {
            followDrama(true);
        }
    }

    private void showCancelFollowDialog() {
        // decodeInt returns 0 for a missing key, so the confirmation dialog appears only until it
        // has been shown once; after that, unfollowing is immediate.
        if (MMKV.defaultMMKV().decodeInt(Constant.HAS_SHOW_CANCEL_FOLLOW_DRAMA_DIALOG) == 1) {
            followDrama(false);
            return;
        }
        Dialog dialog = new BaseDialog(activityRef.get()) {
            private void dismissSelf() {
                dismiss();
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onConfirmClick() {
                followDrama(false);
            }

            @Override
            public void onShow() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissSelf);
                // The flag is stored when the dialog appears, not when it is confirmed, so closing
                // it with the close icon also suppresses it next time.
                MMKV.defaultMMKV().encode(Constant.HAS_SHOW_CANCEL_FOLLOW_DRAMA_DIALOG, 1);
            }

            @Override
            public void onDismiss() {

            }
        };
        // Not cancelable, so only the close icon or the confirm action dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void refreshFollowState() {
        TextView textView = findViewById(R.id.tv_follow);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), record.getVersion() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    private void loadCompilationInfo(String dramaId) {
        // The response's "data" field is parsed as a DramaItem, and "code" is read as the status.
        HttpRequest.get(ServiceManager.getAdService().getApiHost() + "cdp/serverapi/", "compilation_info")
            .addParam("appId", "YOUR_APP_ID")
            .addParam("compilationsId", dramaId)
            .setKey("data")
            .setStatusKey("code")
            .send(new HttpRequest.JsonCallback<DramaItem>(DramaItem.class) {
                @Override
                public void onSuccess(DramaItem data) {
                    super.onSuccess(data);
                    if (data == null) {
                        finishWithError();
                        return;
                    }

                    // drama must be assigned before loadPlayRecord, which reads its fields to
                    // build a new record.
                    drama = data;
                    loadPlayRecord();
                    // 获取追剧状态的接口方法
                    DramaManager.getInstance().fetchPlayletsByIds(
                        drama.id,
                        list -> {
                            if (CollectionUtils.isNotEmpty(list)) {
                                // The server's follow flag overrides the locally stored version;
                                // an empty list keeps the local value.
                                record.setVersion(list.get(0).isBingeWatch ? 1 : 0);
                            }
                            refreshFollowState();

                            DramaManager.getInstance().loadConfig(jo -> {
                                // Defaults apply when the config is null, and optInt also falls
                                // back to them for each missing key.
                                int freeVideo = 5;
                                int lockVideo = 2;
                                int adType = 1;
                                if (jo != null) {
                                    freeVideo = jo.optInt("freeVideo", 5);
                                    lockVideo = jo.optInt("lockVideo", 2);
                                    adType = jo.optInt("unlockvideo_adtype", 1);
                                }
                                // Passes this drama's stored unlock records, newest sequence
                                // first, together with the free and lock counts and ad type.
                                blockView.setBlockInfo(
                                    drama, freeVideo, lockVideo, adType,
                                    AppDatabase.getInstance().getDaoSession().getNoteDao().queryBuilder()
                                        .where(DramaUnlockRecordDao.Properties.DramaId.eq(drama.id)) // 条件：dramaId匹配
                                        .orderDesc(DramaUnlockRecordDao.Properties.Sequence).list());
                                // The unlock count is only reported when the caller set a "from"
                                // extra.
                                String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
                                if (!TextUtils.isEmpty(from)) {
                                    QfqStatistics.create("drama_statistics")
                                        .params("unlockingtimes", blockView.getUnlockIndexList().size())
                                        .params("path", from)
                                        .send();
                                }
                                // A reward video is requested every time the drama loads, using
                                // the configured ad type.
                                RewardVideoAds.getInstance().showVideo(activityRef.get(), adType);

                                // Only after setBlockInfo, so the selection list and the lock
                                // checks read the unlock config.
                                loadEpisodes();
                            });
                        }
                    );
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    finishWithError();
                }
            });
    }

    /**
     * Example: an intent index of 3 gives episodeIndex 2. With no intent index, the saved width is
     * used, and with neither it stays 0. startIndex starts at the same value so an immediate pause
     * saves it unchanged.
     */
    private void loadPlayRecord() {
        record = DramaAdManager.getInstance().findRecord(drama.id);
        if (intentIndex > 0) {
            episodeIndex = intentIndex - 1;
        } else if (record != null) {
            episodeIndex = record.getWidth();
        }
        startIndex = episodeIndex;

        // A first visit gets a new record filled from the drama, with width set to the starting
        // episode so later saves have a complete row.
        if (record == null) {
            record = new Record();
            record.setTitle(drama.id);
            record.setArtist(drama.title);
            record.setPath(drama.subtitle);
            record.setUrl(drama.coverImage);
            record.setPos(drama.total);
            record.setCount(drama.typeCode);
            record.setWidth(episodeIndex);
        }
    }

    private void loadEpisodes() {
        // Asks for page 1 with a page size of 0 for this drama's episodes.
        HttpRequest.get(ServiceManager.getAdService().getApiHost() + "cdp/serverapi/", "dramas")
            .addParam("appId", "YOUR_APP_ID")
            .addParam("compilationsId", drama.id)
            .addParam("pageNum", 1)
            .addParam("pageSize", 0)
            .setKey("data")
            .setStatusKey("code")
            .send(new HttpRequest.JsonCallback<EpisodeListResponse>(EpisodeListResponse.class) {
                @Override
                public void onSuccess(EpisodeListResponse data) {
                    super.onSuccess(data);
                    // An empty episode list is treated like a failed request and closes the
                    // screen.
                    if (data == null || data.episodes == null || data.episodes.isEmpty()) {
                        finishWithError();
                        return;
                    }

                    // Assigned before setItems so the adapter's item count matches the URLs handed
                    // to the player.
                    episodes = data.episodes;
                    List<String> tags = new ArrayList<>();
                    for (BlockInfo episode : episodes) {
                        tags.add(episode.url);
                    }
                    // Each episode's video URL is passed to the player, in list
                    // order.
                    player.setItems(tags);
                    // Must follow setItems so the index refers to a loaded item.
                    player.setCurrent(episodeIndex);

                    // Needs both episodes and the block info set earlier, since it asks canUnlock
                    // for every index.
                    initSelection();
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    finishWithError();
                }
            });
    }

    /**
     * Shared exit for a missing id, a null response or a failed request: toast, then finish.
     */
    private void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    public static void launch(String dramaId) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.EXTRA_DRAMA_ID, dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int viewId) {
        return holder.itemView.findViewById(viewId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is null when onContentReady returned early because there was no drama id.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
        // Saving on every pause keeps the resume index and timestamp current even if the activity
        // is later destroyed.
        saveRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    /**
     * Intent extra keys and the MMKV key that records whether the unfollow confirmation has been
     * shown.
     */
    public static class Constant {

        public static final String EXTRA_DRAMA_ID = "drama_id";
        public static final String EXTRA_DRAMA_INDEX = "drama_index";
        public static final String HAS_SHOW_CANCEL_FOLLOW_DRAMA_DIALOG = "has_show_cancel_follow_drama_dialog";
    }
}
