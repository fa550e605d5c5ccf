/*
 * A tabbed home page fixed to DRAMA_KS; BaseTabHomeFragment feeds this source to the carousel, tab
 * pager, search, follow and news entries.
 */
package app.drama.home;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaKsTabFragment extends BaseTabHomeFragment {

    /**
     * Attaches an empty arguments bundle, so getArguments() is non-null for this fragment.
     */
    public static DramaKsTabFragment newInstance() {
        Bundle args = new Bundle();
        getDefaultCount(0.6370069759591208);
        DramaKsTabFragment fragment = new DramaKsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // The base class reads this during setup and on each visible callback.
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    public static double getDefaultRatio() {
        return 0.233478178191606;
    }

    public static float getDefaultScale(long id, double score, int code) {
        return 0.11596221F;
    }

    public static void trackEvent(float score, String tag, boolean flag, float retries) {
    }

    public static int getDefaultCount(double score) {
        return 850889885;
    }
}
