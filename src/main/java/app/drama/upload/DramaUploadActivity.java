/*
 * Builds a screen that pulls the full drama catalogue from DPSdk, lists it beside stored entries
 * the catalogue no longer offers, and uploads the catalogue one drama at a time. onContentReady
 * starts SDK initialisation and records the outcome in initResult, which canFetch checks before
 * any load or upload runs. onPlayletsLoaded fills dramas and prunes the inherited playlets list,
 * and the adapter shows the remaining playlets first, marked as deletions, followed by every
 * fetched drama. refreshAfterDelete turns each drama into a compilation record plus one record per
 * episode and passes them to uploadToStorage, while the shared loading flag blocks overlapping
 * work.
 */
package app.drama.upload;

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
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.config.RequestService;

import listener.SdkInitListener;

import solvevik.adapter.SolveVikAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity extends EllatiaManageActivity {

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_upload_drama_data;
    }

    /**
     * Catalogue from the latest successful fetch; it feeds the list rows, the upload, the category
     * list and the saved file.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * Distinct drama categories in first-seen order; this class only ever appends to it, so
     * categories from earlier fetches remain after a reload.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Null while SDK initialisation is pending, then true or false from the init callback, giving
     * canFetch three separate states to report.
     */
    private Boolean initResult = null;


    @Override
    public int getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ.getType();
    }
    
        /**
         * Returns false with a toast while loading is set, while initialisation has not reported,
         * or after it failed, and true only once init succeeded with nothing in progress. The
         * checks run in that order, so an in-progress load is reported even before init finishes.
         */
        @Override
        public boolean canFetch() {
                if (loading) {
                    ToastUtils.showShort("数据搜索或插入中");
                    return false;
                }
    
                if (null == initResult) {
                    ToastUtils.showShort("穿山甲初始化中");
                    return false;
                }
    
                if (!initResult) {
                    ToastUtils.showShort("穿山甲初始化失败");
                    return false;
                }
                return true;
            }
        
            @Override
            public void onPlayletsLoaded() {
                if(!canFetch()) return ;
            
                // loading is set before the request, so a second tap is rejected by canFetch until
                // onSuccess or onError clears it.
                loading = true;
                resetState();
                DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list,  Map<String, Object> stringObjectMap) {
                        // Copies into a fresh list so the wildcard-typed SDK result can be
                        // iterated here and later stored in dramas.
                        List<DPDrama> listDramas = new ArrayList<>();
            
                        if (null != list && !list.isEmpty()) {
                            listDramas.addAll(list);
            
                            // 收集分类，并移除已存在于剧单中的短剧
                            CollectionUtils.forAllDo(listDramas, (idx, dPDrama) -> {
                                if (!DramaUploadActivity.this.types.contains(dPDrama.type)) {
                                    DramaUploadActivity.this.types.add(dPDrama.type);
                                }
            
                                // Drops every ellatia whose compilationsId matches a fetched drama
                                // id. What remains in playlets are entries no longer offered by
                                // the SDK, and these rows are shown as deletions. For example,
                                // playlets {"5","9"} and fetched ids {5,7} leave only "9".
                                CollectionUtils.filter(playlets, (i) -> !i.compilationsId.equals(String.valueOf(dPDrama.id)));
                            });
                        }
            
                        // Runs after pruning, so it sees only the playlets left as deletions.
                        DramaUploadActivity.this.refreshDeleteIds();
            
                        // Replaces rather than appends, so dramas holds exactly the latest fetch;
                        // a null or empty result leaves it empty.
                        DramaUploadActivity.this.dramas.clear();
                        if (listDramas.size() > 0) {
                            DramaUploadActivity.this.dramas.addAll(listDramas);
                        }
            
                        adapter.notifyDataSetChanged();
            
                        // The summary below counts rows as dramas plus remaining playlets, e.g. 3
                        // dramas and 2 deletions report 5 in total.
                        loading = false;
                        ((TextView) findViewById(R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", (dramas.size()+playlets.size()), dramas.size(), playlets.size()));
                        String t = "";
                        for(String type : types){
                                t += ","+type;
                        }
                    }
        
                    @Override
                    public void onError(int code, String msg) {
                        // Clears loading so canFetch allows a retry; dramas is not touched on
                        // failure.
                        loading = false;
                        ToastUtils.showShort(String.format("加载所有剧集列表异常：%d %s", code, msg));
                    }
                });
            }

    @Override
    public RecyclerView.Adapter<DramaItemHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaItemHolder>() {
            @Override
            public int getItemCount() {
                // One row per remaining playlet plus one per fetched drama.
                return getTotalCount() + getEllatiaCount();
            }

            @NonNull
            @Override
            public DramaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.finedrama.rainview.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }
            
            @Override
            public void onBindViewHolder(@NonNull DramaItemHolder holder, int position) {
                int ellatiaCount = getEllatiaCount();

                // Playlets come first: with 2 playlets and 3 dramas, positions 0 and 1 bind
                // playlets and position 3 binds dramas.get(1), labelled 4 because the label uses
                // position+1.
                if (position<ellatiaCount) {
                    DramaItem item = playlets.get(position);
                    holder.idText.setText(String.format("%d. %s", position+1, item.compilationsId));
                    holder.titleText.setText("[刪除]"+item.title);
                    holder.totalText.setText(item.classifyId+" 共"+item.totalOfEpisodes+"集");
                } else if ((position - ellatiaCount)<getTotalCount()) {
                    DPDrama item = dramas.get(position - ellatiaCount);
                    holder.idText.setText(String.format("%d. %s", position+1, item.id));
                    holder.titleText.setText(item.title);
                    holder.totalText.setText(item.type+" 共"+item.total+"集");
                }
            }
        };
    }

    @Override
    public int getTotalCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public void refreshAfterDelete() {
        // Sends one upload request per fetched drama; the callbacks arrive later, so outcomes are
        // reported through onReportResult rather than by this loop.
        if(!canFetch()) return ;

        // 插入
        if (dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        // Set before the first request, so canFetch rejects new work while this upload round is
        // running.
        loading = true;
        resetState();

        for (DPDrama item : dramas) {
            ++totalCount;
            // Captures the running count in an effectively final local, so the failure callback
            // reports the number this drama had when queued, not the count at callback time.
            int total = totalCount;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", total, item.title));

            showInsertTip(String.format("短剧【%s】更新数据库中", item.title));

            // Each request carries a one-element array describing the compilation itself.
            JSONArray videoSetArray = new JSONArray();
            try {
                JSONObject videoSet = new JSONObject();   //短剧
                videoSet.put("compilationsId", item.id); //合辑id
                videoSet.put("title", item.title);       //合辑标题
                videoSet.put("classifyId", item.type); //合辑类型
                videoSet.put("totalOfEpisodes", item.total);//剧集总数
                videoSet.put("coverImgUrl", item.coverImage);   //短剧封面
                videoSet.put("status", item.status); //状态
                videoSet.put("source", getSourceType()); //来源
                videoSet.put("onLineTime", item.createTime); //上线时间
                videoSet.put("introduce", item.desc); //剧简介

                videoSetArray.put(videoSet);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // One entry per episode, with id "0" up to total-1 matching sequence and an empty
            // video URL; a total of 0 gives an empty array.
            JSONArray videosArray = new JSONArray();
            // 剧集
            for (int i = 0; i < item.total; i++) {
                JSONObject video = new JSONObject();
                try {
                    video.put("compilationsId", item.id); //	合辑id,
                    video.put("id", String.valueOf(i)); // 视频id
                    video.put("originalVideoUrl", ""); // 视频url
                    video.put("sequence", i); // 视频排序，
                    video.put("title", item.title);

                    videosArray.put(video);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 提交视频信息
            uploadToStorage(videoSetArray, videosArray, new RequestService.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject result) {
                    onReportResult(true, String.format("短剧【%s】更新数据库成功", item.title));
                }

                @Override
                public void onFailure(int code, String msg, JSONObject result) {
                    onReportResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", total, item.title, msg));
                }
            });
        }
    }

    @Override
    public void clearPlaylets() {
        // The superclass clears its own state first, then the fetched dramas are emptied and the
        // list is redrawn.
        super.clearPlaylets();

        // 清理剧集
        dramas.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<String> getClassifyIds() {
        // Distinct categories of the current fetch in first-seen order, e.g. types A, B, A give
        // [A, B]; empty when nothing has been fetched.
        List<String> res = new ArrayList<>();

        // 获取所有剧集的分类
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama item : dramas) {
                if(!res.contains(item.type))
                    res.add(item.type);
            }
        }
        return res;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Base setup runs first, then SDK initialisation starts; until one of its callbacks fires,
        // initResult stays null and canFetch refuses work.
        super.onContentReady(savedInstanceState);

        // 初始化穿山甲SDK
        SolveVikAdapter.getInstance().init(getApplication(), new SdkInitListener() {
            @Override
            public void onSuccess() {
                initResult = true;
            }

            @Override
            public void onError(int code, String msg) {
                initResult = false;
                ToastUtils.showShort(msg);
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_save), () -> {
            saveDramasToFile();
        });
    }

    private void saveDramasToFile() {
        // Saving needs a prior successful fetch, because the file content is the pretty-printed
        // JSON of dramas.
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        // 指定下载目录和文件名，写入 JSON 数据
        boolean writeResult = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/穿山甲短剧.json", QfqStringUtil.prettyFormatJson(dramas));
        // The file goes to the app's external Downloads folder under a fixed name, so each save
        // overwrites the previous one.
        ToastUtils.showShort(writeResult ? "文件保存成功" : "文件保存失败");
    }
}
