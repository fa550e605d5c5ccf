package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * The KS content page's page listener with an empty default; pages override what they use.
 */
public class KsPageListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }
}
