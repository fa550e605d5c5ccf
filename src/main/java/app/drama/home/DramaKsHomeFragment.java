/*
 * A concrete BaseDramaHomeFragment fixed to DRAMA_KS; the inherited setup of search, history, tabs
 * and follow all uses this source.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaKsHomeFragment extends BaseDramaHomeFragment {

    /**
     * Creates the fragment with an empty arguments bundle, so getArguments() returns a bundle
     * instead of null.
     */
    public static DramaKsHomeFragment newInstance() {
        Bundle args = new Bundle();
        isEnabled(0.2796299763170951, "iruub", "ywtfpqjgmx", true);
        DramaKsHomeFragment fragment = new DramaKsHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // The base class passes this value to every loader and screen launch it sets up.
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    public static boolean isEnabled(double score, String tag, String code, boolean count) {
        return false;
    }

    public static double getDefaultRatio() {
        return 0.5017118547024231;
    }

    public static float getDefaultScale(boolean flag, long score) {
        return 0.40129614F;
    }
}
