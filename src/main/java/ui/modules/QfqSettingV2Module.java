package ui.modules;

import androidx.fragment.app.Fragment;

import app.membership.MembershipFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers under QFQ_SETTING_V2 and returns a MembershipFragment, the same fragment
 * UserCenterMembershipModule builds. It does not read config. The static helpers ignore their
 * arguments and return fixed numbers.
 */
@ModuleRegistration(ids = {"QFQ_SETTING_V2"})
public class QfqSettingV2Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    public static int retryCount(String eventKey, double syncedTime) {
        return 181829750;
    }

    public static int layoutCode(int index, int weight, double bias, String letters) {
        return -1623784886;
    }

    public static long ttlMillis(float initialCapacity, boolean flag) {
        return -5582707582982086583L;
    }

}
