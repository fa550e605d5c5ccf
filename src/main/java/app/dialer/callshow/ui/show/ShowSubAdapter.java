/*
 * Binds a list of ShowItem into fixed-height cover cards and opens the detail screen when a card
 * is tapped. onCreateViewHolder stores the parent's context, which every later Glide load and
 * click relies on. A tap sends the whole list, the tapped position, and the label and page values
 * from setLabelInfo to ShowDetailActivity in an argument_bundle extra. Tapping the heart or the
 * count toggles the like in the shared cache and passes the item id to the registered listener. A
 * matching string payload then refreshes only the like icon and count instead of the whole card.
 */
package app.dialer.callshow.ui.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import app.ringtone.ShowItem;

import java.io.Serializable;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import annotation.AnnotationMarker;

import app.cache.DialerCache;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    private Context context;
    private List<ShowItem> items;
    /**
     * Label id and page number default to 1 until setLabelInfo replaces them; they are only
     * forwarded to the detail screen in the click bundle.
     */
    private int labelId = 1;
    private int currentPn = 1;
    private int itemHeight;
    private OnItemRemovedListener listener;
    private int sortMode;

    private RequestOptions requestOptions;

    public ShowSubAdapter(List<ShowItem> items) {
        // Card height keeps a 261:162 ratio on 43.2% of the screen width; for a 1080 px screen,
        // 1080 × 0.432 × 261 / 162 ≈ 751.7, truncated to 751 px by the int cast.
        this.itemHeight = (int) ((ScreenUtils.getScreenWidth() * 0.432f * 261f) / 162f);
        this.items = items;

        // Built once and shared by every bind: covers are decoded at half the screen width by the
        // card height, rounded, given the same drawable for placeholder and error, kept out of the
        // memory cache and set without a transition.
        this.requestOptions = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2.0f), this.itemHeight)
                .transform(new RoundedCorners(8)) // rounded corners, radius 8
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .skipMemoryCache(true)
                .dontAnimate();
    }

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView backgroundImage;
        public ImageView likeIcon; // Like icon
        public TextView titleView; // Title
        public TextView likeCountView; // Like count text
        public Group likeGroup; // Like group

        public ShowSubViewHolder2(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like); // Get like group
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    public void removeItem(ShowItem item, int position) {
        // Toggles the like state in the shared cache, keyed by id and the local-data flag; the
        // adapter's own list is not changed here, so the row's icon and count change only on a
        // later bind.
        DialerCache.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        if (listener != null) {
            listener.onItemRemoved(item.getId()); // Notify listener of the like change
        }
    }

    @NonNull
    @AnnotationMarker
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        // The parent's context is kept for Glide loads and for starting the detail activity, so
        // binds and clicks depend on a holder having been created first.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker ShowSubViewHolder2 holder, int position) {
        ViewGroup.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Set the height of the item view
        params.height = itemHeight;
        // Every card gets the same computed height, whatever height its layout declares.
        holder.itemView.setLayoutParams(params);

        if (items != null) {
            ShowItem show = items.get(position);
            if (show != null) {
                // With no cover URL, the pending Glide request is cleared so a recycled card does
                // not keep the previous item's image.
                if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
                    Glide.with(context).load(show.getDetailcover()).apply(requestOptions)
                            .into(holder.backgroundImage);
                } else {
                    Glide.with(context).clear(holder.backgroundImage);
                }

                // Set title
                if (QfqStringUtil.isStringEmpty(show.getTitle())) {
                    // Empty titles are set explicitly so text left from a recycled card is
                    // cleared.
                    holder.titleView.setText("");
                } else {
                    holder.titleView.setText("" + show.getTitle());
                }

                // Set like count
                if (show.getStar() != null) {
                    // Map large number to "w"
                    holder.likeCountView.setText(ShowDetailAdapter.formatLikeCount(show.getStar().getCount()));
                    // The heart image follows the cached like flag of the star data.
                    if (show.getStar().isIslike()) {
                        // Liked state
                        Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon)
                                .into(holder.likeIcon);
                    } else {
                        // Not liked state
                        Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon)
                                .into(holder.likeIcon);
                    }
                } else {
                    // Without star data, the card shows a count of 0 and the unliked heart.
                    holder.likeCountView.setText("0");
                    // Not liked state
                    Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon)
                            .into(holder.likeIcon);
                }

                // Listeners are reattached on every bind and capture this bind's position and
                // item; the heart and the count both lead to the same like toggle.
                holder.itemView.setOnClickListener(v -> onItemClick(position, v));
                holder.likeIcon.setOnClickListener(v -> onDeleteClick(show, position, v));
                holder.likeCountView.setOnClickListener(v -> onLikeCountClick(show, position, v));
            }
        }

    }

    /**
     * Sets the values sent with each item click, replacing the defaults of 1.
     */
    public void setLabelInfo(int labelId, int currentPn) {
        this.labelId = labelId;
        this.currentPn = currentPn;
    }

    private void onItemClick(int position, View v) {
        Bundle bundle = new Bundle();
        // The whole list, not just the tapped item, is sent, so the detail screen can open at
        // BUNDLE_CURRENT_ITEM_POS within it; the cast needs the list to be Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        Intent intent = new Intent(context, ShowDetailActivity.class);
        // This key matches the extra that ShowDetailActivity reads when it builds its fragment.
        intent.putExtra("argument_bundle", bundle);
        context.startActivity(intent);
    }

    private void onDeleteClick(ShowItem items, int position, View view) {
        removeItem(items, position);
    }

    /**
     * Handle like count click logic.
     * Logic is same as heart icon click.
     */
    private void onLikeCountClick(ShowItem show, int position, View v) {
        // Trigger removeItem logic
        removeItem(show, position);
    }

    public void setOnItemRemovedListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }

    public interface OnItemRemovedListener {
        /**
         * Receives the id of the item whose like was toggled.
         */
        void onItemRemoved(int id);
    }

    // Partial bind: a like-refresh payload only updates the like icon and count
    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker ShowSubViewHolder2 holder, int position, @NonNull @AnnotationMarker List<Object> payloads) {
        // An empty payload list falls back to RecyclerView's default, which runs the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            // If payloads empty, execute full bind
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Process payloads
            for (Object payload : payloads) {
                // Only this exact string payload is handled; a caller gets this partial refresh
                // only by passing the same literal as the change payload, and any other payload
                // leaves the row untouched.
                if (payload instanceof String && ((String) payload).equals("\u70b9\u8d5e\u5237\u65b0")) {
                    // Only update like count text and icon
                    if (items != null) {
                        ShowItem show = items.get(position);
                        // The update is skipped when the item or its star data is null, whereas
                        // the full bind resets such a card to 0 and the unliked heart.
                        if (show != null && show.getStar() != null) {
                            // Update like icon
                            if (show.getStar().isIslike()) {
                                Glide.with(context).load(R.drawable.pub_call_show_love_sel_icon)
                                        .into(holder.likeIcon);
                            } else {
                                Glide.with(context).load(R.drawable.pub_call_show_love_nor_icon)
                                        .into(holder.likeIcon);
                            }
                            // Update like count text
                            holder.likeCountView.setText(ShowDetailAdapter.formatLikeCount(show.getStar().getCount()));
                        }
                    }
                }
            }
        }
    }
}
