// Stand-in for the Android support library (com.android.support, not served here), which SmartRefreshLayout 2.0.5
// is built against. Only the type that the FragmentActivity stand-in names.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {

    public abstract List<?> getFragments();
}
