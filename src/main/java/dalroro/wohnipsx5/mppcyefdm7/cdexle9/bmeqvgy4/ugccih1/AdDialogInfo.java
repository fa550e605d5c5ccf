/*
 * Fills a serializable dialog description from a JSONObject in a single call to jsonToObject: a
 * title, three text lines, an ad code and optional top and close button blocks. Each field is read
 * only when its key is present, so fields whose keys are absent keep their previous values, and a
 * second call overlays a partial JSON on an earlier result. Keys are obtained from
 * StringDecryptor.decrypt. The static helpers placed between reads return constants and do not
 * affect parsing. fromUrl is never assigned by the parser.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

import java.io.Serializable;

import org.json.JSONObject;

import app.util2.StringDecryptor;

public class AdDialogInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public String fromUrl;
    public CloseButton closeButton;

    /**
     * json must not be null. The has() check before each optString matters because optString would
     * otherwise replace an existing value with its fallback when a key is missing.
     */
    public void jsonToObject(JSONObject json){
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            title = json.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        emptyTitle();
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            text1 = json.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        normalizeText("");
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            text2 = json.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            formatLabel("", true);
            text3 = json.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            emptyTitle();
            adCode = json.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            logButtonEvent(-698056088, 0.8955820442611635, -3956464051894265419L, false);
            // optJSONObject returns null when the value is not a JSON object, so a present key
            // holding a string or number leaves topButtonInfo unchanged instead of resetting it.
            JSONObject topButtonJson = json.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            if (topButtonJson != null) {
                // A fresh TopButtonInfo replaces any earlier one, so button fields missing from
                // this JSON fall back to null or 0 rather than keeping older values.
                topButtonInfo = new TopButtonInfo();
                if (topButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    logButtonEvent(16944836, 0.8277797440515682, 2900587367815730270L, false);
                    topButtonInfo.data = topButtonJson.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (topButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    topButtonInfo.text = topButtonJson.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                normalizeText("");
                if (topButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    // optInt yields 0 when the value cannot be read as a number, so a non-numeric
                    // able becomes 0 even though its key is present.
                    topButtonInfo.able = topButtonJson.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (topButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    normalizeText("");
                    topButtonInfo.isVideo = topButtonJson.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
        if (json.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            formatLabel("", true);
            JSONObject closeButtonJson = json.optJSONObject(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            if (closeButtonJson != null) {
                // The same replacement rule as for the top button applies here: if visible, time
                // and data are all absent from closeButtonJson, they end up as 0, 0 and null.
                closeButton = new CloseButton();
                if (closeButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    closeButton.visible = closeButtonJson.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                emptyTitle();
                if (closeButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    closeButton.time = closeButtonJson.optInt(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
                if (closeButtonJson.has(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
                    emptyTitle();
                    closeButton.data = closeButtonJson.optString(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }
            }
        }
    }

    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static boolean isButtonEnabled() {
            return false;
        }

        public static String buttonLabel(boolean flag, double ratio) {
            return "";
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static double defaultCloseDelay() {
            return 0.5818458184449;
        }
    }

    public static boolean logButtonEvent(int code, double ratio, long stamp, boolean flag) {
        return false;
    }

    public static String normalizeText(String text) {
        return "";
    }

    public static String emptyTitle() {
        return "";
    }

    public static String formatLabel(String label, boolean flag) {
        return "";
    }
}
