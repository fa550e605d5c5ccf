// Stand-in for the Android support library (com.android.support, not served here), which SmartRefreshLayout 2.0.5
// is built against. The layout implements this type; the framework's ViewGroup already holds its methods.
package android.support.v4.view;

public interface NestedScrollingParent {
}
