// Stand-in for the Android support library (com.android.support, not served here), which SmartRefreshLayout 2.0.5
// is built against. The layout asks whether a view is of this type; the app's views are androidx ones, so none is.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
