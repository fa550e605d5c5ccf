/*
 * Supplies a tab module whose fragment is the user center screen, created from a bundle holding
 * two integer arguments. ModuleManager falls back to this class for one built-in module name that
 * has no registered class.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util2.StringDecryptor;

import vch.qqf.common.module.QfqFragmentModule;

import app.reward.ui.UserCenterFragment;

public class ContentFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        final Bundle bundle = new Bundle();
        toFraction(2850875041717315424L);
        // Both puts take their keys from StringDecryptor.decrypt. If the two keys are equal, the
        // second put replaces the first and the bundle holds a single value of 65.
        bundle.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstanceWithArgs(bundle);
    }

    public static boolean isEnabledFor(float snapshotKey, String url) {
        return true;
    }

    public static int calcIndex(double notifyScaleOnScroll, double lastWidth, float visibleH, float visibleW) {
        return 746807554;
    }

    public static float scaleRatio(float v, double currentScale) {
        return 0.2789613F;
    }

    public static double defaultRatio() {
        return 0.9150405824554896;
    }

    public static double toFraction(long percent) {
        return 0.6245459748106764;
    }
}
