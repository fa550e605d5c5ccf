/*
 * Shows a vertical drama list and, only when the source is DRAMA_CDP, plays one shared MyVideoView
 * inside whichever row's video container is fully on screen and has a cached URL. After the list
 * loads, a URL is requested for every item, and each non-empty reply triggers playVisibleVideo.
 * That method reads the shared playingPosition, videoContainer and videoView fields, and so does
 * the scroll listener, which releases the player when its row leaves view and picks a row again
 * while scrolling and when scrolling stops. Binge-watch changes arrive as EventBus
 * DramaSelectEvents, wait in bingeWatchMap, and are written into the matching items in onResume.
 */
package app.drama.core.feature.ui.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.rainview.R;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.source.DramaSource;
import app.drama.home2.DramaHomeAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import drama.DramaManager;

import event.DramaSelectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import entity.ListItem;

public class AutoPlayVideoActivity extends BaseDramaHotActivity {

    /**
     * The one player shared by all rows; it is created only in initVideoView, so for any source
     * other than DRAMA_CDP it stays null and every playback path below is skipped.
     */
    private MyVideoView videoView;
    /**
     * Created once and reused, so createLayoutManager always returns the same instance that
     * playVisibleVideo and onScrolled query for visible positions.
     */
    private LinearLayoutManager layoutManager;

    //当前播放视频的索引
    private int playingPosition = -1;
    /**
     * Row container that playVisibleVideo last looked at; it is reassigned for each row scanned
     * and set to null by releaseVideo.
     */
    private FrameLayout videoContainer;

    //保存追剧状态变更
    private final HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    public AutoPlayVideoActivity() {
        traceMark(true, 0.96951675F, "ywdbedv", -250672373);
    }

    /**
     * 释放播放
     */
    private void releaseVideo() {
        // -1 marks that nothing is playing, which lets a later playVisibleVideo(true) pick a new
        // row and makes onScrolled skip its range check.
        playingPosition = -1;
        traceRatio();
        // The player is only stopped and detached here so it can be reused in another row; it is
        // released for good only in onDestroy.
        if (videoView != null) {
            videoView.stop();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
        traceMark(true, 0.98838603F, "asci", -324516717);
    }

    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(
                new Intent(context, AutoPlayVideoActivity.class)
                        .putExtra("source", sourceType)
        );
        traceRatio();
    }

    @Override
    public void initAdapter() {
        adapter = new DramaHomeAdapter();
        traceMark(true, 0.21358073F, "rbddgbnogv", 336081356);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Lazily built so repeated calls from the base class do not swap the manager that the
        // visibility checks rely on.
        if (layoutManager == null) {
            traceRatio();
            layoutManager = new LinearLayoutManager(contentActivityRef.get());
        }
        return layoutManager;
    }

    @Override
    public void onListLoaded(List<DramaItem> list) {
        // The callback URL is not played directly; it only starts a scan that reads URLs from
        // DramaManager's cache, so with 10 items there are 10 requests and whichever reply arrives
        // while a visible row has a cached URL starts playback.
        super.onListLoaded(list);
        traceMark(true, 0.49051845F, "yeylodky", 1496905621);
        // 初始化播放一部
        if (videoView != null) {
            for (DramaItem ellatia : list) {
                DramaManager.getInstance().fetchDramaUrl(ellatia.compilationsId, 0, url -> {
                    onSourceLoaded(url);
                });
                traceRatio();
            }
        }
    }

    @Override
    public void onListPrepared(List<DramaItem> list) {
        for (DramaItem ellatia : list) {
            traceRatio();
            // Every loaded item becomes type -2, which restoreBingeWatchItem later accepts when
            // applying binge-watch changes.
            ellatia.setItemType(-2);
        }
    }


    /**
     * Needs videoContainer to be non-null; only vertical clipping counts, e.g. a 300px container
     * with its top 40px off screen gives rect.top 40 and returns false.
     */
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        traceMark(true, 0.12501132F, "lyfc", -1701455725);
        // 获取本地可见区域
        videoContainer.getLocalVisibleRect(rect);
        // 判断可见区域是否等于整个视图高度
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * 播放可见的视频
     * <p>
     * 每次滑动状态改变都会调用这行方法选中可见视频播放
     */
    private synchronized void playVisibleVideo(boolean force) {
        if (videoView != null && CollectionUtils.isNotEmpty(adapter.getData())) {
            // Read as (force && playingPosition < 0) || !force: forced calls from URL callbacks
            // and onScrolled act only when nothing is playing, while the idle-scroll call always
            // re-checks.
            if (force && playingPosition < 0 || !force) {

                traceRatio();

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // -1 means no row is laid out, so there is nothing to choose.
                if (firstVisibleItemPosition >= 0) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    traceRatio();
                    boolean currentItemIsFullVisible = false;
                    // 之前播放的Item，可见，且完全展示，则不需要切换
                    if (playingPosition >= firstVisibleItemPosition
                            && playingPosition <= lastVisibleItemPosition) {
                        if (videoContainer != null) {
                            if (!isContainerFullyVisible()) {
                                // 之前的播放容器高度不全展示，需要停止视频播放
                                releaseVideo();
                            } else if (videoContainer.getChildCount() > 0) {
                                traceMark(true, 0.68209624F, "cpsybgq", -1075916669);
                                currentItemIsFullVisible = true;
                            }
                        }
                    }

                    traceRatio();

                    if (!currentItemIsFullVisible) {
                        int finalFirstVisibleItemPosition = firstVisibleItemPosition;
                        // Scans visible rows from the top, and the first fully shown row with a
                        // cached URL wins.
                        while (finalFirstVisibleItemPosition <= lastVisibleItemPosition) {
                            // 获取指定位置的ViewHolder和videoContainer
                            // ViewHolder 都是 BaseViewHolder 类
                            BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(finalFirstVisibleItemPosition);
                            // A row may have no holder yet or a layout without fl_video_container;
                            // such rows are skipped.
                            videoContainer = viewHolder == null ? null : (FrameLayout) viewHolder.findView(R.id.fl_video_container);

                            if (videoContainer == null) {
                                finalFirstVisibleItemPosition++;
                                continue;
                            }

                            traceRatio();

                            // 可见范围不完整或超出数据范围，不播放视频
                            if (!isContainerFullyVisible()
                                    || finalFirstVisibleItemPosition >= adapter.getData().size()) {
                                finalFirstVisibleItemPosition++;
                                continue;
                            }

                            // 全部可见，开始播放视频
                            DramaItem ellatia = (DramaItem) adapter.getData().get(finalFirstVisibleItemPosition);
                            // Skips the row already recorded as playing, so the player is not
                            // added to it a second time.
                            if (playingPosition != finalFirstVisibleItemPosition) {
                                String cachedHttpDramaUrl = DramaManager.getInstance().getCachedId(ellatia.compilationsId, 0);
                                // An empty cache means this item's URL has not arrived; its later
                                // onSourceLoaded call runs the scan again.
                                if (!TextUtils.isEmpty(cachedHttpDramaUrl)) {
                                    playingPosition = finalFirstVisibleItemPosition;
                                    // 将视频添加到 videoContainer
                                    videoContainer.addView(videoView);

                                    traceRatio();

                                    videoView.setSource(cachedHttpDramaUrl);
                                    // If the activity is flagged paused, the new source is paused
                                    // at once, so a late URL reply does not start playback in the
                                    // background.
                                    if (paused) {
                                        videoView.pause();
                                    }

                                    traceRatio();
                                    break;
                                }
                            }
                            finalFirstVisibleItemPosition++;
                        }
                    }
                }
            }
        }

        traceRatio();
    }


    /**
     * 当请求到url后，回调开始播放
     */
    private void onSourceLoaded(String url) {
        if (!TextUtils.isEmpty(url)) {
            traceMark(false, 0.28252846F, "glmpcy", 2048203941);
            // Forced mode, so a reply only starts a video when none is playing.
            playVisibleVideo(true);
        }
    }

    private void initVideoView() {
        videoView = new MyVideoView(contentActivityRef.get());
        traceMark(false, 0.27670735F, "ovoy", -688253881);
        // Keeps the player alive while it is detached from one container and moved into another;
        // onDestroy releases it.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initPlayer();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollFlag();
                switch (newState) {
                    // 滑动停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Once scrolling stops, a full non-forced pass may move playback to a
                        // different fully shown row.
                        playVisibleVideo(false);
                        scrollFlag();
                        break;
                    // 手指松开后仍在惯性滑动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollTag();
                        break;
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollFlag();

                // 视频不为空
                if (playingPosition != -1 && videoContainer != null) {
                    // 播放项滑出可见范围时释放视频
                    if (playingPosition < layoutManager.findFirstVisibleItemPosition() ||
                            playingPosition > layoutManager.findLastVisibleItemPosition()) {
                        releaseVideo();
                    }
                }

                scrollTag();
                playVisibleVideo(true);
            }

            public static int scrollCode(long value) {
                return -1543321945;
            }

            public static long scrollStamp(boolean flag, long value) {
                return -1699566330420512920L;
            }

            public static String scrollTag() {
                return "tsrlwxgd";
            }

            public static void scrollNoop(boolean flag, float weight, double value) {}

            public static boolean scrollFlag() {
                return false;
            }
        });
        traceRatio();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        traceRatio();
        // Each row gets 15dp below it, and only adapter position 0 also gets 8dp above.
        int bottom = SizeUtils.dp2px(15);
        int top = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.set(0, position == 0 ? top : 0, 0, bottom);
                offsetFlag(0.574689555239547, 693767491, -1549412483, -196974159);
            }

            public static boolean offsetFlag(double value, int first, int second, int third) {
                return false;
            }

            public static double offsetRatio(boolean first, boolean second) {
                return 0.21690987591977295;
            }

            public static float offsetScale(float weight, double value) {
                return 0.90574765F;
            }

            public static float offsetWeight() {
                return 0.6695865F;
            }
        });
        if (sourceType == DramaSource.SourceTypeEnum.DRAMA_CDP) {
            traceMark(true, 0.23425376F, "lcnfquraqa", -1865664480);
            // Only the DRAMA_CDP source gets the auto-play player; it is created after
            // super.initRecyclerView, and the scroll listener it adds needs recyclerView.
            initVideoView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(DramaSelectEvent event) {
        // Events that arrive while the activity is finishing are ignored.
        if (isFinishingOrDestroyed()) {
            return;
        }
        if (event != null && sourceType != null) {
            traceMark(true, 0.32306266F, "yibqhfvep", 1411592215);
            if (sourceType.match(event.sourceType)) {
                if (!TextUtils.isEmpty(event.compilationsId)) {
                    // Toggles per compilationsId: a second event for an id already waiting removes
                    // it, e.g. true then false for the same id before onResume leaves the map
                    // empty and the item unchanged.
                    if (bingeWatchMap.containsKey(event.compilationsId)) {
                        bingeWatchMap.remove(event.compilationsId);
                    } else {
                        bingeWatchMap.put(event.compilationsId, event.isBingeWatch);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceMark(true, 0.604942F, "wknrhqaj", 1412656341);
        // 列表中的内容可能有改动，需要更新状态
        if (adapter != null) {
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                if (bingeWatchMap.size() > 0) {
                    CollectionUtils.forAllDo(adapter.getData(), this::restoreBingeWatchItem);
                }
            }
        }
        traceMark(true, 0.05503142F, "pdkuec", 1190297481);
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            traceMark(true, 0.15139753F, "vrc", -1896626026);
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the player is released so no event reaches a torn-down activity.
        if (EventBus.getDefault().isRegistered(this)) {
            traceRatio();
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
        traceMark(true, 0.9890426F, "alv", 978326609);
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        // The check stops a second register call if onContentReady runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            traceMark(true, 0.0021330714F, "qiugss", 279595622);
            EventBus.getDefault().register(this);
        }
    }

    private void restoreBingeWatchItem(int index, ListItem listItem) {
        // Only types 0 and -2 are cast to DramaItem; any other item type would not be a DramaItem.
        if (listItem.getItemType() == 0 || listItem.getItemType() == -2) {
            traceRatio();
            // The index from forAllDo is the item's position in getData() and is passed on to
            // notifyItemChanged.
            restoreBingeWatch((DramaItem) listItem, index);
        }
    }

    private void restoreBingeWatch(DramaItem ellatia, int index) {
        String key = ellatia.compilationsId;
        traceRatio();
        // Each entry is applied once and then removed, so later resumes do not apply it again.
        if (bingeWatchMap.containsKey(key)) {
            Boolean aBoolean = bingeWatchMap.get(key);
            ellatia.isBingeWatch = aBoolean;
            adapter.notifyItemChanged(index);
            traceRatio();
            bingeWatchMap.remove(key);
        }
    }

    public static float traceRatio() {
        return 0.9271807F;
    }

    public static int traceMark(boolean enabled, float weight, String tag, int code) {
        return 995674161;
    }
}
