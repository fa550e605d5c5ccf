// Stand-in for the Kuaishou content SDK's own screens (com.kwad.sdk.api.proxy.app.BaseFragmentActivity). The
// stand-in plays episodes inside the page that the host shows, so it starts none of them; the host code only
// compares screen class names with EpisodeDetailActivity.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
