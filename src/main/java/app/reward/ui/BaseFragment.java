package app.reward.ui;

import java.util.ArrayList;

import app.checkin.MenuItem2;

/**
 * Base of the reward tab pages: a page that can answer a log-in change and give its menu items.
 */
public abstract class BaseFragment extends app.core.module.ui.activity.BaseFragment {

    /** The log-in state has changed. */
    public void onLoginStateChanged() {
    }

    /** The page's menu items, or null when it has none. */
    public ArrayList<MenuItem2> getMenuItems() {
        return null;
    }
}
