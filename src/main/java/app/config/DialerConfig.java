/*
 * Builds the call-show page. createFragment ignores the config name and always returns a new
 * ShowFragment.
 */
package app.config;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.ui.show.ShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

/** The call-show tab: "DIALER" and "native_dialer_show". */
public class DialerConfig extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ShowFragment.newInstance();
    }
}
