package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.home.DramaCsjTabFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Registers under TT_DRAMA_HOME_V3. createFragment passes the config's ext map, or null, to
 * DramaManager.trackKsContent. It then returns a new DramaCsjTabFragment. The static helpers
 * return fixed values.
 */
@ModuleRegistration(ids = {"TT_DRAMA_HOME_V3"})
public class TtDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        TtDramaHomeV3Module.titleText();
        return DramaCsjTabFragment.newInstance();
    }

    public static boolean isReady(long duration, int count, int cellSize, String suffix) {
        return true;
    }

    public static String titleText() {
        return "krqjbxaavp";
    }
}
