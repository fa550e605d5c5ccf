/*
 * Turns the reply to one drama's episode-list request into a database upload. An error reply, or a
 * reply with no episodes, is reported to the activity as a failure that gives the drama's number
 * and title. Otherwise it builds one drama JSON object and one JSON object per episode, then
 * passes both arrays to the activity's uploadToStorage with a DramaSaveCallback. That save
 * callback reads the activity, index and item fields, so they stay package-visible.
 */
package app.drama.upload;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cdp.BlockInfo;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import response.EpisodeListResponse;

import app.http.request.HttpRequest;

public class DramaEpisodeCallback extends HttpRequest.JsonCallback<EpisodeListResponse> {

    final UploadDramaActivity activity;
    /**
     * The value of the activity's totalCount when this request was sent, used only as the drama's
     * number in messages.
     */
    final int index;
    final DramaItem item;

    public DramaEpisodeCallback(UploadDramaActivity activity, Class<EpisodeListResponse> clazz, int index, DramaItem item) {
        super(clazz);
        this.activity = activity;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        activity.onReportResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", index, item.title, error));
    }

    @Override
    public void onSuccess(EpisodeListResponse data) {
        if (null != data && data.episodes != null && !data.episodes.isEmpty()) {
            activity.showInsertTip(String.format("短剧【%s】更新数据库中", item.title));
            List<BlockInfo> episodes = data.episodes;
            JSONArray dramaArray = new JSONArray(), episodeArray = new JSONArray();
            try {
                JSONObject drama = new JSONObject();
                drama.put("compilationsId", item.compilationsId);
                drama.put("title", item.title);
                // classifyId goes out as a string, the same form getClassifyIds uses.
                drama.put("classifyId", String.valueOf(item.classifyId));
                drama.put("introduce", item.introduce);
                drama.put("totalOfEpisodes", item.totalOfEpisodes);
                drama.put("coverImgUrl", item.coverImgUrl);
                // Status is 1 when fewer episodes came back than totalOfEpisodes (8 of 10 gives
                // 1); an equal or larger count gives 0.
                drama.put("status", episodes.size() < item.totalOfEpisodes ? 1 : 0);
                drama.put("source", activity.getSourceType());
                dramaArray.put(drama);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (BlockInfo episode : episodes) {
                JSONObject info = new JSONObject();
                try {
                    info.put("compilationsId", item.compilationsId);
                    info.put("id", episode.id);
                    info.put("sequence", episode.sequence);
                    info.put("originalVideoUrl", episode.originalVideoUrl);
                    info.put("title", episode.title);
                    episodeArray.put(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            activity.uploadToStorage(dramaArray, episodeArray, new DramaSaveCallback(this));
        } else {
            activity.onReportResult(false, String.format("短剧【%d. %s】没有剧集信息", index, item.title));
        }
    }
}
