/*
 * Shows a fixed list of duration values in a vertical RecyclerView with one row marked as
 * selected, starting from the value passed to showWithDuration. Tapping a row moves the mark
 * through the adapter's OnTimeSelectListener. The confirm button hands the selected row's value to
 * an optional TimeSelectCallback and then dismisses, while the close icon dismisses without
 * calling back. selectedIndex is the state shared between the row listener and the confirm
 * handler.
 */
package app.calling.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import app.ringtone.settings.TimeSelectItem;
import app.dialer.show.ui.callshow.virtualcall.adapter.SettingCallTimeAdapter;
import app.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TimeSelectDialog extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView sureButton;

    private RecyclerView recyclerView;

    private SettingCallTimeAdapter timeAdapter;

    private List<TimeSelectItem> timeItems;

    /**
     * The choices offered, in display order; confirmSelection returns the chosen one unchanged.
     */
    private long[] durations = {0, 30, 60, 300, 600, 1800};

    private long initialDuration = 0;

    private TimeSelectCallback callback;

    private int selectedIndex = 0;

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_time;
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        recyclerView = rootView.findViewById(R.id.rv_time);
        sureButton = rootView.findViewById(R.id.tv_sure);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(sureButton, this::confirmSelection);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The list is reused if it already exists and is rebuilt from durations each time the view
        // is created.
        if (null == timeItems) {
            timeItems = new ArrayList<>();
        }
        timeItems.clear();
        for (int index = 0; index < durations.length; index++) {
            TimeSelectItem item = new TimeSelectItem();
            item.setTime(durations[index]);
            // Matches initialDuration against each value; for example, 60 gives selectedIndex 2.
            // If nothing matches, selectedIndex keeps its current value, which is 0 on a fresh
            // dialog, so the first row is marked.
            if (durations[index] == initialDuration) {
                selectedIndex = index;
            }
            timeItems.add(item);
        }
        if (timeItems.size() > 0 && selectedIndex >= 0 && selectedIndex < timeItems.size()) {
            timeItems.get(selectedIndex).setSelect(true);
        }

        timeAdapter = new SettingCallTimeAdapter(timeItems, getContext(), new SettingCallTimeAdapter.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(int position) {
                // Clears the old row first, then marks the tapped one, notifying both positions
                // with a string payload so the adapter can refresh only those rows.
                timeItems.get(selectedIndex).setSelect(false);
                timeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                selectedIndex = position;
                timeItems.get(selectedIndex).setSelect(true);
                timeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
            }
        });
        recyclerView.setAdapter(timeAdapter);
    }

    private void confirmSelection() {
        // Any exception while reading the row or running the callback is printed, and the dialog
        // is still dismissed.
        try {
            if (null != callback) {
                callback.onTimeSelected(timeItems.get(selectedIndex).getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
    }

    public void setCallback(TimeSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * initialDuration must be set before show, because setupRecycler reads it during
     * onViewCreated.
     */
    public void showWithDuration(FragmentManager manager, String tag, long duration) {
        initialDuration = duration;
        super.show(manager, tag);
    }

    public interface TimeSelectCallback {
        void onTimeSelected(long duration);
    }
}
