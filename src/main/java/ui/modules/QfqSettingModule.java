/*
 * One module serves both QFQ_SETTING and withDraw_setting and returns a new UserSettingFragment
 * for either. The static helpers ignore their arguments and return fixed values or do nothing.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import user.setting.UserSettingFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 设置界面
 */
@ModuleRegistration(ids = {"QFQ_SETTING", "withDraw_setting"})
public class QfqSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static void resetSettings() {
    }

    public static String prefixText(boolean condition, boolean flag) {
        return "pmkadwm";
    }

    public static float dividerAlpha() {
        return 0.52818054f;
    }

    public static String suffixText() {
        return "dfj";
    }

    public static boolean isEnabledForRegion(float x, float y, float prob) {
        return false;
    }
}
