/*
 * Offers five start-delay options in a vertical list and returns the chosen one to the caller. The
 * preselected row comes from the "startTimePosition" extra. StartTimeAdapter reports a tap through
 * a callback carrying the position and value, and returnResult sends both back with result code
 * 2001 before closing the screen.
 */
package app.virtualcall.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.ringtone.settings.TimerOption;
import callshow.popup.decor.LinearSpacingDecoration;
import app.dialer.show.ui.callshow.virtualcall.adapter.StartTimeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualStartTimeActivity extends BaseToolbarActivity {

    private ImageView backButton;

    private int selectedPosition = 0;

    /**
     * Delay values in list order; the callback and the "contentSeconds" extra treat them as
     * seconds, so choosing position 2 returns 20.
     */
    private int[] startTimes = {5, 10, 20, 30, 40};

    private StartTimeAdapter adapter;

    private List<TimerOption> startTimeItems;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        if (getIntent() != null) {
            selectedPosition = getIntent().getIntExtra("startTimePosition", 0);
        }
        if (startTimeItems == null) {
            startTimeItems = new ArrayList<>();
        }

        if (startTimes != null) {
            for (int i = 0; i < startTimes.length; i++) {
                // Only the row at the passed position is flagged; a position outside 0 to 4 leaves
                // every row unflagged.
                if (selectedPosition == i) {
                    startTimeItems.add(new TimerOption(startTimes[i], true));
                } else {
                    startTimeItems.add(new TimerOption(startTimes[i], false));
                }
            }
        }

        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        // The callback goes straight to returnResult, so tapping a row both delivers the result
        // and finishes the activity.
        adapter = new StartTimeAdapter(startTimeItems, activityRef.get(), selectedPosition, (position, secons) -> {
            returnResult(position, secons);
        });
        recyclerView.setAdapter(adapter);
    }

    private void onBackClick() {
        finish();
    }

    private void returnResult(int callbackPosition, int contentSeconds) {
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", callbackPosition);
        intent.putExtra("contentSeconds", contentSeconds);
        // The caller receives the chosen index as "callbackPosition" and the delay as
        // "contentSeconds".
        setResult(2001, intent);
        finish();
    }

}
