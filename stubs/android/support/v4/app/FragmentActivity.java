// Stand-in for the Android support library (com.android.support, not served here), which SmartRefreshLayout 2.0.5
// is built against. The header asks whether its context is of this type; the app's activities are androidx ones.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {

    public abstract FragmentManager getSupportFragmentManager();
}
