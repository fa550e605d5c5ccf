package viewsupport;

/**
 * A text view whose texts are given Base64-encoded.
 */
public interface IBase64Text extends ResourceHost {

    String resolveString(String key);

    String getStringById(int resId);

    String formatString(String key, Object... args);
}
