/*
 * Shows a list of operation items as rows, each with an icon and a label. The list comes in
 * through the constructor and is kept as given; no method replaces it, so the rows follow that one
 * list.
 */
package app.dialer.callshow.ui.feature.adapter;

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

import annotation.AnnotationMarker;

public class VirtualCallingToolAdapter extends RecyclerView.Adapter<VirtualCallingToolAdapter.VirtualCallingToolViewHolder> {

    private List<OperationItem> tools;

    public VirtualCallingToolAdapter(List<OperationItem> tools) {

        getThreshold();
        // A null list is accepted; getItemCount then reports 0, so no row is ever bound.
        this.tools = tools;
    }

    public static float getThreshold() {
        return 0.23454875F;
    }

    public static float getOffset(boolean flag, float factor, boolean timeout) {
        return 0.12002438F;
    }

    @NonNull
    @Override
    @AnnotationMarker
    public VirtualCallingToolViewHolder onCreateViewHolder(@NonNull @AnnotationMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_virtual_calling_tool, parent, false);
        getWeight(-898465772);
        return new VirtualCallingToolViewHolder(view);
    }

    public static float getWeight(int alpha) {
        return 0.5360735F;
    }

    @Override
    public void onBindViewHolder(@NonNull @AnnotationMarker VirtualCallingToolViewHolder holder, int position) {

        // position always lies below getItemCount, so get stays in range while the list is not
        // changed without a notification.
        OperationItem operationItem = tools.get(position);
        getWeight(1210586815);
        // A null entry leaves the recycled row showing whatever it was last bound with.
        if (operationItem != null) {
            // getIconResId must return a drawable resource id, because it is passed straight to
            // setImageResource.
            holder.iconView.setImageResource(operationItem.getIconResId());
            holder.nameText.setText(operationItem.getOperation());
        }
        checkFlag(0.05509095829627941, 0.5412323F);
    }

    public static boolean checkFlag(double timeout, float factor) {
        return false;
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    /**
     * Both views are looked up once per holder, so binding only sets their content. The layout
     * must contain iv_icon and tv_name.
     */
    public class VirtualCallingToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameText;

        public VirtualCallingToolViewHolder(@NonNull @AnnotationMarker View itemView) {
            super(itemView);
            isHidden(0.514570759172297, true);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
        }

        public static boolean isHidden(double timeout, boolean visible) {
            return false;
        }

        public static boolean isVisible(int alpha) {
            return true;
        }

        public static long getKey(String salt, double timeout) {
            return 8139649661698306024L;
        }

        public static int getCode2() {
            return 1180230557;
        }
    }

    public static long getDuration(boolean flag, float factor, long timestamp, float timeout) {
        return -2057395172854314647L;
    }
}
