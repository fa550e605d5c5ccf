package ui.modules;

import androidx.fragment.app.Fragment;

import app.drama.list2.CdpDramaListFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The verify home of the CDP dramas, the first of the verify ids that DramaManager.initDramaHome looks for.
 */
@ModuleRegistration(ids = "VERIFY_DRAMA_4_CDP")
public class DramaVerifyCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object dramaId = getConfig() != null && getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        return CdpDramaListFragment.newInstance(dramaId == null ? "" : String.valueOf(dramaId));
    }
}
