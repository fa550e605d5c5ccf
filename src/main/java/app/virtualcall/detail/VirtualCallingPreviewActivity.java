/*
 * Shows a simulated incoming-call screen in one of two modes chosen by launch extras: preview,
 * where answering and the first hang-up button do nothing, and live, where the phone vibrates and
 * rings until the call is answered or the screen closes. launch packs the mode and call data into
 * the intent, and onContentReady reads them back. findViews, bindEvents and init must then run in
 * that order, because the later steps use the views and the ConstraintSet cloned from the root
 * layout. Answering swaps the two call layouts through that ConstraintSet, stops the alert and
 * starts a one-second timer that reposts itself.
 */
package app.virtualcall.detail;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.ringtone.settings.OperationItem;
import app.ringtone.settings.VirtualData;
import callshow.popup.decor.GridEdgeSpacingDecoration;
import app.dialer.callshow.ui.feature.adapter.VirtualCallingToolAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 启动模式：预览和非预览
 */
public class VirtualCallingPreviewActivity extends BaseToolbarActivity {

    /**
     * Call details read from the "data" extra; when null the name, number and location texts are
     * not set and no vibration or ring starts.
     */
    private VirtualData callInfo;

    /**
     * Stays true when the "isPreview" extra is absent, so a plain launch opens in preview mode.
     */
    private boolean isPreview = true;

    private ImageView backButton, hangUp2Button, hangUpButton, answerButton;

    private TextView timeText, locationText, phoneText, nameText;

    private ConstraintLayout preview1Layout, preview2Layout, rootLayout;

    private RecyclerView toolList;

    private ConstraintSet constraintSet;

    private List<OperationItem> tools;

    /**
     * Parallel to toolLabels by index: init loops over toolIcons.length and reads toolLabels[i],
     * so both arrays must keep the same length and order.
     */
    private int[] toolIcons = {
            R.drawable.pub_call_show_record_icon,
            R.drawable.pub_call_show_pause_icon,
            R.drawable.pub_call_show_add_call_icon,
            R.drawable.pub_call_show_memo_icon,
            R.drawable.pub_call_show_mute_icon,
            R.drawable.pub_call_show_contacts_icon_2
    };

    private int[] toolLabels = {
            R.string.pub_call_show_record,
            R.string.pub_call_show_wait,
            R.string.pub_call_show_add_call,
            R.string.pub_call_show_memo,
            R.string.pub_call_show_mute,
            R.string.pub_call_show_contacts
    };

    private void init() {
        // The back button shows only in preview mode; in live mode the screen is left through the
        // hang-up controls.
        constraintSet.setVisibility(backButton.getId(), isPreview ? ConstraintSet.VISIBLE : ConstraintSet.INVISIBLE);
        constraintSet.applyTo(rootLayout);

        if (callInfo != null) {
            locationText.setText(callInfo.getLocation());
            nameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
        }
        if (tools == null) {
            tools = new ArrayList<>();
        }
        tools.clear();
        // Each tool gets its array index as id, so the six items fill two rows of the three-column
        // grid set up below.
        for (int i = 0; i < toolIcons.length; i++) {
            OperationItem operationItem = new OperationItem(toolIcons[i], getString(toolLabels[i]), i);
            tools.add(operationItem);
        }
        toolList.setLayoutManager(new GridLayoutManager(this, 3));
        toolList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(28), 3, false));
        toolList.setAdapter(new VirtualCallingToolAdapter(tools));

        // Preview mode returns here, so vibration and ringing only ever start in live mode.
        if (isPreview)
            return;

        if (callInfo != null) {
            if (callInfo.isOpenVibrate()) {
                // Repeat index 0 replays the 500 ms pattern from its start until
                // VibrateUtils.cancel runs in stopRingAndVibrate.
                VibrateUtils.vibrate(new long[]{500, 500, 500}, 0);
            }
            if (callInfo.isOpenBell()) {
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) {
                    // Ringtone has no public setLooping below API 28, so the private flag is set
                    // by reflection first; on API 28 and above the public setter and full volume
                    // are applied as well.
                    forceLooping(ringtone);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setLooping(true);
                        ringtone.setVolume(1.0f);
                    }
                    ringtone.play();
                }
            }
        }
    }

    private void closeActivity() {
        finish();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());

        QfqFunctionUtil.setClickEvent(hangUp2Button, () -> dismissPreview());

        QfqFunctionUtil.setClickEvent(hangUpButton, () -> hangUp());

        QfqFunctionUtil.setClickEvent(answerButton, () -> answerCall());
    }

    /**
     * In preview mode this button does nothing, leaving the back button and the second hang-up
     * button as the ways out.
     */
    private void hangUp() {
        if (isPreview)
            return;
        finish();
    }

    private void answerCall() {
        if (isPreview)
            return;

        // Shows the timer, hides the ringing layout and shows the in-call layout in a single
        // applyTo on the shared ConstraintSet.
        constraintSet.setVisibility(timeText.getId(), ConstraintSet.VISIBLE);
        constraintSet.setVisibility(preview1Layout.getId(), ConstraintSet.INVISIBLE);
        constraintSet.setVisibility(preview2Layout.getId(), ConstraintSet.VISIBLE);
        constraintSet.applyTo(rootLayout);
        // Stops the alert before timing starts; onDestroy calls the same method again, which then
        // only repeats the vibration cancel because ringtone is already null.
        stopRingAndVibrate();
        handler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Seconds since answering; each timer tick displays it and then advances it by one.
     */
    private long elapsedSeconds = 0;
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Post-increment shows the old count, so the first display one second after answering
            // reads 00:00 and the next 00:01; each tick then schedules the following one.
            ThreadUtils.runOnUiThread(() -> {
                String duration = formatDuration(elapsedSeconds++);
                timeText.setText(duration);
                handler.postDelayed(timerRunnable, 1000); // 1秒后再执行
            });
        }
    };

    /**
     * Builds zero-padded mm:ss with unbounded minutes: 75 gives 01:15, 605 gives 10:05, 3600 gives
     * 60:00, and any negative input gives 00:00.
     */
    private String formatDuration(long seconds) {
        StringBuilder builder = new StringBuilder();
        if (seconds < 0) {
            builder.append("00:00");
        } else {
            long sec = seconds % 60;
            long min = seconds / 60;
            if (min < 10) {
                builder.append("0");
            }
            builder.append(min + ":");
            if (sec < 10) {
                builder.append("0");
            }
            builder.append(sec);
        }
        return builder.toString();
    }

    private void dismissPreview() {
        finish();
    }

    /**
     * A null context starts nothing; otherwise the mode and data travel as the "isPreview" and
     * "data" extras that onContentReady reads back.
     */
    public static void launch(Context context, boolean isPreview, VirtualData callInfo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VirtualCallingPreviewActivity.class);
        intent.putExtra("isPreview", isPreview);
        intent.putExtra("data", callInfo);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingAndVibrate();
    }


    private Ringtone ringtone;

    /**
     * Safe to repeat: ringtone is cleared after stopping, so a later call only cancels vibration
     * again.
     */
    private void stopRingAndVibrate() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * 强制设置Ringtone的循环状态为true
     *
     * @param ringtone 目标Ringtone对象
     */
    private void forceLooping(Ringtone ringtone) {
        // If the field is missing or inaccessible the exception is printed and playback continues
        // without this flag, relying on the API 28 setter where available.
        try {
            // 获取私有字段mIsLooping
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            // 设置可访问
            field.setAccessible(true);
            // 直接修改字段值
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);

        timeText = findViewById(R.id.tv_time);
        locationText = findViewById(R.id.tv_location);
        phoneText = findViewById(R.id.tv_phone_number);
        nameText = findViewById(R.id.tv_name);

        preview1Layout = findViewById(R.id.cl_preview1);
        preview2Layout = findViewById(R.id.cl_preview2);

        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
        hangUp2Button = findViewById(R.id.iv_hang_up2);

        toolList = findViewById(R.id.rv_tool);
        // Cloned from rootLayout so init and answerCall can change visibilities and re-apply them
        // to the same root.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_preview;
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before findViews and init, since init branches on this flag and on callInfo.
            isPreview = getIntent().getBooleanExtra("isPreview", true);
            callInfo = (VirtualData) getIntent().getSerializableExtra("data");
        }
        findViews();
        bindEvents();
        init();

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

}
