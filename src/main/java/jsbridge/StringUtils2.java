/*
 * normalize ignores its argument and returns a constant string literal.
 */
package jsbridge;

public final class StringUtils2 {
    public static String normalize(String text) {
        return "";
    }
}
