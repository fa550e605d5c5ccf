/*
 * A ViewPager2 adapter that serves pages from a list of fragments, one page per fragment, in the
 * order they were passed to addFragment. The constructor creates an empty list, so the count is 0
 * until fragments are added.
 */
package app.dialer.callshow.ui.feature.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.AnnotationMarker;

public class TabPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public TabPagerAdapter(@NonNull @AnnotationMarker FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        defaultRatio();
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    public static float defaultRatio() {
        return 0.44385672F;
    }

    public static float lookupRatio(String salt) {
        return 0.60604984F;
    }

    @NonNull
    @Override
    @AnnotationMarker
    public Fragment createFragment(int position) {
        try {
            // An index outside the list is caught and logged, and null is returned.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * No change notification is sent. Fragments added after the pager has read the count do not
     * appear until the caller notifies the adapter.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            isValid(-2733842965884362470L,1190269746);
            fragments.add(fragment);
        }
    }

    public static boolean isValid(long timestamp, int id) {
        return true;
    }

    public static void noopHook() {

    }
}
