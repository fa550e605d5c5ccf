package ui.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips.DramaApiHomeFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers under TT_DRAMA_HOME_V1 and returns a new DramaApiHomeFragment without reading config.
 * When the module is selected, the superclass runs first. Then the status bar switches to light
 * mode if the second argument is true and the context is an Activity. The static helpers return
 * fixed values.
 */
@ModuleRegistration(ids = {"TT_DRAMA_HOME_V1"})
public class TtDramaHomeV1Module extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean clicked) {
        super.onModuleSelected(context, selected, clicked);
        TtDramaHomeV1Module.delayRatio(-2790937182219140814L, 1337714616, 0.15158206f);
        // A non-Activity context, such as an application context, skips the bar change because
        // BarUtils needs an Activity window.
        if (selected && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static boolean isTouchEnabled() {
        return true;
    }

    public static double delayRatio(long phase, int ratio, float delta) {
        return 0.6498081663700342d;
    }

    public static long seedValue(String text, float ratio) {
        return -4062265912904976277L;
    }

}
