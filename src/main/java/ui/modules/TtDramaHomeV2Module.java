package ui.modules;

import androidx.fragment.app.Fragment;

import app.drama.home.DramaCsjHomeFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers under TT_DRAMA_HOME_V2 and returns a new DramaCsjHomeFragment. Unlike the V3 module,
 * it makes no DramaManager tracking call. The static helpers ignore their arguments and return
 * fixed values or do nothing.
 */
@ModuleRegistration(ids = "TT_DRAMA_HOME_V2")
public class TtDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCsjHomeFragment.newInstance();
    }

    public static boolean isPaused(float speed) {
        return false;
    }

    public static void applyStyle(int padding, String color) {
    }

    public static double spreadRatio() {
        return 0.6800087406652208d;
    }

    public static double opacityLevel(float size, long offset, float density, int baseline) {
        return 0.6101686400813451d;
    }

    public static long pollInterval(float value) {
        return 374292392294145378L;
    }
}
