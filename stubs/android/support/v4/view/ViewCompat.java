// Stand-in for the Android support library (com.android.support, not served here), which SmartRefreshLayout 2.0.5
// is built against. Its static members are androidx's ViewCompat, which it extends.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {

    protected ViewCompat() {
    }
}
