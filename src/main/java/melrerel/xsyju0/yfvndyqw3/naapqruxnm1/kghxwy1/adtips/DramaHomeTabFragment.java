/*
 * A DramaHomeFragment subclass that only changes the content layout, to fragment_drama_home;
 * newInstance2 creates it with an empty argument bundle.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.finedrama.rainview.R;

public class DramaHomeTabFragment extends DramaHomeFragment {

    public static DramaHomeTabFragment newInstance2() {
        Bundle args = new Bundle();
        configureArgs(false);
        DramaHomeTabFragment fragment = new DramaHomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void configureArgs(boolean debug) {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
