// Stand-in for the Kuaishou content SDK's feed page (com.kwad.sdk.api.KsFeedPage): the same player as the video
// page, over the first episode of each catalogue drama.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {
    Fragment getFragment();

    boolean onBackPressed();

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);
}
