/*
 * A concrete BaseDramaHomeFragment fixed to DRAMA_CDP; the base class passes this value to every
 * load and launch.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCdpHomeFragment extends BaseDramaHomeFragment {

    /**
     * Sets an empty arguments bundle, so getArguments() returns a bundle instead of null.
     */
    public static DramaCdpHomeFragment newInstance() {
        Bundle args = new Bundle();
        getDefaultCount();
        DramaCdpHomeFragment fragment = new DramaCdpHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Selects which source the search, history, tabs and follow list use.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static long getDefaultId(int count) {
        return 1029909633407495902L;
    }

    public static int getDefaultCount() {
        return -1132941449;
    }
}
