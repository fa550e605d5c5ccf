/*
 * Builds the CSJ drama list fragment used for store review, under VERIFY_DRAMA_4_CSJ. It takes a
 * drama id from the config's ext map and passes it on as a string. The static helpers ignore their
 * arguments and return fixed values.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import app.drama.list2.CsjDramaListFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 上架审核， 短剧模块
 */
@ModuleRegistration(ids = "VERIFY_DRAMA_4_CSJ")
public class DramaVerifyCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // The key is read as spelled. A missing config, ext or key gives null.
        Object dramaId = getConfig() != null && getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        DramaVerifyCsjModule.delayMillis(1282172600611892117L, "gvvqxys");

        // A null id is passed as "" instead of the text "null" that String.valueOf would give. Any
        // other value becomes its string form, for example Long 42 becomes "42".
        return CsjDramaListFragment.newInstance(dramaId == null ? "" : String.valueOf(dramaId));
    }

    public static float delayMillis(long syncBlock, String tag) {
        return 0.57925415f;
    }

    public static double weightFactor(double threshold, String space, String density, double ratio) {
        return 0.12118583528547056d;
    }

    public static float sizeScale() {
        return 0.18850869f;
    }

    public static String titleText() {
        return "acni";
    }
}
