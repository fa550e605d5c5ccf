package listener;

import android.content.Context;

import com.kwad.sdk.api.KsContentPage;

/**
 * The KS content page's video listener with an empty default; pages override what they use.
 */
public class KsVideoListener implements KsContentPage.VideoListener {
    public KsVideoListener(Context context) {
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }
}
