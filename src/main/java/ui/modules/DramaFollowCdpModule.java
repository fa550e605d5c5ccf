/*
 * Registers the follow-list module under DRAMA_FOLLOW_V3_4_CDP. createFragment passes the config's
 * ext map, or null without a config, to DramaManager.trackKsContent. It then builds a
 * FollowListFragment from two source types. The other static methods ignore their inputs and
 * return fixed strings or numbers.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.source.DramaSource;
import drama.follow.FollowListFragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 追剧模块
 */
@ModuleRegistration(ids = {"DRAMA_FOLLOW_V3_4_CDP"})
public class DramaFollowCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        DramaFollowCdpModule.rateFactor();

        // The first argument is ALL's type and the second DRAMA_CDP's type. The CSJ follow module
        // differs only in that second argument.
        return FollowListFragment.newInstance(DramaSource.SourceTypeEnum.ALL.getType(), DramaSource.SourceTypeEnum.DRAMA_CDP.getType());
    }

    public static float speedLimit(String name, String parentKey, long value) {
        return 0.44177532f;
    }

    public static String formatName(double value, long bias, boolean flag) {
        return "vybsrh";
    }

    public static String labelKey() {
        return "mphdqh";
    }

    public static double jitterRange(double value, boolean flag) {
        return 0.7918281471062589d;
    }

    public static double rateFactor() {
        return 0.7651676280975773d;
    }
}
