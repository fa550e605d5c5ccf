/*
 * Builds one JSON object per KS tube channel gathered by the paged load in the background, then
 * uploads any non-empty array through the updater reached via loadTask.dramaCallback. Its keys
 * match the DP conversion for id, title, classifyId, episode count, cover, status and source, so
 * both sources feed the same store endpoint. KS adds playCount and leaves out onLineTime and
 * introduce.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KsTubeConvertTask extends ThreadUtils.SimpleTask<JSONArray> {

    KsTubeLoadTask loadTask;

    List<KSTubeChannelData> tubes;
    private String sourceType;

    KsTubeConvertTask(KsTubeLoadTask loadTask, String sourceType, List<KSTubeChannelData> tubes) {
        this.loadTask = loadTask;
        this.sourceType = sourceType;
        this.tubes = tubes;
    }

    @Override
    public JSONArray doInBackground() {
        String msg = String.format("剧源：%s, 开始生成更新数据：%d条", sourceType, tubes != null ? tubes.size() : 0);

        JSONArray jsonArray = new JSONArray();
        CollectionUtils.forAllDo(tubes, new CollectionUtils.Closure<KSTubeChannelData>() {
            @Override
            public void execute(int index, KSTubeChannelData channelData) {
                try {
                    JSONObject dramaToJson = new JSONObject();
                    dramaToJson.put("compilationsId", channelData.getTubeId());
                    dramaToJson.put("title", channelData.getTubeName());
                    // classifyId here holds the second channel name, where the DP task stores
                    // DPDrama.type.
                    dramaToJson.put("classifyId", channelData.getSecondChannelName());
                    dramaToJson.put("totalOfEpisodes", channelData.getTotalEpisodeCount());
                    dramaToJson.put("coverImgUrl", channelData.getCoverUrl());
                    // Status is the inverse of the finished flag: a finished tube is sent as 0 and
                    // an ongoing one as 1.
                    dramaToJson.put("status", channelData.isFinished() ? 0 : 1);
                    dramaToJson.put("playCount", channelData.getPlayCount());
                    dramaToJson.put("source", sourceType);

                    jsonArray.put(dramaToJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        return jsonArray;
    }

    @Override
    public void onSuccess(JSONArray tubeJsonArray) {
        String msg = String.format("剧源：%s, 共生成更新数据：%d条", sourceType, tubeJsonArray.length());

        // An empty array ends here without any upload request.
        if (tubeJsonArray == null || tubeJsonArray.length() <= 0) {
            return;
        }

        loadTask.dramaCallback.updater.uploadEllatiaStore(tubeJsonArray, sourceType);
    }
}
