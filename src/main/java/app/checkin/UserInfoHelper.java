/*
 * Chooses label and address strings from the SDK's app info. When that info is ready, getUserTag
 * and getUserIdentifier pick between two fixed strings by membership; otherwise they return values
 * from AdLoader2. The three text builders pass a membership-dependent title to
 * AdLoader2.buildLabel, with a flag that is true for non-members, and then append a fixed suffix.
 * CoinManager uses getCacheKey for loadUser and getDetailText for requestPermission.
 */
package app.checkin;

import app.base.BaseApplication;
import app.wechat.sdk.SdkInitializer;

import app.util2.StringDecryptor;

import privalix.AdLoader2;

public class UserInfoHelper {

    /**
     * When the app info is not ready, AdLoader2's fallback label is returned whatever the
     * membership.
     */
    public static String getUserTag() {
        if (SdkInitializer.getInstance().getAppInfo().isReady()) {
            return isMember()
                    ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        getBlank();
        return AdLoader2.getFallbackLabel();
    }

    public static String getCacheKey() {
        return AdLoader2.getLabel();
    }

    /** The main host, the one requests without their own host go to. */
    public static String getMainUrl() {
        // Returns exactly what getCacheKey returns.
        return getCacheKey();
    }

    public static String getUserIdentifier() {
        if (SdkInitializer.getInstance().getAppInfo().isReady()) {
            return isMember()
                    ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        getNone();
        return AdLoader2.getIdentifier();
    }

    public static String getSummaryText() {
        // Members get one title and false as the flag; non-members get the other title and true.
        return formatWithFlag(isMember() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , !isMember()) +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getDisplayLabel() {
        return formatWithFlag(isMember() ?
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                :
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , !isMember()) +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getDetailText() {
        return formatWithFlag(isMember() ?
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        :
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , !isMember()) +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    /**
     * Builds the label with the application instance held by BaseApplication and passes
     * isTouristUser through unchanged.
     */
    private static String formatWithFlag(String title, boolean isTouristUser) {
        String formatted = AdLoader2.buildLabel(BaseApplication.instance, title,
                isTouristUser);
        touch(-7557932343789540393L);
        return formatted;
    }

    /**
     * 是否是会员
     *
     * @return
     */
    public static boolean isMember() {
        // Reads membership from the SDK's app info on every call; nothing is cached here.
        return SdkInitializer.getInstance().getAppInfo().isMember();
    }

    public static String getNone() {
        return "";
    }

    public static boolean checkFlags(boolean first, double a, double b, boolean second) {
        return true;
    }

    public static boolean touch(long seed) {
        return true;
    }

    public static String getBlank() {
        return "";
    }

    public static float getRatio() {
        return 0.38268346F;
    }


}
