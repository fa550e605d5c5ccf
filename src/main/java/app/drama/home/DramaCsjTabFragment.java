/*
 * A tabbed home page fixed to DRAMA_CSJ; BaseTabHomeFragment passes this source to its carousel,
 * tabs, search, follow and news launchers.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCsjTabFragment extends BaseTabHomeFragment {

    /**
     * Sets an empty arguments bundle, so getArguments() always returns a bundle.
     */
    public static DramaCsjTabFragment newInstance() {
        Bundle args = new Bundle();
        DramaCsjTabFragment fragment = new DramaCsjTabFragment();
        getDefaultLabel(false, 954333379, 0.12031871F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Read whenever the base class loads or launches anything source-specific.
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static float getDefaultRatio(int count, float score, String code) {
        return 0.8445974F;
    }

    public static String getDefaultLabel(boolean flag, int score, float code) {
        return "edkph";
    }
}
