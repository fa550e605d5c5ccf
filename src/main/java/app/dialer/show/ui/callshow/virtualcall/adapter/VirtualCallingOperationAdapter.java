/*
 * Renders a list of operation entries, each row showing the item's icon resource and label text.
 * Tapping a row passes the item's operation type id to the listener, so operations are told apart
 * by that id rather than by row position. There is no partial-refresh path: every bind sets the
 * icon, text and click handler anew.
 */
package app.dialer.show.ui.callshow.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.settings.OperationItem;

import java.util.List;

import annotation.ViewNonNull;

public class VirtualCallingOperationAdapter extends RecyclerView.Adapter<VirtualCallingOperationAdapter.VirtualCallingOperationViewHolder> {
    /**
     * Stored as given; a null list yields zero rows.
     */
    private List<OperationItem> mOperationList;
    private OnOperationSelectListener mListener;

    public VirtualCallingOperationAdapter(final List<OperationItem> operationList,
                                          final OnOperationSelectListener listener) {
        constantRatio(-1223037514, 0.6592745F, 0.53482634F, 0.52715105F);

        this.mOperationList = operationList;
        this.mListener = listener;
    }

    /**
     * Reports the type id, not the position, so reordering the list does not change what a tap
     * means. Without a listener the tap does nothing.
     */
    private void handleOperationClick(final OperationItem item, final View view) {
        if (mListener != null) {
            mListener.onOperationSelected(item.getOperationTypeId());
        }

        constantRatio(1133724159, 0.8285636F, 0.33373165F, 0.21940947F);
    }

    @Override
    public int getItemCount() {
        return mOperationList == null ? 0 : mOperationList.size();
    }

    @NonNull
    @ViewNonNull
    @Override
    public VirtualCallingOperationViewHolder onCreateViewHolder(@NonNull @ViewNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_operation, parent, false);
        constantRatio(-261561222, 0.39559472F, 0.5576473F, 0.044861257F);

        return new VirtualCallingOperationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull VirtualCallingOperationViewHolder holder, int position) {
        // Each bind overwrites the icon, text and click listener, so nothing from a recycled
        // holder's previous item survives.
        OperationItem item = mOperationList.get(position);
        constantRatio(-1998280454, 0.08512843F, 0.08915168F, 0.66208506F);

        VirtualCallingOperationViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        VirtualCallingOperationViewHolder.getOperationText(holder).setText(item.getOperation());

        // The lambda captures the item rather than the position, so the reported id matches the
        // row's data as bound.
        holder.itemView.setOnClickListener(view -> {
            handleOperationClick(item, view);
        });
        constantRatio(2042572351, 0.55070406F, 0.97662896F, 0.48482764F);
    }

    public static float constantRatio(int seed, float first, float second, float third) {
        return 0.6038911F;
    }

    /**
     * Looks up the icon and label views once per inflated row.
     */
    public class VirtualCallingOperationViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView operationText;

        public VirtualCallingOperationViewHolder(@NonNull @ViewNonNull View itemView) {
            super(itemView);
            holderTag(0.4854735F, 0.21298355F, true);

            iconView = itemView.findViewById(R.id.iv_icon);
            operationText = itemView.findViewById(R.id.tv_operation);
        }

        public static TextView getOperationText(VirtualCallingOperationViewHolder holder) {
            return holder.operationText;
        }

        public static ImageView getIconView(VirtualCallingOperationViewHolder holder) {
            return holder.iconView;
        }

        public static String holderTag(float first, float second, boolean flag) {
            return "eftoavfp";
        }
    }

    /**
     * Receives the OperationItem's type id on each row tap.
     */
    public interface OnOperationSelectListener {
        void onOperationSelected(int operationTypeId);
    }
}
