/*
 * A tabbed home page fixed to DRAMA_CDP; BaseTabHomeFragment feeds this source to its carousel,
 * tabs, search and launchers.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCdpTabFragment extends BaseTabHomeFragment {

    /**
     * Attaches an empty arguments bundle so that getArguments() is never null.
     */
    public static DramaCdpTabFragment newInstance() {
        Bundle args = new Bundle();
        DramaCdpTabFragment fragment = new DramaCdpTabFragment();
        isEnabled(0.016485274F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // This value drives every source-specific load in the base class.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static boolean isEnabled(float score) {
        return true;
    }
}
