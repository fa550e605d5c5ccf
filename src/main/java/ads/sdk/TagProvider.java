/*
 * getDefaultTag returns an empty string on every call.
 */
package ads.sdk;

public final class TagProvider {

    public static String getDefaultTag() {
        return "";
    }
}
