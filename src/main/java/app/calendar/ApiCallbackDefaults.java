package app.calendar;

import android.content.Context;

import vch.qqf.common.utils.QfqDensityUtil;

/** Sizes in pixels: dp conversion, the screen's width and the width ad views are requested at. */
public class ApiCallbackDefaults {

    public static int dpToPx(Context context, float dp) {
        return QfqDensityUtil.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return QfqDensityUtil.getScreenWidth(context);
    }

    /** The width an ad view is requested at: the screen's width. */
    public static int getAdWidth(Context context) {
        return getScreenWidth(context);
    }
}
