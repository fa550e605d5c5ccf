/*
 * Lists dramas from the API at baseUrl and compares them with the inherited playlets list, so that
 * new dramas can be inserted and stale ones shown for deletion. onPlayletsLoaded fetches the full
 * list and keeps in compilations only the dramas whose compilationsId is absent from playlets. It
 * also strips from playlets every id the response contains. The adapter shows the remaining
 * playlets first, marked for deletion, and then the compilations. refreshAfterDelete requests each
 * compilation's episodes, and each DramaEpisodeCallback uploads the drama and reports back through
 * onReportResult. While the loading flag is set, neither a fetch nor an insert can start.
 */
package app.drama.upload;

import app.ad.config.ServiceManager;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.ArrayList;
import java.util.List;

import response.ApiResponse;
import response.EpisodeListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.http.request.HttpRequest;

/**
 * cdp平台剧集管理
 */
public class UploadDramaActivity extends EllatiaManageActivity {

    /**
     * Built once, when the activity is constructed; both requests add their own path
     * ("compilations" or "dramas") to it.
     */
    private final String baseUrl = ServiceManager.getAdService().getApiHost() + "cdp/serverapi/";
    //搜索的短剧列表
    private List<DramaItem> compilations = new ArrayList<>();

    /**
     * 将搜索到的短剧列表保存到下载目录
     */
    private void exportToFile() {
        // Nothing is written until a fetch has left at least one drama to insert.
        if (compilations.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Writes compilations as pretty-printed JSON into the app's external Downloads directory;
        // the toast shows the boolean result of the write.
        ToastUtils.showShort(FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                + "/容量短剧.json", QfqStringUtil.prettyFormatJson(compilations))
                ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public int getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP.getType();
    }

    @Override
    public boolean canFetch() {
        // The loading flag is the only guard; it is set by both the fetch and the insert.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return false;
        }
        return true;
    }

    @Override
    public void onPlayletsLoaded() {
        if (!canFetch()) return;
        // Cleared again in both onSuccess and onError, so another fetch can start after either
        // reply.
        loading = true;
        resetState();
        HttpRequest.get(baseUrl, "compilations")
                .addParam("appId", getAppId())
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.JsonCallback<ApiResponse>(ApiResponse.class) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        // Collected first and copied into compilations only after the whole
                        // response has been compared.
                        List<DramaItem> insertList = new ArrayList<>();
                        if (null != data && CollectionUtils.isNotEmpty(data.dramas)) {
                            CollectionUtils.forAllDo(data.dramas, (index, item) -> {
                                // A source drama the server lacks is to be inserted.
                                if (CollectionUtils.find(playlets, info -> info.compilationsId.equals(item.compilationsId)) == null) {
                                    insertList.add(item);
                                }
                                // Each source drama removes its matching compilationsId from
                                // playlets, so playlets keeps only the existing entries the source
                                // no longer returns. Every ellatia needs a non-null compilationsId
                                // here.
                                CollectionUtils.filter(playlets, info -> !info.compilationsId.equals(item.compilationsId));
                            });
                        }
                        // Old results are dropped, so compilations holds only this fetch's
                        // inserts.
                        compilations.clear();
                        if (insertList.size() > 0) {
                            //需要新增的短剧判断
                            compilations.addAll(insertList);
                        }
                        adapter.notifyDataSetChanged();
                        loading = false;
                        TextView tvDesc = findViewById(R.id.tv_desc);
                        // Example: playlets {A, B} and a response {B, C} leave compilations {C}
                        // and playlets {A}, so the text reads 2 items, 1 drama, 1 to delete.
                        tvDesc.setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s",
                                compilations.size() + playlets.size(), compilations.size(), playlets.size()));
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        loading = false;
                        ToastUtils.showShort(error);
                    }
                });
    }

    @Override
    public RecyclerView.Adapter<DramaItemHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemHolder>() {
            @Override
            public int getItemCount() {
                // One row per remaining playlet plus one per compilation, in that order.
                return getTotalCount() + getEllatiaCount();
            }

            @Override
            public void onBindViewHolder(@NonNull DramaItemHolder holder, int position) {
                final int ellatiaCount = getEllatiaCount();
                // Positions below ellatiaCount map to playlets. With 2 playlets, position 2 is
                // compilations index 0 and is numbered "3.".
                if (position < ellatiaCount) {
                    //已存在平台的短剧
                    DramaItem compilation = playlets.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, compilation.compilationsId));
                    // These are the existing entries the source no longer returns.
                    holder.titleText.setText("[刪除]" + compilation.title);
                    holder.totalText.setText(compilation.classifyId + " 共" + compilation.totalOfEpisodes + "集");
                } else {
                    int index = position - ellatiaCount;
                    // If the position is past the end of compilations, the holder is left as it
                    // was.
                    if (index < getTotalCount()) {
                        DramaItem item = compilations.get(index);
                        holder.idText.setText(String.format("%d. %s", position + 1, item.compilationsId));
                        holder.titleText.setText(item.title);
                        holder.totalText.setText("共" + item.totalOfEpisodes + "集");
                    }
                }
            }

            @NonNull
            @Override
            public DramaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaItemHolder(LayoutInflater.from(parent.getContext()).inflate(com.finedrama.rainview.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }
        };
    }

    @Override
    public List<String> getClassifyIds() {
        // Gives the distinct classify ids of compilations as strings, in first-seen order; for
        // example 3, 5, 3 gives ["3", "5"], and an empty list gives an empty result.
        List<String> ids = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(compilations)) {
            for (DramaItem item : compilations) {
                String id = String.valueOf(item.classifyId);
                if (!ids.contains(id)) ids.add(id);
            }
        }
        return ids;
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_upload_drama_data;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        // The save button exports the current compilations to a file.
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_save), () -> exportToFile());
    }

    @Override
    public int getTotalCount() {
        // A null list counts as zero, the same as an empty one.
        return compilations == null ? 0 : compilations.size();
    }

    /**
     * 获取分集信息及分集信息保存
     */
    @Override
    public void refreshAfterDelete() {
        if (this.loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        // Only dramas found missing by the last fetch are inserted.
        if (compilations.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        this.loading = true;
        resetState();
        //1. 请求剧集信息及 2. 基于获取到的剧集信息上传数据库中
        for (DramaItem item : compilations) {
            // The increment comes before the request, so each callback gets the count at send time
            // as its number in messages.
            totalCount++;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", totalCount, item.title));
            // Sends one episode request per drama, with a callback carrying that drama's number
            // and item; pageNum and pageSize match the compilations fetch.
            HttpRequest.get(baseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", item.compilationsId)
                    .addParam("pageNum", 1)
                    .addParam("pageSize", 0)
                    .setKey("data")
                    .setStatusKey("code")
                    .send(new DramaEpisodeCallback(this, EpisodeListResponse.class, totalCount, item));
        }
    }

    @Override
    public void clearPlaylets() {
        // compilations is emptied as well and the adapter refreshed, so no rows from either list
        // remain on screen.
        super.clearPlaylets();
        compilations.clear();
        adapter.notifyDataSetChanged();
    }
}
