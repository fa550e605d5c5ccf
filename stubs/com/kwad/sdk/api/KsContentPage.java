// Stand-in for the Kuaishou content SDK's video page (com.kwad.sdk.api.KsContentPage): a page that plays content
// items one after another and reports entering and playing each.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeData;

public interface KsContentPage {
    Fragment getFragment();

    /** True when the page used the back press itself. */
    boolean onBackPressed();

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    interface PageListener {
        void onPageEnter(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);
    }

    /** One item of the page: an episode of a drama. */
    class ContentItem {
        public final KSTubeData tubeData;

        public ContentItem(KSTubeData tubeData) {
            this.tubeData = tubeData;
        }

        @Override
        public String toString() {
            return "ContentItem{episode " + tubeData.getEpisodeNumber() + "}";
        }
    }
}
