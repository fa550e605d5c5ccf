/*
 * Adjusts an activity window for a display cutout through classes and methods looked up by
 * reflection, with their names supplied by StringDecryptor. hasCutout asks a reflected static
 * method whether a cutout exists. getCutoutHeight and applyShortEdges go further only when it
 * answers true. applyShortEdges runs the inherited setup and then passes the window to
 * applyLayoutFlag, which wraps the window's layout attributes and hands 65536 to a reflected
 * method. applyCutoutMode runs applyShortEdges and then shows the status bar on cutout screens.
 * Exceptions from the reflective calls are caught and end in a log line, false or zero.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.util2.StringDecryptor;
import app.barconfig.StatusBarListener;
import app.statusbar.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchFlagHelper extends core.ViewNonNull {
    /**
     * Passed as the int argument of the reflected method in both applyLayoutFlag variants.
     */
    public static final int FLAG_LAYOUT_NO_LIMITS_VALUE = 65536;
    /**
     * Key that isNotchSettingEnabled reads from Settings.Secure, resolved once at class load.
     */
    private static final String secureSettingName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Set once in the static initializer from the simple class name.
     */
    private static final String TAG;

    // Wraps the window attributes in a class loaded by reflection and sets flag 65536 through it.
    @TargetApi(19)
    public static void applyLayoutFlag(Window window) {
        // A null window skips the reflection entirely and logs nothing.
        if (window == null) {
            warmUpFloat();
            return;
        }
        // Read before the try so the reflected constructor can be given the window's current
        // attributes.
        WindowManager.LayoutParams layoutParams  = window.getAttributes();
        try {
            Class layoutParamsExCls = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            warmUpFloat();
            // Needs a public constructor taking exactly WindowManager.LayoutParams, or
            // NoSuchMethodException leads to the first catch.
            Object obj = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            Method addHwFlagsMethod  = layoutParamsExCls.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            addHwFlagsMethod.invoke(obj, FLAG_LAYOUT_NO_LIMITS_VALUE);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Lookup, access, construction and invocation failures are logged and swallowed, so
            // callers never see them.
            probeFloatWithArgs(false, "", "");
            Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        probeFloatWithArgs(true, "", "");
    }

    /**
     * Follows the same reflective path as applyLayoutFlag and logs failures the same way; only the
     * calls returning fixed floats differ.
     */
    @RequiresApi(
            api = 19
    )
    public static void applyLayoutFlagSilently(Window window) {
        if (window == null) {
            warmUpFloat();
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class classtype = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            warmUpFloat();
            Object obj = classtype.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            Method m = classtype.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            m.invoke(obj, FLAG_LAYOUT_NO_LIMITS_VALUE);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            warmUpFloat();
            Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            warmUpFloat();
            Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing setting reads as 0, so only a stored value of exactly 1 yields true.
     */
    private boolean isNotchSettingEnabled(Context context) {
        int result = Settings.Secure.getInt(context.getContentResolver(), secureSettingName, 0);
        probeFloatWithArgs(false, "", "");
        return result == 1;
    }


    @Override
    @RequiresApi(
            api = 26
    )
    public int getCutoutHeight(Window window) {
        // Without a cutout the height is 0 and no reflection runs.
        if (!this.hasCutout(window)) {
            probeFloatWithArgs(true, "", "");
            return 0;
        } else {
            // Preset to {0, 0} so that after any failure index 1 is still readable and gives 0.
            int[] ret = new int[]{0, 0};
            try {

                probeFloatWithArgs(true, "", "");
                // Static size query on a class loaded by reflection; index 1 holds the height.
                Class HwNotchSizeUtil = window.getContext().getClassLoader().loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The Class object is passed as receiver, which Method.invoke ignores for static
                // methods; a result of {100, 80}, for example, makes this method return 80.
                ret = (int[]) HwNotchSizeUtil.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                probeFloatWithArgs(true, "", "");
            } catch (NoSuchMethodException e) {
            } catch (Exception e) {
            } finally {
                // Returning from finally discards any exception or error in flight, so this method
                // does not throw; a failed lookup or a ClassCastException in the cast leaves ret
                // at {0, 0}.
                return ret[1];
            }
        }
    }


    @Override
    @RequiresApi(
            api = 26
    )
    public void applyCutoutMode(Activity activity, StatusBarListener listener) {
        // Short-edge setup, including the flag on cutout screens, runs before the status bar is
        // shown, and hasCutout is then queried a second time.
        this.applyShortEdges(activity, listener);

        probeFloatWithArgs(false, "", "");
        if (this.hasCutout(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }

    }


    @Override
    @RequiresApi(
            api = 26
    )
    public boolean hasCutout(Window window) {
        boolean ret = false;
        try {
            try {

                probeFloatWithArgs(true, "", "");
                Class HwNotchSizeUtil = window.getContext().getClassLoader().loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Method hasNotchInScreen = HwNotchSizeUtil.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // invoke returns a boxed Boolean; a null result fails on unboxing and reaches the
                // generic catch, giving false.
                ret = (Boolean) hasNotchInScreen.invoke(HwNotchSizeUtil);
            } catch (ClassNotFoundException e) {
                // The decrypted string is discarded; each catch simply reports no cutout.
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
            probeFloatWithArgs(false, "", "");
            return ret;
        } catch (java.lang.Throwable tr) {
            // Also catches Errors such as a failed class initialization, which the inner catches
            // let through.
            return false;
        }
    }


    @Override
    @RequiresApi(
            api = 26
    )
    public void applyShortEdges(Activity activity, StatusBarListener listener) {
        // The inherited setup runs even on screens without a cutout.
        super.applyShortEdges(activity, listener);
        probeFloatWithArgs(true, "", "");
        if (this.hasCutout(activity.getWindow())) {
            // Only cutout screens get the reflected layout flag.
            applyLayoutFlag(activity.getWindow());
        }
    }

    /**
     * Returns a fixed constant, and every call site discards it, so its calls have no effect.
     */
    public static float warmUpFloat() {
        return 0.8475723F;
    }

    /**
     * Likewise returns a fixed constant, ignores its arguments, and its results are never used.
     */
    public static float probeFloatWithArgs(boolean rawJump, String mu, String pc) {
        return 0.1145252F;
    }

    static {
        warmUpFloat();
        TAG = NotchFlagHelper.class.getSimpleName();
    }
}
