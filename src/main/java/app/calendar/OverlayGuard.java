package app.calendar;

import android.view.View;
import android.view.WindowManager;

import java.util.function.Consumer;

/** The secure-window guard of the main host and the web pages. */
public final class OverlayGuard {

    private OverlayGuard() {
    }

    /** Tells the listener whether the window's secure flag is off (screenshots and overlays allowed). */
    public static void observe(WindowManager.LayoutParams params, Consumer<Boolean> listener) {
        if (params != null && listener != null) {
            listener.accept((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
        }
    }

    /** Removes what was drawn over the view. */
    public static void dismissView(View view) {
        if (view != null) {
            view.getOverlay().clear();
        }
    }
}
