/*
 * Shows a full-screen simulated incoming call. It reads the ringtone resource, background
 * drawable, bell and vibration switches, caller name and number from the launching intent, then
 * rings, vibrates and fills the views. Both the hang-up and answer buttons simply close the
 * screen, and the ringing and vibration are stopped in onDestroy.
 */
package app.virtualcall.detail;

import android.content.ContentResolver;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.AttributeSetAnnotation;

import app.core.module.ui.activity.BaseToolbarActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallDetailActivity extends BaseToolbarActivity {

    private ImageView bgView;
    private ImageView hangUpButton;
    private ImageView answerButton;

    private Ringtone ringtone;
    /**
     * These defaults stay in force when the activity has no intent, and they match the fallbacks
     * used when an extra is missing.
     */
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private int styleBgId = R.drawable.pub_call_show_style_01;
    private boolean bellEnabled;
    private boolean vibrationEnabled;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        // Views must be bound before init runs, because init sets the background image on bgView.
        bindViews();
        init();
        bindClickListeners();
    }

    private void init() {
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }

        Uri ringtoneUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + bellResId);
        ringtone = RingtoneManager.getRingtone(this, ringtoneUri);
        if (ringtone != null) {
            // The reflective flag is set on every API level, and from API 28 the public setLooping
            // is also called.
            enableLooping(ringtone);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            // The ringtone is always created and set to loop, but it only plays when the bell
            // switch is on.
            if (bellEnabled) {
                ringtone.play();
            }
        }

        if (vibrationEnabled) {
            // Android vibration patterns alternate wait and on times: wait 1000 ms, buzz 50, pause
            // 50, buzz 100, pause 50. Repeat index 0 restarts from the first element until it is
            // cancelled in stopRinging.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }

        // A missing or empty name extra falls back to the fixed default label.
        setTextView(R.id.tv_name, getStringExtraOrDefault("name", "未知来电"));
        setTextView(R.id.tv_phone_number, getStringExtraOrNull("number"));
        bgView.setImageResource(styleBgId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the repeating vibration and the looping ringtone would outlive the screen.
        stopRinging();
    }

    private void bindViews() {
        bgView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUpClicked);
        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswerClicked);
    }

    private String getStringExtraOrNull(@Nullable String key) {
        return getStringExtraOrDefault(key, null);
    }

    /**
     * Finishing leads to onDestroy, which stops the ringing, so the two buttons need no cleanup of
     * their own.
     */
    private void onHangUpClicked() {
        finish();
    }

    private void onAnswerClicked() {
        finish();
    }

    /**
     * An empty string counts as missing: an extra of "" returns defaultStr, just like an absent
     * key or a null intent.
     */
    private String getStringExtraOrDefault(@Nullable String key, @Nullable String defaultStr) {
        String result;
        if (getIntent() == null) {
            result = defaultStr;
        } else {
            result = getIntent().getStringExtra(key);
        }
        return !TextUtils.isEmpty(result) ? result : defaultStr;
    }

    // Older platforms have no public setLooping, so the private flag is set via reflection
    private void enableLooping(Ringtone ringtone) {
        // If the field is absent or inaccessible, the exception is only printed and the ringtone
        // keeps its default looping state.
        try {
            Field loopingField = Ringtone.class.getDeclaredField("mIsLooping");
            loopingField.setAccessible(true);
            loopingField.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopRinging() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }
}
