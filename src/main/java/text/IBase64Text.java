package text;

import vch.qqf.common.utils.Base64Utils;

/**
 * A screen whose texts are given Base64-encoded: it decodes them, and formats with a decoded
 * template.
 */
public interface IBase64Text {

    default String getStringByName(String base64Name) {
        return base64Name == null ? null : Base64Utils.decodeStr(base64Name);
    }

    default String getFormattedString(String base64Template, Object[] args) {
        return String.format(getStringByName(base64Template), args);
    }
}
