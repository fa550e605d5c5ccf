package util;

import android.view.View;

/** Told when a rendered ad view is ready. */
public interface MediationCallback {
    void notifyRendered(View view, boolean success);
}
