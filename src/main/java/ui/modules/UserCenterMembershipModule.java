package ui.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.membership.MembershipFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers under UserCenter4Membership and returns a MembershipFragment. When the module is
 * selected, the superclass runs first. Then the status bar is put into light mode when the second
 * argument is true and the context is an Activity. The static helpers ignore their arguments and
 * return fixed values.
 */
@ModuleRegistration(ids = "UserCenter4Membership")
public class UserCenterMembershipModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean clicked) {
        super.onModuleSelected(context, selected, clicked);
        UserCenterMembershipModule.cacheTtl();

        // The Activity check matters because BarUtils.setStatusBarLightMode acts on an Activity
        // window, not on a plain Context.
        if (selected && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static float blurRadius(boolean inject) {
        return 0.15759957f;
    }

    public static float fadeAlpha() {
        return 0.2378211f;
    }

    public static long cacheTtl() {
        return -8959258307297306145L;
    }

    public static int loadPriority(double offset, float size, double offset2) {
        return -1093622612;
    }
}
