package app.status;

import android.content.Context;
import android.view.View;

/** The types of a loading-status view: what provides it, and what it may ask of its host. */
public final class AdHelper {

    private AdHelper() {
    }

    /** Gives the view for a loading state, reusing view when it can. */
    public interface ViewProvider {
        View getView(AdHelperController controller, View view, int state);
    }

    /** The host of a loading-status view. */
    public interface AdHelperController {
        Context getContext();

        /** What the view runs to retry. */
        Runnable getCallback();
    }
}
