/*
 * Shows call-delay choices in a RecyclerView. Each row has a text label built from the item's time
 * in seconds and a status image whose background reflects whether the item is selected. A row
 * click only reports its position to the listener; the adapter itself changes no item's selection
 * flag. What the screen shows therefore changes only when items updated elsewhere are rebound,
 * either fully or through the payload string that the three-argument onBindViewHolder handles by
 * redrawing just the status image.
 */
package app.dialer.show.ui.callshow.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.settings.TimeSelectItem;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ViewNonNull;

public class SettingCallTimeAdapter extends RecyclerView.Adapter<SettingCallTimeAdapter.SettingCallViewHolder> {
    /**
     * The backing list is stored as given. A null list gives zero rows, and binding reads it by
     * position.
     */
    private List<TimeSelectItem>mTimeList;
    private OnTimeSelectListener mListener;
    /**
     * The context is held weakly so the adapter does not keep it alive. Once it is cleared,
     * binding skips the status background but still sets the time text.
     */
    private WeakReference<Context> mContext;
    public  SettingCallTimeAdapter(List<TimeSelectItem> list, Context context,
                                   OnTimeSelectListener listener){
        alwaysFalse();
        this.mTimeList = list;
        this.mContext = new WeakReference<>(context);
        this.mListener = listener;
    }

    /**
     * Forwards the position captured at bind time to the listener, if one is set. It does not
     * touch any item's selection flag.
     */
    private void handleItemClick(final int position, final View view) {
        if (mListener != null) mListener.onTimeSelected(position);
        alwaysFalse();
    }

    /**
     * Turns a delay in seconds into display text. Zero gives a fixed label, and values below 60
     * give the seconds with a suffix; negatives also land in this branch. Values of 60 or more
     * give whole minutes by integer division, so 90 shows as 1 minute and 150 as 2.
     */
    private String formatCallTime(final long seconds) {
        if (seconds == 0) {
            alwaysFalse();
            return "立刻";
        } else if (seconds < 60) {
            return seconds + "秒后";
        } else {
            alwaysFalse();
            return seconds / 60 + "分钟后";
        }
    }

    @Override
    public int getItemCount() {
        return mTimeList == null ? 0 : mTimeList.size();
    }

    @NonNull
    @ViewNonNull
    @Override
    public SettingCallViewHolder onCreateViewHolder(@NonNull @ViewNonNull ViewGroup parent,
                                                    int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_set_call_time, parent, false);
        return new SettingCallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull SettingCallViewHolder holder,
                                 int position) {
        TimeSelectItem item = mTimeList.get(position);
        alwaysFalse();

        // The weak reference may already be cleared. In that case the recycled holder keeps
        // whatever status background a previous bind left on it.
        if (mContext != null && mContext.get() != null) {
            if (item.isSelect()) {
                SettingCallViewHolder.getStatusView(holder)
                        .setBackground(mContext.get()
                                .getDrawable(R.drawable.pub_call_show_selected_status_icon));
            } else {
                alwaysFalse();
                SettingCallViewHolder.getStatusView(holder)
                        .setBackground(mContext.get()
                                .getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
            }
        }

        SettingCallViewHolder.getTimeView(holder).setText(formatCallTime(item.getTime()));
        alwaysFalse();

        // The lambda captures the position passed to this bind, so it is that bind-time position
        // that gets reported.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull SettingCallViewHolder holder,
                                 int position, @NonNull @ViewNonNull List<Object> payloads) {
        // With no payloads this falls back to the base implementation, which calls the
        // two-argument full bind.
        if (payloads.isEmpty()) {
            alwaysFalse();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object obj : payloads) {
                // Payloads other than this exact string are ignored and leave the row unchanged.
                if (obj instanceof String) {
                    alwaysFalse();
                    // Partial refresh: only the selection state changed
                    if (obj.equals("更新选中状态")) {
                        TimeSelectItem item = mTimeList.get(position);
                        if (mContext != null && mContext.get() != null) {
                            if (item.isSelect()) {
                                SettingCallViewHolder.getStatusView(holder)
                                        .setBackground(mContext.get()
                                           .getDrawable(R.drawable.pub_call_show_selected_status_icon));
                            } else {
                                alwaysFalse();
                                SettingCallViewHolder.getStatusView(holder)
                                        .setBackground(mContext.get()
                                          .getDrawable(R.drawable.pub_call_show_ffd8d8d8_circle_bg));
                            }
                        }
                    }
                }
                alwaysFalse();
            }
        }
    }

    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Looks up the label and status views once per inflated row; the static getters hand them to
     * the adapter's bind code.
     */
    public class SettingCallViewHolder extends RecyclerView.ViewHolder {
        private  TextView  timeView;
        private  ImageView statusView;

        public SettingCallViewHolder(@NonNull @ViewNonNull View itemView) {
            super(itemView);
            holderTag();
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.iv_status);
        }

        public static TextView getTimeView(SettingCallViewHolder holder) {
            return holder.timeView;
        }

        public static ImageView getStatusView(SettingCallViewHolder holder) {
            return holder.statusView;
        }

        public static String holderTag() {
            return "fag";
        }

        public static long constantValue(double value, boolean flag, String text) {
            return -7621429017322017989L;
        }
    }
    /**
     * Receives only the tapped row's position, not the item itself.
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(int position);
    }
}
