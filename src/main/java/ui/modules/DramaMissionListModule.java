package ui.modules;

import androidx.fragment.app.Fragment;

import app.drama.mission.MissionListFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers under drama_mission_list and returns a new MissionListFragment. It neither reads
 * config nor calls DramaManager. Both static helpers return fixed values.
 */
@ModuleRegistration(ids = {"drama_mission_list"})
public class DramaMissionListModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }

    public static float offsetScale(String s, float f) {
        return 0.38100964f;
    }

    public static boolean isCollapsed(float f) {
        return false;
    }
}
