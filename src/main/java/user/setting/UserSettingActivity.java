/*
 * A toolbar activity that hosts one settings fragment. onContentReady asks createFragment for the
 * fragment and adds it under a tag to the container of the v2 settings layout, with a dark back
 * icon and theme colour 0.
 */
package user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.core.module.R;
import app.core.module.ui.activity.BaseToolbarActivity;

import app.util2.StringDecryptor;

public class UserSettingActivity extends BaseToolbarActivity {
    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    public static String resolveTitle(String tag) {
        return "";
    }
    public static double getAnimDuration() {
        return 0.5836230774116308;
    }

    public static boolean isEnabled(long id, String label) {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * A public, non-final hook, so a subclass can supply a different settings fragment. Returning
     * null makes onContentReady add nothing.
     */
    public Fragment createFragment() {
        return UserCenterSettingFragment.newDefaultInstance();
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        Fragment fragment = this.createFragment();
        getAnimDuration();
        // The null guard allows an overriding createFragment to opt out of showing a fragment.
        if (fragment != null) {
            FragmentUtils.add(this.getSupportFragmentManager(), fragment, app.core.main.R.id.container, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutResId() {
        return app.core.main.R.layout.pub_main_activity_user_setting_v2;
    }
}
