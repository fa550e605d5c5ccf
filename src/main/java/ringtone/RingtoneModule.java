/*
 * Makes the ringtone tab's content the fragment that RingtoneListFragment.newInstance() returns.
 */
package ringtone;

import androidx.fragment.app.Fragment;

import app.module.ringtone.ui.ringtone.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The ringtone store tab ("RINGTONE"). */
public class RingtoneModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
