// Stand-in for the Kuaishou content SDK's drama ("tube") page (com.kwad.sdk.api.KsTubePage): queries the
// catalogue's dramas, shows them as a panel, and makes a drama's video page, whose locked episodes go through the
// host's InteractListener (isNeedBlock, then showAdIfNeeded and its RewardCallback).
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

public interface KsTubePage {
    void requestTube(List<Long> tubeIds, KSTubeLoadListener listener);

    /** Pages count from 1. */
    void requestTube(int page, int count, KSTubeLoadListener listener);

    KsContentPage loadTubeContentPage(KSTubeChannelData tube);

    /** Plays the episode at this index (from 0) of the video page made last. */
    void playSelectPage(int index);

    Fragment getFragment();

    boolean onBackPressed();

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    void setPageInteractListener(InteractListener listener);

    void destroy();

    interface InteractListener {
        void onTubeChannelClick(KSTubeChannelData tube);

        /** Asked for a locked episode; true blocks it until showAdIfNeeded's callback answers. */
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }
}
