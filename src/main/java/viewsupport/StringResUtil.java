package viewsupport;

import vch.qqf.common.utils.Base64Utils;

/**
 * The app's texts are stored Base64-encoded (in code and in string resources); these decode them.
 */
public class StringResUtil {

    public static String resolve(ResourceHost host, String key) {
        return key == null ? null : Base64Utils.decodeStr(key);
    }

    public static String getString(ResourceHost host, int resId) {
        return resolve(host, host.getResources4IBase().getString(resId));
    }

    public static String format(ResourceHost host, String key, Object... args) {
        return String.format(resolve(host, key), args);
    }
}
