/*
 * One module serves four registration ids: CDP_DRAMA_HOME, TT_DRAMA_HOME, KS_DRAMA_HOME and
 * DRAMA_HOME_V4. For each, createFragment tracks the config's ext map through DramaManager and
 * returns a new MixHomeFragment. The static helpers return fixed values.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.home.MixHomeFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"CDP_DRAMA_HOME", "TT_DRAMA_HOME", "KS_DRAMA_HOME", "DRAMA_HOME_V4"})
public class DramaHomeListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        return MixHomeFragment.newInstance();
    }

    public static String tagLabel(int injectedDensity) {
        return "pmpfxiq";
    }

    public static boolean isCompact(double injectedHeight, String syncBlock, float injectedDensity, boolean injectedDebug) {
        return false;
    }

    public static double ratioValue(long syncBlock, String threadName, float injectedDensity) {
        return 0.9301170974230312d;
    }
}
