/*
 * Shows a guide screen asking the user to find this app's entry and allow notification access. It
 * has a rounded card and a close button that finishes the screen, and its views are wired when
 * onContentReady calls initViews.
 */
package app.ui.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import app.core.module.ui.activity.BaseToolbarActivity;

import widgets.library.core.custom.view.layout.widget.RoundLinearLayout;

import annotation.AttributeSetAnnotation;

/**
 * 通知使用权引导弹窗，布局 {@link R.layout#pub_call_show_layout_noti_pop}
 */
public class NotiPopActivity extends BaseToolbarActivity {
    private Button closeButton;
    private RoundLinearLayout roundLayout;

    // 处理关闭按钮的点击事件
    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    public void initViews() {
        roundLayout = findViewById(R.id.roundLl);
        // The radius is given as 18 dp and converted to pixels for the device density.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18f));
        closeButton = findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        // The name comes from the app_name resource, so the message follows whatever that string
        // holds.
        setTextView(R.id.tv_message, String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name)));
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public int getExtraFlags() {
        return 0;
    }
}
