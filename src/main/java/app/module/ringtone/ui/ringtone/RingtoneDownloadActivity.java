/*
 * Downloads a ringtone from the "url" extra to an .aac file on external storage named after the
 * "name" extra, asks for the write-settings permission and then sets the file as the ringtone. The
 * back key is blocked in both onBackPressed and onKeyDown, so the screen closes only through
 * finish(): after a failed download, after a denied permission, or 500 ms after the result screen
 * opens.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.module.ringtone.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.util.helpers.ResultCallback;

import annotation.AttributeSetAnnotation;

import app.ringtone3.RingtoneDownloader;
import app.ringtone3.RingtoneSetter;

/**
 * 铃声设置弹框
 */
public class RingtoneDownloadActivity extends BaseToolbarActivity {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        //禁止返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁止返回键
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        // Example: name "abc" gives <external root>/Download/<package>/ring/abc.aac; a null name
        // gives "null.aac" through String.format.
        String path = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName(),
                getIntent().getStringExtra("name"));
        RingtoneDownloader ringtoneDownloader = new RingtoneDownloader();
        ringtoneDownloader.fetchRingtone(activityRef.get(), getIntent().getStringExtra("url"), path, new ResultCallback() {
            @Override
            public void onSuccess(String path) {
                //开始设置权限
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A return value of 0 counts as success and any other value as failure; no
                        // reason text is passed, so the result screen shows none.
                        boolean setSuccess = RingtoneSetter.setRingtone(activityRef.get(), path) == 0;
                        RingtoneResultActivity.start(activityRef.get(), setSuccess, null);
                        // This screen closes 500 ms after the result screen is launched.
                        ThreadUtils.runOnUiThreadDelayed(() -> finish(), 500);
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                finish();
            }
        });
    }
}
