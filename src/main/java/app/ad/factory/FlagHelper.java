/*
 * isValid accepts any value, noopVoid does nothing, and getStubLabel returns a fixed string.
 */
package app.ad.factory;

public final class FlagHelper {

    public static boolean isValid(String value) {
        return true;
    }

    public static void noopVoid() {
    }

    public static String getStubLabel() {
        return "ncpmgbwqee";
    }
}
