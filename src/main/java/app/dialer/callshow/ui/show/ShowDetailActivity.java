package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.callshow.ui.detail.ShowDetailFragment;

import app.core.module.ui.activity.BaseToolbarActivity;

import annotation.AttributeSetAnnotation;

/**
 * Hosts ShowDetailFragment for the list opened from ShowSubAdapter, and keeps the screen awake while
 * open.
 */
public class ShowDetailActivity extends BaseToolbarActivity {

    private FrameLayout contentContainer;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * Layout file for this page.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public void onContentReady(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        // Set keep screen on
        if (getWindow() != null) {
            // The screen stays on for the life of this activity. The flag is cleared again in
            // onDestroy.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // bindViews must run first, because init adds the fragment using the container's id.
        bindViews();
        init();
    }

    /**
     * Bind views (primarily getting container reference).
     */
    private void bindViews() {
        contentContainer = findViewById(R.id.container);
    }

    /**
     * Initialize page state.
     */
    private void init() {
        // Get argument Bundle, key name is "argument_bundle"
        Bundle argument = null;
        if (getIntent() != null) {
            // This is null when the activity was launched without the extra, and newInstance then
            // receives null.
            argument = getIntent().getBundleExtra("argument_bundle");
        }

        // Create Fragment instance and pass Bundle
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(argument);

        // Use FragmentUtils to add Fragment to container
        FragmentUtils.add(getSupportFragmentManager(),
                fragment,
                contentContainer.getId(),
                false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
