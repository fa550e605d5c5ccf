/*
 * Registers the member theater module under Member_Theater. createFragment tracks the ext map
 * through DramaManager and returns a MemberTheaterFragment. On selection, the config's action
 * decides between two paths. Action 0 keeps the tab in place and sets the status bar to light
 * mode. Any other action opens MemberTheaterActivity. The static helper returns a fixed value.
 */
package ui.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import drama.DramaManager;
import app.member.theater.MemberTheaterActivity;
import app.member.theater.MemberTheaterFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"Member_Theater"})
public class MemberTheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        MemberTheaterModule.statusBarHeight();

        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean refresh, boolean fromUser) {
        // The superclass handling runs first, before the status bar or activity work below.
        super.onModuleSelected(context, refresh, fromUser);
        MemberTheaterModule.statusBarHeight();

        // This reads the config field directly, so the action switch depends on config being set
        // when the module is selected.
        if (config.getAction() == 0) {
            // The bar mode is applied only when the second argument is true and the context is an
            // Activity, since BarUtils needs an Activity window.
            if (refresh && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        } else {

            MemberTheaterModule.statusBarHeight();
            // Any non-zero action opens the activity from the given context instead of styling the
            // bar.
            MemberTheaterActivity.start(context);
        }
    }

    public static float statusBarHeight() {
        return 0.816865f;
    }
}
