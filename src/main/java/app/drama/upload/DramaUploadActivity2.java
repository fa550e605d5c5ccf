/*
 * Loads a short-drama SDK page and pulls every tube it offers, page by page, into one list. While
 * pages arrive, each tube id removes the matching entry from the inherited playlets list, so
 * whatever remains there is shown as rows to delete. One RecyclerView lists those leftover
 * playlets first and the fetched tubes after them. The fetched tubes can be uploaded one by one
 * with placeholder episodes, or written to a JSON file. onContentReady must build tubePage first,
 * and the inherited loading flag keeps fetch and upload from overlapping.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity2 extends EllatiaManageActivity {

    /**
     * Null when the SDK load manager is unavailable, and canFetch then refuses every fetch and
     * upload.
     */
    private KsTubePage tubePage;
    /**
     * Replaced as a whole only when a fetch reaches its last page, so a failed fetch leaves the
     * previous results on screen.
     */
    private List<KSTubeChannelData> channelDataList = new ArrayList<>();
    private KSTubeParam tubeParam;

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_upload_drama_data;
    }

    @Override
    public int getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public boolean canFetch() {
        // Both gates are checked by onPlayletsLoaded and refreshAfterDelete before they touch
        // tubePage or the shared lists.
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return false;
        }

        if (loading) {
            ToastUtils.showShort("数据操作中");
            return false;
        }

        return true;
    }

    @Override
    public void onPlayletsLoaded() {
        if (!canFetch()) {
            return;
        }

        // Set before the request starts, so a second tap during paging is turned away by canFetch;
        // showSearchResult clears it on both the end and the error path.
        loading = true;
        resetState();

        List<KSTubeChannelData> list = new ArrayList<>();
        // The same list collects every page, and the closure runs once at the end; the first
        // argument it receives is always 0.
        fetchTubes(1, 30, list, (pageIndex, isEnd) -> showSearchResult(list, pageIndex, isEnd));
    }

    /**
     * isEnd is false only after a request error; the pages gathered so far are then dropped and
     * channelDataList stays as it was.
     */
    private void showSearchResult(List<KSTubeChannelData> list, int pageIndex, Boolean isEnd) {
        if (isEnd) {
            refreshDeleteIds();
            channelDataList.clear();
            if (list.size() > 0) {
                channelDataList.addAll(list);
            }

            adapter.notifyDataSetChanged();
            loading = false;
            // 提示筛选结果
            ((TextView) findViewById(R.id.tv_desc)).setText(
                    String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s",
                            channelDataList.size() + playlets.size(),
                            channelDataList.size(),
                            playlets.size())
            );
        } else {
            loading = false;
        }
    }

    @Override
    public RecyclerView.Adapter<DramaItemHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemHolder>() {
            @Override
            public int getItemCount() {
                // This count must follow the split in onBindViewHolder, with ellatia rows first
                // and then the channelDataList rows.
                return getTotalCount() + getEllatiaCount();
            }

            @NonNull
            @Override
            public DramaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(com.finedrama.rainview.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false);
                return new DramaItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull DramaItemHolder holder, int position) {
                // With 3 leftover playlets and 5 tubes, positions 0 to 2 read playlets and
                // positions 3 to 7 read tubes 0 to 4, numbered 4 to 8 because numbering uses
                // position + 1.
                final int ellatiaCount = getEllatiaCount();
                if (position < ellatiaCount) {
                    final DramaItem model = playlets.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, model.compilationsId));
                    holder.titleText.setText("[刪除]" + model.title);
                    holder.totalText.setText(model.classifyId + " 共" + model.totalOfEpisodes + "集");
                    return;
                }

                int index = position - ellatiaCount;
                // Guards against a position beyond both parts if the two lists change before the
                // adapter is notified.
                if (index < getTotalCount()) {
                    final KSTubeChannelData model = channelDataList.get(index);
                    holder.idText.setText(String.format("%d. %s", position + 1, model.getTubeId()));
                    holder.titleText.setText(model.getTubeName());
                    holder.totalText.setText("共" + model.getTotalEpisodeCount() + "集");
                }
            }
        };
    }

    @Override
    public List<String> getClassifyIds() {
        // Collects distinct second-channel names in the order they first appear; for example,
        // tubes in channels A, B, A give [A, B], and an empty list gives an empty result.
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData data : channelDataList) {
                if (!list.contains(data.getSecondChannelName())) {
                    list.add(data.getSecondChannelName());
                }
            }
        }

        return list;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);

        // 加载快手短剧数据
        long appId = (TextUtils.isEmpty(getAppId()) || !TextUtils.isDigitsOnly(getAppId())) ? 0 : Long.valueOf(getAppId());
        // The app id becomes 0 when getAppId() is empty or holds anything other than digits.
        loadTubePage(appId);

        // The save button writes the current tube list to a file without making any request.
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_save), this::saveChannelDataToJson);
    }

    private void loadTubePage(long appId) {
        // User id and name come from the account service, so the user info must already be
        // available when the page is built.
        KsScene scene = new KsScene.Builder(appId).build();
        KSTubeParam param = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)          // 设置免费解锁的剧集数量, 一般是前5集
                .setUnlockEpisodeCount(2)        // 设置每次触发一个解锁物料, 需要解多少次才能解锁下一集
                .setShowTitleBar(false)          // 是否显示标题栏
                .setUserId(ServiceManager.getAccountService().getUserInfo().userId);          // 设置用户ID
        tubeParam = param.setUserName(ServiceManager.getAccountService().getUserInfo().userName)   // 设置用户名称
                .setDisableShowTubePanelEntry(true);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager leaves tubePage null instead of throwing.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(scene, tubeParam);
    }

    /**
     * Requests one page and calls itself for the next page while hasMore is true; 70 tubes at 30
     * per page take pages 1, 2 and 3 with 30, 30 and 10 items.
     */
    private void fetchTubes(final int pageIndex, int pageSize, final List<KSTubeChannelData> list, final CollectionUtils.Closure<Boolean> closure) {
        // Sizes above 30 are capped at 30, and the capped size is reused for every later page.
        pageSize = pageSize > 30 ? 30 : pageSize;
        final int requestCount = pageSize;
        tubePage.requestTube(pageIndex, pageSize, new KSTubeLoadListener() {

            @Override
            public void onError(int code, String msg) {
                String logStr = "请求失败错误：" + code + "-" + msg;
                showInsertTip(logStr);
                // false marks a failed fetch, so showSearchResult keeps the old results.
                closure.execute(0, false);
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                String logStr = "请求成功：" + QfqStringUtil.prettyFormatJson(result);
                // A null or empty page ends paging as a success, which also covers an SDK that
                // reports hasMore but returns nothing.
                if (result == null || CollectionUtils.isEmpty(result.tubeList)) {
                    closure.execute(0, true);
                    return;
                }

                // Filtering runs before the page is appended, so playlets shrink page by page
                // while the fetch goes on.
                CollectionUtils.forAllDo(result.tubeList, (i, item) -> filterTube(i, item));

                list.addAll(result.tubeList);
                if (result.hasMore) {
                    DramaUploadActivity2.this.fetchTubes(pageIndex + 1, requestCount, list, closure);
                } else {
                    closure.execute(0, true);
                }
            }

            private void filterTube(int i, KSTubeChannelData tube) {
                // Ids are compared as strings, so tube id 123 removes a ellatia whose
                // compilationsId is "123". The index i is not used.
                CollectionUtils.filter(playlets, model -> !model.compilationsId.equals(String.valueOf(tube.getTubeId())));
            }
        });
    }

    @Override
    public int getTotalCount() {
        // A null list counts as zero, so the adapter can still size itself.
        return channelDataList == null ? 0 : channelDataList.size();
    }

    @Override
    public void refreshAfterDelete() {
        if (!canFetch()) {
            return;
        }

        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        loading = true;
        resetState();

        for (final KSTubeChannelData result : channelDataList) {
            // 视频总数
            totalCount++;

            // Captured because totalCount keeps rising as the loop runs, while the failure message
            // needs this tube's own number.
            final int order = totalCount;
            final String tubeName = result.getTubeName();
            final long compilationsId = result.getTubeId();
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", order, tubeName));

            showInsertTip(String.format("短剧【%s】更新数据库中", tubeName));

            // 准备短剧参数
            JSONArray playlets = new JSONArray();
            try {
                JSONObject obj = new JSONObject();
                obj.put("compilationsId", compilationsId);
                obj.put("title", tubeName);
                obj.put("classifyId", result.getSecondChannelName());
                obj.put("totalOfEpisodes", result.getTotalEpisodeCount());
                obj.put("coverImgUrl", result.getCoverUrl());
                // A finished tube is sent as status 0 and any other tube as 1.
                obj.put("status", result.isFinished() ? 0 : 1);
                obj.put("playCount", result.getPlayCount());
                obj.put("source", this.getSourceType());
                // The object is added only after all its fields are set, so a JSONException leaves
                // the array empty.
                playlets.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 准备剧集数据
            JSONArray episodes = new JSONArray();
            // Builds one placeholder per episode with an empty video URL; 3 episodes give ids "0",
            // "1", "2" and sequence 0, 1, 2.
            for (int i = 0; i < result.getTotalEpisodeCount(); i++) {
                JSONObject episodeObj = new JSONObject();
                try {
                    episodeObj.put("compilationsId", compilationsId);
                    episodeObj.put("id", String.valueOf(i));
                    episodeObj.put("originalVideoUrl", "");
                    episodeObj.put("title", tubeName);
                    episodeObj.put("sequence", i);
                    episodes.put(episodeObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 上传剧集数据
            uploadToStorage(playlets, episodes, new RequestService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    onReportResult(true, String.format("短剧【%s】更新数据库成功", tubeName));
                }

                @Override
                public void onFailure(int code, String msg, JSONObject response) {
                    onReportResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", order, tubeName, msg));
                }
            });
        }
    }

    @Override
    public void clearPlaylets() {
        super.clearPlaylets();

        channelDataList.clear();
        adapter.notifyDataSetChanged();
    }

    private void saveChannelDataToJson() {
        // Nothing is written until a fetch has filled channelDataList.
        if (channelDataList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        // The file goes into the app's own Downloads folder on external storage, under a fixed
        // name.
        String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json";
        // The toast shows whether the write succeeded; the whole tube list is serialized as
        // pretty-printed JSON.
        ToastUtils.showShort(FileIOUtils.writeFileFromString(path, QfqStringUtil.prettyFormatJson(channelDataList)) ? "文件保存成功" : "文件保存失败");
    }

}
