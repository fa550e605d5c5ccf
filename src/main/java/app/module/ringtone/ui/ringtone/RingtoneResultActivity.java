/*
 * Shows the result of setting a ringtone: a success or failure image, a title, an optional reason
 * line, an OK button that finishes, and a feed ad whose placement id depends on the result. The
 * back key is ignored both in onBackPressed and in onKeyDown, so the OK button is the only way to
 * close it.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.ringtone.R;

import app.ad.view.feed.FeedView;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声设置结果通知弹框
 */
public class RingtoneResultActivity extends BaseToolbarActivity {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    /**
     * @param success 是否设置成功
     * @param error 错误原因
     */
    public static void start(Context context, boolean success, String error) {
        Intent intent = new Intent(context, RingtoneResultActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("success", success);
        // The reason extra is added only when it is non-empty, so for null or "" the reason line
        // stays hidden.
        if(!TextUtils.isEmpty(error)) {
            intent.putExtra("reason", error);
        }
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
        // A missing extra defaults to false and shows the failure state.
        boolean success = getIntent().getBooleanExtra("success",false);
        // The rotating image is shown only for success and removed from layout otherwise.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView)findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        setTextView(R.id.tv01,success ? "铃声设置成功！" : "铃声设置失败");
        String error = getIntent().getStringExtra("reason");
        if(!TextUtils.isEmpty(error)) {
            setTextView(R.id.tv_error,error).setVisibility(View.VISIBLE);
        }
        Button btn01 = findViewById(R.id.btn01);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, () -> finishSelf());
        ((FeedView)findViewById(R.id.feed_view)).loadFeed(success ? "dialer_settingringsucceed_feed":"dialer_settingringundone_feed");
    }

    private void finishSelf(){
        finish();
    }
}
