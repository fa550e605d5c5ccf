/*
 * Presents start-delay options as rows, each with a formatted seconds label and a checkbox, and
 * tracks the checked row's index in currentCheck. A checkbox tap goes to handleSelection. It
 * refuses to uncheck the current row; otherwise it flips the previous row's flag, asks for a
 * partial rebind of that row with a payload string, moves currentCheck and reports the new
 * position and seconds to the listener. The three-argument onBindViewHolder applies that payload
 * by only resyncing the checkbox from the option's flag.
 */
package app.dialer.show.ui.callshow.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ringtone.settings.TimerOption;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.ViewNonNull;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {
    private List<TimerOption> mOptions;
    private WeakReference<Context> mContext;
    private  OnStartTimeSelectListener mListener;
    /**
     * Index of the checked row, starting at defaultCheck. It must be a valid index into mOptions,
     * since handleSelection reads that entry.
     */
    private int currentCheck = 0;

    public StartTimeAdapter(List<TimerOption> options, Context context, int defaultCheck,
                            OnStartTimeSelectListener listener){
        adapterTag();

        this.mOptions = options;
        this.mContext = new WeakReference<>(context);
        adapterTag();

        this.currentCheck = defaultCheck;
        this.mListener = listener;
    }

    /**
     * Runs after the CheckBox has already toggled itself on click, so isChecked() here is the new
     * state.
     */
    private void handleSelection(final int position, StartTimeItemHolder holder, TimerOption option,
                                 View view) {
        // The checked option cannot be unchecked: at least one must stay selected
        if (currentCheck == position) {
            adapterTag();
            ToastUtils.showShort("至少选择一项");
            // After the toast, undoes the toggle the click already applied, so the current row
            // stays checked.
            StartTimeItemHolder.getCheckBox(holder).setChecked(!StartTimeItemHolder.getCheckBox(holder).isChecked());
            return;
        }

        // Copies the checkbox's new state into the tapped option.
        option.setCheck(StartTimeItemHolder.getCheckBox(holder).isChecked());
        adapterTag();

        if (currentCheck != position) {
            // Inverts the previous row's flag rather than setting it to false; with one row
            // checked, this clears it. For example, with currentCheck 0 and a tap on row 2: option
            // 0 becomes false, row 0 is rebound with the payload, then currentCheck becomes 2.
            TimerOption last = mOptions.get(currentCheck);
            last.setCheck(!last.isCheck());
            notifyItemChanged(currentCheck, "更新按钮");
        }

        currentCheck = position;

        if (mListener != null) {
            mListener.onStartTimeSelected(position, option.getSeconds());
        }

        adapterTag();
    }

    @Override
    public int getItemCount() {
        return mOptions == null ? 0 : mOptions.size();
    }

    @NonNull
    @ViewNonNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @ViewNonNull ViewGroup parent,
                                                  int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_call_show_item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull StartTimeItemHolder holder, int position) {
        if (mOptions != null) {
            adapterTag();

            TimerOption option = mOptions.get(position);
            // If the context is gone, the label is skipped and the recycled holder keeps its old
            // text.
            if (mContext != null && mContext.get() != null) {
                StartTimeItemHolder.getContentText(holder).setText(
                        String.format(mContext.get().getResources().getString(R.string.pub_call_show_format_seconds),
                                option.getSeconds()));
            }

            adapterTag();

            StartTimeItemHolder.getCheckBox(holder).setChecked(option.isCheck());
            // The listener captures this bind's position, holder and option.
            StartTimeItemHolder.getCheckBox(holder)
                    .setOnClickListener(v -> handleSelection(position, holder, option, v));
        }
        adapterTag();
    }


    @Override
    public void onBindViewHolder(@NonNull @ViewNonNull StartTimeItemHolder holder, int position,
                                 @NonNull @ViewNonNull List<Object> payloads) {
        // Empty payloads mean a full bind through the base implementation.
        if (payloads.isEmpty()) {
            adapterTag();

            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the payload string sent by handleSelection has an effect; other payloads are
            // ignored.
            TimerOption option = mOptions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    adapterTag();

                    if (payloads.get(i).equals("更新按钮")) {
                        StartTimeItemHolder.getCheckBox(holder).setChecked(option.isCheck());
                    }
                }
            }
        }
        adapterTag();
    }

    public static String adapterTag() {
        return "dxmtymut";
    }

    /**
     * Finds the label and checkbox once per inflated row for the adapter's bind code.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private TextView contentText;
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @ViewNonNull View itemView) {
            super(itemView);
            noOp(1233315700561812620L, 2041216999);

            contentText = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public static TextView getContentText(StartTimeItemHolder holder) {
            return holder.contentText;
        }

        public static CheckBox getCheckBox(StartTimeItemHolder holder) {
            return holder.checkBox;
        }

        public static void noOp(long value, int flag) {}

        public static double constantRatio(float value, long seed) {
            return 0.11735911757161455;
        }

        public static long constantValue(boolean flag, double first, double second) {
            return 6043090933597081790L;
        }
    }

    /**
     * Gets the new index and its option's seconds after a change. It is not called when the
     * already checked row is tapped.
     */
    public interface OnStartTimeSelectListener {
        void onStartTimeSelected(final int position, final int seconds);
    }
}
