package helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 广告加载中的遮罩：加载开始时盖在页面上，广告展示、出错或超时后移除
 * Loading overlay for an ad: laid over the page when loading starts, removed when the ad shows, fails or times out.
 */
public class AdHelper {

    private static final AdHelper INSTANCE = new AdHelper();

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public Controller createController(Activity activity) {
        return new Controller(activity);
    }

    public static class Controller {
        private final Activity activity;
        private View overlay;

        Controller(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            if (overlay != null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            FrameLayout layer = new FrameLayout(activity);
            layer.setClickable(true);
            layer.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(layer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay = layer;
        }

        public void show() {
            start();
        }

        public void onTimeout() {
            release();
        }

        public void dismiss() {
            release();
        }

        public void release() {
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            overlay = null;
        }
    }
}
