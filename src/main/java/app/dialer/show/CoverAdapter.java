/*
 * Shows a list of ShowItem entries as rounded cover images, loading each item's detail cover with
 * Glide or clearing a recycled image when it has none. Tapping a cover starts ShowDetailActivity
 * with the whole list and the tapped position packed into one bundle. The adapter keeps the list
 * reference it was built with rather than a copy, and getItemCount treats a null list as empty.
 */
package app.dialer.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ringtone.ShowItem;
import app.dialer.popup.RoundImageView;
import app.dialer.callshow.ui.show.ShowDetailActivity;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.Glide;

import annotation.AnnotationMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.ViewHolder> {
    /**
     * The constructor's list, held by reference. When it is null the count is zero, so
     * onBindViewHolder never runs.
     */
    private List<ShowItem> items;

    public CoverAdapter(List<ShowItem> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        List<ShowItem> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    @NonNull
    @AnnotationMarker
    public ViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_call_show_item_dialer_cover_verify_v5, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker ViewHolder viewHolder, int i) {
        ShowItem showItem = this.items.get(i);
        // An empty cover URL skips loading and clears the recycled image.
        if (!StringUtils.isEmpty(showItem.getDetailcover())) {
            Glide.with(viewHolder.coverImage.getContext()).load(showItem.getDetailcover()).into(viewHolder.coverImage);
        } else {
            Glide.with(viewHolder.coverImage.getContext()).clear(viewHolder.coverImage);
        }
        // The listener captures the holder, not i, so openDetail reads the holder's adapter
        // position when the tap happens rather than the position it was bound at.
        QfqFunctionUtil.setClickEvent(viewHolder.coverImage, () -> openDetail(viewHolder));
    }

    private void openDetail(ViewHolder viewHolder) {
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to implement Serializable, as ArrayList does.
        // Otherwise the tap throws ClassCastException here.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) this.items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", viewHolder.getAdapterPosition());
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putInt("DIALER_SHOW_TYPE", 8);
        // Only the single "argument_bundle" extra is set, and the activity is started from the
        // image view's context.
        viewHolder.coverImage.getContext().startActivity(new Intent(viewHolder.coverImage.getContext(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once from iv_cover; it is both the Glide target and the click target.
         */
        private RoundImageView coverImage;

        public ViewHolder(@NonNull @AnnotationMarker View view) {
            super(view);
            coverImage = view.findViewById(R.id.iv_cover);
        }
    }
}
