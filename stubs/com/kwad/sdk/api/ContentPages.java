// Part of the Kuaishou content SDK stand-in (com.kwad.sdk.api): makes the content pages that KsLoadManager hands
// out, over the catalogue that ships with the stand-in.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.TubeCatalogue;

final class ContentPages {
    private ContentPages() {
    }

    static KsTubePage tubePage(KSTubeParam param) {
        return new TubePanel(param);
    }

    /** Null when the catalogue can't be read, as a failed load. */
    static EpisodePage feed() {
        try {
            return new EpisodePage(null, TubeCatalogue.load());
        } catch (Exception e) {
            return null;
        }
    }
}
