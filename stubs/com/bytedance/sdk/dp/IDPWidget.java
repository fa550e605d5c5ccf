// Stand-in for the drama content SDK's widget (com.bytedance.sdk.dp.IDPWidget): a page of the SDK, shown through
// its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    boolean canBackPress();

    /** Feed widgets: the page to show, counted from 0. */
    void setCurrentPage(int page);

    /** Detail widget: the episode to play, counted from 1. */
    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();
}
