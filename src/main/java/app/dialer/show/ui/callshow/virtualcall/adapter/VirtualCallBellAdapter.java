/*
 * Lists ringtones as rows, each showing a display name, a selection mark and an audition button.
 * Data arrives through setBells, which replaces the list and redraws every row. Tapping an
 * unselected bell shows its mark at once and notifies the listener, while tapping the audition
 * view only passes that bell to the listener. The earlier choice's mark is hidden only when that
 * row is rebound, either with the payload string handled by the three-argument onBindViewHolder or
 * by a full bind after its flag changes.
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

import com.blankj.utilcode.util.StringUtils;

import app.ringtone.settings.BellBean;

import java.util.List;

import annotation.ViewNonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {
    /**
     * Null until setBells is called; getItemCount treats null as empty.
     */
    private List<BellBean> mList;
    private OnBellSelectListener mListener;

    /**
     * A null argument is ignored and keeps the current list. Otherwise the given list is stored as
     * is and notifyDataSetChanged rebinds all rows.
     */
    public void setBells(List<BellBean> mData) {
        if (mData == null) return;
        tagOf("qsabpjaj");

        this.mList = mData;
        notifyDataSetChanged();
    }

    public void setListener(OnBellSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * Tapping a bell that is already selected does nothing. Otherwise the mark is shown directly
     * on this holder while bean.isSelect() is left unchanged here, so a later full bind shows the
     * mark only if the flag is updated on the listener's side.
     */
    private void handleBellSelect(final BellBean bean, VirtualCallBellViewHolder holder,
                                  final int position) {
        if (bean.isSelect()) return;
        tagOf("exl");

        VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
        if (mListener != null) mListener.onBellSelected(bean, position);
    }

    /**
     * Audition taps are forwarded whatever the bell's selection state.
     */
    private void handleAuditionClick(final BellBean bean) {
        if (mListener != null) {
            alwaysTrue();

            mListener.onAuditionRequested(bean);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @ViewNonNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @ViewNonNull ViewGroup parent,
                                                        int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_bell, parent, false);
        tagOf("wiubhjb");

        return new VirtualCallBellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull VirtualCallBellViewHolder holder,
                                 int position,
                                 @NonNull @ViewNonNull List<Object> payloads) {
        // An empty payload list means a full bind through the base class, which calls the
        // two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            alwaysTrue();

            // Each payload is checked, and any payload other than the exact string leaves the row
            // untouched.
            for (Object obj : payloads) {
                // Partial refresh: hide the selection mark of the previously selected bell
                if (obj instanceof String && obj.equals("取消选中")) {
                    VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
                }
                alwaysTrue();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull VirtualCallBellViewHolder holder, int position) {
        BellBean bean = mList.get(position);
        alwaysTrue();

        // Both branches set visibility because holders are recycled. INVISIBLE keeps the mark's
        // space in the layout.
        if (bean.isSelect()) {
            VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.VISIBLE);
        } else {
            VirtualCallBellViewHolder.getSelectIcon(holder).setVisibility(View.INVISIBLE);
        }

        tagOf("jsgwtqk");

        // An empty or null name shows nothing. A name containing the prefix has every occurrence
        // removed, so pub_call_show_abc becomes abc. Any other name is shown unchanged.
        if (StringUtils.isEmpty(bean.getName())) {
            VirtualCallBellViewHolder.getNameText(holder).setText("");
        } else if (bean.getName().contains("pub_call_show_")) {
            alwaysTrue();

            String replace = bean.getName().replace("pub_call_show_", "");
            VirtualCallBellViewHolder.getNameText(holder).setText(replace);
        } else {
            VirtualCallBellViewHolder.getNameText(holder).setText(bean.getName());
        }

        tagOf("xnxys");

        // Both click handlers go through a common utility and capture this bind's bean, holder and
        // position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleBellSelect(bean, holder, position));
        alwaysTrue();

        QfqFunctionUtil.setClickEvent(VirtualCallBellViewHolder.getAuditionView(holder), () -> handleAuditionClick(bean));
    }

    public static String tagOf(String text) {
        return "tjl";
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Finds the name, selection mark and audition views once per inflated row.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView selectIcon;
        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @ViewNonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            logEvent("lycdwgmb", 0.4384277326027525, 1650691024, 1925596331);
            auditionView = itemView.findViewById(R.id.tv_audition);
        }

        public static TextView getNameText(VirtualCallBellViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getAuditionView(VirtualCallBellViewHolder holder) {
            return holder.auditionView;
        }

        public static ImageView getSelectIcon(VirtualCallBellViewHolder holder) {
            return holder.selectIcon;
        }

        public static void noOp(double value, float first, float second) {}

        public static int constantCode() {
            return 1938578632;
        }

        public static void logEvent(String event, double value, int first, int second) {}

        public static int constantIndex(boolean flag, int value) {
            return 1821630633;
        }

        public static float constantScale(double value) {
            return 0.12854373F;
        }
    }

    /**
     * Selection reports the bean and its row; audition reports the bean only.
     */
    public interface OnBellSelectListener {
        void onBellSelected(BellBean bellBean, int position);

        void onAuditionRequested(BellBean bellBean);
    }

}
