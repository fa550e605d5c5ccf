/*
 * Returns the app's version name by delegating to QfqSystemUtil with the given context.
 */
package app.calendar;

import android.content.Context;

import vch.qqf.common.utils.QfqSystemUtil;

/** The app's version name. */
public class AppInfo {

    public static String getVersionName(Context context) {
        return QfqSystemUtil.getVersionName(context);
    }
}
