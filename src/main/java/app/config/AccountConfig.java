/*
 * Maps a page name to a new call-show fragment. createFragment reads the name from the inherited
 * config and builds the matching page through that page's newInstance factory, so each call
 * returns a fresh instance.
 */
package app.config;

import androidx.fragment.app.Fragment;

import app.dialer.show.CallShowLabelFragment;
import app.dialer.show.CallShowListFragment;
import app.dialer.show.DialerShowTabFragment;
import app.dialer.show.FlashRingFragment;
import app.dialer.show.LabelFragment;
import app.dialer.show.LocalVideoFragment;
import app.dialer.show.SearchFragment;
import app.dialer.show.ShowContainerFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The call-show pages "verify_4_dialer_show_v1" to "v7", each named after its layout, and the
 * flash on ring "QFQ_FLASH_RING".
 */
public class AccountConfig extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Strings in a switch are compared with equals, so a name must match exactly, case
        // included. A null name throws NullPointerException before any case is tried.
        switch (config.getName()) {
            case "verify_4_dialer_show_v1":
                // This is the only page built with an argument: the 1 is passed to
                // LocalVideoFragment.newInstance.
                return LocalVideoFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                return DialerShowTabFragment.newInstance();
            case "verify_4_dialer_show_v4":
                return LabelFragment.newInstance();
            case "verify_4_dialer_show_v5":
                return CallShowListFragment.newInstance();
            case "verify_4_dialer_show_v6":
                return CallShowLabelFragment.newInstance();
            case "verify_4_dialer_show_v7":
                return ShowContainerFragment.newInstance();
            case "QFQ_FLASH_RING":
                return FlashRingFragment.newInstance();
            // An unknown name gives null instead of a page, so a misspelled name shows up as a
            // missing fragment, not as an exception.
            default:
                return null;
        }
    }
}
