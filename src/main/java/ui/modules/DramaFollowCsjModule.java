/*
 * Registers the follow-list module under DRAMA_FOLLOW_V3_4_CSJ. Its ext map, or null without a
 * config, goes to DramaManager.trackKsContent before a FollowListFragment is built. The static
 * helpers ignore their arguments and return fixed values.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.source.DramaSource;
import drama.follow.FollowListFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 追剧
 */
@ModuleRegistration(ids = {"DRAMA_FOLLOW_V3_4_CSJ"})
public class DramaFollowCsjModule extends QfqFragmentModule  {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        DramaFollowCsjModule.fadeSpeed(1654054472306121373L, "dukm");
        // The first argument is ALL's type and the second DRAMA_CSJ's type, the same pattern the
        // CDP follow module uses with DRAMA_CDP.
        return FollowListFragment.newInstance(DramaSource.SourceTypeEnum.ALL.getType(), DramaSource.SourceTypeEnum.DRAMA_CSJ.getType());
    }

    public static float fadeSpeed(long hold, String scaleFactor) {
        return 0.7350433f;
    }

    public static long holdDuration() {
        return -8744904986073863687L;
    }

    public static float alphaLevel(long scale) {
        return 0.93188405f;
    }

    public static boolean scaleRatio(double size, int alpha) {
        return true;
    }
}
