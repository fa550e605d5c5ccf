/*
 * Hosts a full-screen dialer page whose only content is a LocalVideoFragment. onContentReady looks
 * up the back button and the container, wires the back click, and then adds the fragment. The
 * views are looked up first because init reads the container's id to place the fragment.
 */
package app.callshow.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.show.LocalVideoFragment;

import app.core.module.ui.activity.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：自定义拨号界面
 */
public class CustomDialerActivity extends BaseToolbarActivity {
    private ImageView backView;
    private FrameLayout frameContainer;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        initViews();
        bindEvents();
        init();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    private void init() {
        // The fixed type value 2 is passed to LocalVideoFragment.newInstance, so every open of
        // this page builds the fragment the same way.
        int type = 2;
        LocalVideoFragment fragment = LocalVideoFragment.newInstance(type);
        FragmentUtils.add(getSupportFragmentManager(), fragment, frameContainer.getId());
    }

    private void bindEvents() {
        // The back-button handler is registered through QfqFunctionUtil and simply finishes the
        // activity.
        QfqFunctionUtil.setClickEvent(backView, () -> finishActivity());

    }

    private void finishActivity() {
        finish();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        frameContainer = findViewById(R.id.fl_container);
    }
}
