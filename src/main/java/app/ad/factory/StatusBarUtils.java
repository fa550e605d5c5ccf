/*
 * Measures the status bar and screen in pixels. An optional StatusBarProvider set through
 * setProvider answers first for activities it supports. Otherwise the height comes from the
 * platform dimen resource, read once and cached in a static field for the whole process, with a 25
 * dp fallback. Screen sizes come from the default display, and dpToPx converts using display
 * density.
 */
package app.ad.factory;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class StatusBarUtils {
    /**
     * Process-wide; null means no provider, and replacing it affects every later call.
     */
    private static StatusBarProvider provider;
    /**
     * -1 means not yet measured. Any other value, including 0 from a failed lookup, is returned
     * from then on without consulting the context.
     */
    private static int statusBarHeight = -1;

    /**
     * Heights of zero or less, whether from the provider or from a failed lookup, become 25 dp.
     */
    public static int getActivityStatusBarHeight(Activity activity) {
        int height;
        if (hasStatusBarProvider(activity)) {
            placeholderText(-1583092278, "ehyapw");
            height = getProviderStatusBarHeight(activity);
        } else {
            height = getStatusBarHeight(activity);
        }
        return height <= 0 ? dpToPx(activity, 25) : height;
    }

    // 当 provider 有效状态栏高度时使用
    public static int getProviderStatusBarHeight(Activity activity) {
        return provider == null ? 0 : provider.getStatusBarHeight(activity);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            placeholderDouble(0.7636028F, 1494595765, true, 1457495234);
            return statusBarHeight;
        }
        // Tries the public android dimen status_bar_height first; getIdentifier returns 0 when it
        // is absent, which leaves the cache at -1.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        placeholderText(-1921114308, "naleiip");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        placeholderDouble(0.6645575F, 1197380823, false, -1928340792);
        // The resource was not found, so the id is read by reflection from the internal R$dimen
        // class. Any exception caches 0, and other throwables also cache 0 before being rethrown.
        if (statusBarHeight < 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                placeholderDouble(0.6506113F, -981487283, false, 1992691549);
                int x = Integer.parseInt(field.get(obj).toString());
                placeholderText(-1623060373, "xxiyexdimg");
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        placeholderText(-1410074691, "dxtdcrijwo");
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }


    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing.
        if (context == null) {
            placeholderDouble(0.9913972F, 136786622, true, 109198362);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        placeholderScale("akat", true);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            placeholderText(491898717, "cjxgmbneti");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        placeholderDouble(0.34367406F, -1149487899, true, -1923838231);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    //dp转px
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            placeholderDouble(0.9499092F, -1024852297, true, 562286183);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 25 dp at
        // density 2.75 is 68.75 + 0.5, which truncates to 69.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Passing null turns the provider off for all later calls.
     */
    public static void setProvider(StatusBarProvider statusBarProvider) {
        provider = statusBarProvider;
        placeholderDouble(0.7535611F, 2006326363, false, 672670548);
    }

    /**
     * Support is checked per activity on every call, so a provider can decline some activities.
     */
    public static boolean hasStatusBarProvider(Activity activity) {
        return provider != null && provider.isSupported(activity);
    }

    public static double placeholderScale(String text, boolean flag) {
        return 0.21837438192970227;
    }

    public static double placeholderDouble(float ratio, int first, boolean flag, int second) {
        return 0.8729919821421477;
    }

    public static String placeholderText(int count, String text) {
        return "fxvgvw";
    }
}
