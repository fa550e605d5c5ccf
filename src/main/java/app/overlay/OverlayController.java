/*
 * Contract for a controller that creates one overlay view, moves it between activities as they
 * start, pause and end, records a launch activity, and forwards clicks to the view.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface OverlayController {
    void attachToActivity(Activity activity);

    void attachToContext(Context context);

    void detachFromActivity(Activity activity);

    void onActivityDestroyed2(Activity activity);

    void recordLaunchActivity(Activity activity);

    void remove();

    void setClickListener(View.OnClickListener onClickListener);
}
