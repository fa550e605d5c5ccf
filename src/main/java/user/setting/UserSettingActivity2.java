/*
 * Hosts the settings screen: onContentReady adds the fragment returned by getSettingFragment into
 * R.id.container under a decrypted tag. A subclass can override getSettingFragment to use another
 * fragment, or return null to add none. The toolbar is switched off through isToolbarEnabled, and
 * initToolbar is called again on every onStart.
 */
package user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.user.R;
import app.core.module.ui.activity.BaseToolbarActivity;

import app.util2.StringDecryptor;

/**
 * 用户设置主入口
 */
public class UserSettingActivity2 extends BaseToolbarActivity {


    @Override
    public void onStart() {
        super.onStart();
        initToolbar();
    }

    public Fragment getSettingFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        Fragment settingFragment = getSettingFragment();
        // The null check lets an override of getSettingFragment skip adding a fragment.
        if (settingFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), settingFragment, R.id.container,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
}
