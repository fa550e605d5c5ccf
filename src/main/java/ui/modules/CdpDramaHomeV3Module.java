/*
 * Registers a fragment module under CDP_DRAMA_HOME_V3. createFragment first passes the module's
 * ext map to DramaManager.trackKsContent, then returns a new DramaCdpTabFragment. The ext map is
 * null when no config is set. The static numeric methods ignore their arguments and return fixed
 * values.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.home.DramaCdpTabFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = {"CDP_DRAMA_HOME_V3"})
public class CdpDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // The null check covers only the config, so a module with no config still tracks with null
        // and builds its fragment.
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        return DramaCdpTabFragment.newInstance();
    }

    public static double sampleRate(float anchor, long duration, boolean isLive) {
        return 0.2978680406247546d;
    }

    public static long bucketId(String key, double weight, boolean flag) {
        return 4269591925668271808L;
    }

    public static double offsetRatio() {
        return 0.7844950850125806d;
    }

    public static long anchorTime(boolean flag, boolean secondFlag, int index, long offset) {
        return -5668330020595389572L;
    }
}
