/*
 * Builds the virtual-call page that the inherited config's name selects. Each name maps to a new
 * fragment from its own factory.
 */
package app.config;

import androidx.fragment.app.Fragment;

import dialer.phone.library.feature.virtual.callshow.fragment.VirtualCallingFragment;

import melrerel.cxypx6.tvmliamw1.yiw1.drjbpn6.qkpul7.rnxexrhoc2.BellFragment;
import melrerel.cxypx6.tvmliamw1.yiw1.drjbpn6.qkpul7.rnxexrhoc2.SimulateFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The virtual call pages: "VIRTUAL_CALLING", "VIRTUAL_CALLING_V2" and the bell list
 * "VIRTUAL_CALLING_BELL".
 */
public class CallConfig extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Names must match exactly, case included. Any other name falls to the default and yields
        // null.
        switch (config.getName()) {
            case "VIRTUAL_CALLING":
                return SimulateFragment.newInstance();
            case "VIRTUAL_CALLING_V2":
                return VirtualCallingFragment.newInstance();
            case "VIRTUAL_CALLING_BELL":
                return BellFragment.newInstance();
            default:
                return null;
        }
    }
}
