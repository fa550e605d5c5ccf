package app.ad.callback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ad.AdCallbacks;
import app.drama.mission.DailyMissionAdapter;
import app.drama.model.MissionItem;

/**
 * The reward ad of a daily mission's row: once it has played (or failed), the adapter hears of it.
 */
public class ViewNonNull implements AdCallbacks.VideoAdCallback {
    private final DailyMissionAdapter adapter;
    private final BaseViewHolder holder;
    private final MissionItem item;

    public ViewNonNull(DailyMissionAdapter adapter, BaseViewHolder holder, MissionItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        adapter.dispatchVideoPlayed(holder, item, isVideoAd, videoId);
    }

    @Override
    public void onVideoShow(String traceId) {
    }
}
