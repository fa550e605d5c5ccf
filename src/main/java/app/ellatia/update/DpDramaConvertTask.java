/*
 * Converts a list of dramas from the DP drama SDK into a JSON array on a background thread. It
 * then passes any non-empty array to the updater's upload, under the source type held by the
 * update callback. Both the updater and the source type are reached through
 * loadCallback.dpCallback, so the task must be built with a load callback whose update callback is
 * already set.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.dp.DPDrama;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DpDramaConvertTask extends ThreadUtils.SimpleTask<JSONArray> {

    DpDramaLoadCallback loadCallback;

    List<? extends DPDrama> dramas;

    DpDramaConvertTask(DpDramaLoadCallback loadCallback, List<? extends DPDrama> dramas) {
        this.loadCallback = loadCallback;
        this.dramas = dramas;
    }

    @Override
    @SuppressWarnings("unchecked")
    public JSONArray doInBackground() {
        JSONArray jsonArray = new JSONArray();

        // The cast is unchecked because forAllDo wants List<DPDrama> while the field is a wildcard
        // list; the closure only reads elements. A JSONException drops just that one drama and the
        // loop goes on, so the array can be shorter than the input.
        CollectionUtils.forAllDo((List<DPDrama>) dramas, new CollectionUtils.Closure<DPDrama>() {
            @Override
            public void execute(int index, DPDrama dpDrama) {
                try {
                    JSONObject dramaToJson = new JSONObject();
                    dramaToJson.put("compilationsId", dpDrama.id);
                    dramaToJson.put("title", dpDrama.title);
                    dramaToJson.put("classifyId", dpDrama.type);
                    dramaToJson.put("totalOfEpisodes", dpDrama.total);
                    dramaToJson.put("coverImgUrl", dpDrama.coverImage);
                    dramaToJson.put("status", dpDrama.status);
                    // Every entry gets the same source type from the update callback, not a value
                    // read from the drama.
                    dramaToJson.put("source", loadCallback.dpCallback.sourceType);
                    dramaToJson.put("onLineTime", dpDrama.createTime);
                    dramaToJson.put("introduce", dpDrama.desc);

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
        String msg = String.format("剧源：%s, 共生成更新数据：%d条", loadCallback.dpCallback.sourceType, tubeJsonArray.length());

        // An empty array ends here, so no store-list request is sent for this source.
        if (tubeJsonArray == null || tubeJsonArray.length() <= 0) {
            return;
        }

        loadCallback.dpCallback.updater.uploadEllatiaStore(tubeJsonArray, loadCallback.dpCallback.sourceType);
    }

}
