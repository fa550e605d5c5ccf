/*
 * Builds a map holding the platform and, when there is a view, its on-screen position, size and
 * shown state. buildParams and buildCollectInfo take that view from the activity's decor view, or
 * pass none when the activity is null, so only the platform key is set.
 */
package app.guide;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告展示时采集的视图信息（渠道、位置、尺寸、是否可见），随展示事件上报
 * View info collected when an ad shows (channel, position, size, visibility), reported with the show event.
 */
public final class FloatWindowHelper {

    private FloatWindowHelper() {
    }

    public static Map<String, Object> buildInfoMap(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            // getLocationOnScreen fills this two-slot array with x at index 0 and y at index 1.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            info.put("x", location[0]);
            info.put("y", location[1]);
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            // isShown is true only when this view and all its ancestors are visible and it is
            // attached to a window.
            info.put("visible", view.isShown());
        }
        return info;
    }

    /** 当前页面的视图信息 */
    public static Map<String, Object> buildParams(Activity activity, String platform) {
        View view = activity == null ? null : activity.getWindow().getDecorView();
        return buildInfoMap(view, platform);
    }

    public static Map<String, Object> buildCollectInfo(Activity activity, String platform) {
        return buildParams(activity, platform);
    }
}
