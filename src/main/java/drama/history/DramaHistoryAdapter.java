/*
 * Binds DramaHistory rows to grid cells showing cover, title, episode reached and total episodes,
 * and starts playback through DramaManager when a cell is clicked. Callers supply data with
 * setDramas, which copies the entries into the adapter's own list and redraws everything. They set
 * a label with setTitle, whose text is passed along with the clicked drama to playDrama.
 */
package drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import java.util.ArrayList;
import java.util.List;

import drama.DramaManager;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * -----------------------------<br/>
 * 剧集历史记录
 * -----------------------------<br/>
 */
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Set by setTitle; if it is never set, playDrama receives null.
     */
    private String title;
    @Nullable
    private List<DramaHistory> dramas;
    @LayoutRes
    private int layoutId = R.layout.activity_drama_history_2_item;

    public DramaHistoryAdapter() {
    }

    public DramaHistoryAdapter(int id) {
        this.layoutId = id;
    }

    // 列表项点击事件
    private void onDramaClick(@NonNull DramaHistory drama) {
        DramaManager.getInstance().playDrama(drama, title);
    }

    @Override
    public int getItemCount() {
        return null == dramas ? 0 : dramas.size();
    }

    @NonNull
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DramaHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaHistoryHolder holder, int position) {
        // Guards a position past the current list and leaves the cell as it was last bound.
        if (dramas.size() <= position) {
            return;
        }
        DramaHistory drama = dramas.get(position);

        QfqImageUtil.load(holder.coverImage, drama.getCover());
        // The stored index is zero-based, so an index of 4 is shown as episode 5.
        holder.descText.setText(String.format("观看到第%d集", drama.getIndex()+1));
        holder.titleText.setText(drama.getTitle());
        holder.infoText.setText(String.format("%d全集", drama.getTotal()));

        // 列表点击
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Each bind sets a new listener that captures the drama at this position, so a
            // recycled cell plays what it currently shows.
            onDramaClick(drama);
        });
    }

    public void setDramas(List<DramaHistory> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }

        // Clearing before adding makes each call a full replacement; a null or empty argument
        // leaves zero items, and later changes to the caller's list do not reach the adapter.
        this.dramas.clear();

        if (null != dramas && !dramas.isEmpty()) {
            this.dramas.addAll(dramas);
        }

        // Redraws every cell, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView infoText;
        private TextView descText;
        private ImageView coverImage;

        public DramaHistoryHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_drama_title);
            infoText = itemView.findViewById(R.id.tv_drama_info);
            descText = itemView.findViewById(R.id.tv_drama_desc);
            coverImage = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
