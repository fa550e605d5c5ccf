package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The activity and, where there is one, the fragment that hold a web page.
 */
public interface ActivityHost {

    Activity getActivity();

    Fragment getFragment();
}
