/*
 * A concrete BaseDramaHomeFragment fixed to DRAMA_CSJ; the base class hands this value to each
 * loader and launcher it wires.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCsjHomeFragment extends BaseDramaHomeFragment {

    /**
     * Gives the fragment an empty arguments bundle, so getArguments() returns a bundle rather than
     * null.
     */
    public static DramaCsjHomeFragment newInstance() {
        Bundle args = new Bundle();
        getDefaultId(1345505995378136487L, 0.20797938F);
        DramaCsjHomeFragment fragment = new DramaCsjHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // The base class reads this during onCreateView and on each visible callback.
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static String getDefaultLabel(boolean flag) {
        return "evt";
    }

    public static long getDefaultId(long id, float score) {
        return -5876593256764114365L;
    }

    public static int getDefaultCount(int count, float score, int code) {
        return -1307104660;
    }
}
