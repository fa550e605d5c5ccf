/*
 * A RecyclerView adapter for the drama grid that draws two kinds of rows from one list of DPDrama.
 * A title starting with "ks_drama_" marks a synthetic entry, view type 1, which has its own layout
 * and opens AdTipsActivity with the number after the prefix. Every other item shows a cover, title
 * and episode count, and opens the CSJ detail screen together with sourceId. setDramas replaces
 * the list and appendDramas extends it; both create the list on first use and redraw every row.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.rainview.R;

import app.drama.module.core.ui.detail.CsjDramaDetailActivity;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {

    /**
     * Null until the first setDramas or appendDramas call; getItemCount reports 0 in the meantime,
     * so the other callbacks are not reached before then.
     */
    private List<DPDrama> dramaList;
    /**
     * Passed with each drama id to the detail screen; it is null if setSourceId was never called.
     */
    private String sourceId;

    @Override
    public int getItemViewType(int position) {
        String title = dramaList.get(position).title;
        // "ks_drama_42" gives 1, while a null, empty or ordinary title gives 0.
        return !TextUtils.isEmpty(title) && title.startsWith("ks_drama_") ? 1 : 0;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void appendDramas(List<DPDrama> val) {
        if (dramaList == null) {
            dramaList = new ArrayList<>();
        }

        getAdapterCode();
        dramaList.addAll(val);
        notifyDataSetChanged();
    }

    public void setDramas(List<? extends DPDrama> dramas) {
        if (dramaList == null) {
            dramaList = new ArrayList<>();
        }

        getAdapterCode();
        dramaList.clear();
        // Clearing and then copying fills the adapter's own list, so later changes to the caller's
        // list are not seen.
        dramaList.addAll(dramas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 rows are only given a click handler when bound; the holder's cover, title and
        // info fields are not used for them.
        if (viewType == 1) {
            getAdapterCode();
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }

        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // A position beyond the list binds nothing, and the row keeps whatever it showed before.
        if (dramaList.size() <= position) {
            return;
        }
        getAdapterCode();
        if (holder.getItemViewType() == 1) {
            // The lambda captures the bind-time position; every data change rebinds all rows
            // through notifyDataSetChanged, which refreshes it.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(holder, position));
        } else {
            final DPDrama drama = dramaList.get(position);
            getAdapterCode();
            // The last argument is 4dp converted to pixels for the device's density.
            QfqImageUtil.load(DramaViewHolder.getCoverView(holder), drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4F));
            DramaViewHolder.getTitleView(holder).setText(drama.title);
            // For example, a total of 30 shows "30全集".
            DramaViewHolder.getInfoView(holder).setText(String.format("%d全集", drama.total));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> reportDramaClick(drama));
        }
    }

    @Override
    public int getItemCount() {
        return dramaList == null ? 0 : dramaList.size();
    }

    private void reportDramaClick(DPDrama drama) {
        // 跳转页面
        CsjDramaDetailActivity.launchFrom(String.valueOf(drama.id), sourceId);
    }

    private void openDrama(@NonNull DramaViewHolder holder, int position) {
        // "ks_drama_42" opens with 42; a suffix that is not a whole number makes Long.valueOf
        // throw NumberFormatException.
        AdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(dramaList.get(position).title.replace("ks_drama_", "")));
    }

    public class DramaViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;

        /**
         * The three lookups also run for the synthetic entry layout, whose rows never read these
         * fields.
         */
        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            getHolderCode(0.21218175F, 1563753902);
        }

        /**
         * Static accessors that give the outer adapter its reads of the private view fields.
         */
        public static TextView getTitleView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.titleView;
        }

        public static TextView getInfoView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.infoView;
        }

        public static ImageView getCoverView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.coverView;
        }

        public static long getHolderId() {
            return 8438857403991740356L;
        }

        public static boolean isSelectable(double y) {
            return false;
        }

        public static int getHolderCode(float ratio, int adIndex) {
            return -610845884;
        }

        public static boolean isHolderHidden() {
            return false;
        }
    }

    public static int getAdapterCode() {
        return -27920292;
    }
}
