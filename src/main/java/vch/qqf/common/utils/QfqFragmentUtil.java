/*
 * Adds, preloads, shows and hides fragments in a FragmentActivity's support manager, tying
 * visibility to the maximum lifecycle state. Visible fragments are capped at RESUMED and hidden
 * ones at STARTED. Each call commits synchronously with state loss allowed, so the change is
 * applied before the method returns, even after state was saved. Any Context that is not a
 * FragmentActivity turns every method into a no-op. show and hide find the fragment by the tag
 * given when it was added or preloaded.
 */
package vch.qqf.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class QfqFragmentUtil {

    public static void add(Context context, int resId, Fragment fragment, String tag) {
        // Zero is not a valid container id, so add refuses it; preloading does not check it.
        if (fragment == null || resId == 0) {
            return;
        }

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        // Adding a fragment that is already added would throw inside the transaction, so repeat
        // calls are ignored.
        if (fragment.isAdded()) {
            return;
        }

        manager.beginTransaction()
                .add(resId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            return null;
        }

        return manager.findFragmentByTag(tag);
    }

    private static FragmentManager getFragmentManager(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }

        return null;
    }

    public static void hide(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        Fragment target = findFragment(manager, tag);
        // Nothing to do when the tag is unknown, the fragment is not added, or it is already
        // hidden.
        if (target == null || !target.isAdded() || target.isHidden()) {
            return;
        }

        manager.beginTransaction()
                .hide(target)
                .setMaxLifecycle(target, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    public static void preloading(Context context, int resId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }

        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        if (fragment.isAdded()) {
            return;
        }

        // Added, capped at STARTED and hidden in one transaction, so the fragment builds its view
        // without resuming; show later raises it to RESUMED.
        manager.beginTransaction()
                .add(resId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    public static void show(Context context, String tag) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) {
            return;
        }

        Fragment target = findFragment(manager, tag);
        // isVisible is false while a fragment is hidden, so fragments hidden by hide or preloading
        // pass this check.
        if (target == null || target.isVisible()) {
            return;
        }

        manager.beginTransaction()
                .show(target)
                .setMaxLifecycle(target, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }
}
