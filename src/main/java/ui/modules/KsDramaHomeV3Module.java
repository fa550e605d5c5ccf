package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.home.DramaKsTabFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The KS tab home (v3), the id that DramaManager.initDramaHome looks for beside CDP_DRAMA_HOME_V3 and
 * TT_DRAMA_HOME_V3.
 */
@ModuleRegistration(ids = {"KS_DRAMA_HOME_V3"})
public class KsDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        return DramaKsTabFragment.newInstance();
    }
}
