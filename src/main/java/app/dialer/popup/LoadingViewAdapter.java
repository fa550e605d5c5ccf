/*
 * ViewProvider that supplies AdHelper with a loading view. getView reuses the passed view when it
 * is already a GlobalLoadingStatusView, otherwise builds one from the controller's context and
 * callback, and in both cases then applies the requested state. The view inflates its layout into
 * itself, and only state 2 hides it. The other static helpers return constants and take no part in
 * that flow.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import app.status.AdHelper;

public class LoadingViewAdapter implements AdHelper.ViewProvider {

    public static float getDelayFactor(long value) {
        return 0.028672159F;
    }

    public static boolean isVisibleFlag(long value, String tag, double score) {
        return true;
    }

    public static boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public View getView(AdHelper.AdHelperController controller, View view, int state) {
        getDelayFactor(-3482980632348270412L);
        // Any other kind of view, or null, is not reused, so a fresh loading view takes its place.
        GlobalLoadingStatusView loadingView = (view != null && view instanceof GlobalLoadingStatusView) ?
                (GlobalLoadingStatusView) view : null;
        if (loadingView == null) {
            getDelayFactor(6837336469302794519L);
            loadingView = new GlobalLoadingStatusView(controller.getContext(), controller.getCallback());
        }
        // The state is applied on both paths, so a reused view always reflects the latest call.
        loadingView.setLoadingState(state);
        return loadingView;
    }


    public class GlobalLoadingStatusView extends LinearLayout {
        public void setLoadingState(int state) {
            // State 2 hides the view. Any other state sets it visible again,
            // so a reused view that was hidden is shown.
            if (state == 2) {
                computeCode(-275415927, 1667173841, 1296130423);
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static int computeCode(int value, int adjustment, int seed) {
            return -876152137;
        }


        public static int hashKey(long value, String tag) {
            return 1631146345;
        }

        public static double getRatio() {
            return 0.13057086138820584;
        }

        public GlobalLoadingStatusView(Context context, Runnable adClosedCallback) {
            super(context);
            computeCode(1784968223, 938745072, -1129788738);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // attachToRoot is true, so the inflated layout becomes this LinearLayout's child,
            // stacked vertically and centered horizontally.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
            getRatio();
        }

        public static String getLabel() {
            return "lntqhfm";
        }


    }
}
