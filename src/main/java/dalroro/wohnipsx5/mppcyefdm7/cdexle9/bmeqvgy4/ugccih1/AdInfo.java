/*
 * Holds an ad's two text fields, an optional config block and an optional icon, and fills them
 * from a JSONObject through jsonToObject. Each field is set only when its key, produced by
 * StringDecryptor.decrypt, is present, so absent keys leave earlier values as they were. The
 * nested AdConfig2 and Icon objects are created only when their sub-object exists in the JSON. The
 * static helpers return fixed values whatever their arguments, and jsonToObject discards the
 * results of the ones it calls.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

import java.io.Serializable;

import org.json.JSONObject;

import app.util2.StringDecryptor;

public class AdInfo implements Serializable {

    public String text1;
    public String text2;
    /**
     * Stays null unless the JSON holds the config key with a JSONObject value, since optJSONObject
     * yields null for other value types.
     */
    public AdConfig2 adConfig;
    /**
     * Stays null unless the icon sub-object exists and also contains the URL key.
     */
    public Icon icon;

    public static class AdConfig2 implements Serializable{
        public int time;
        public String adCode;
        public int adType;

        public static void doNothing(int number, float value, boolean flag, float otherValue) {}

        public static long fixedLong(int number, long value, boolean flag) {
            return -7542971675181127405L;
        }

        public static long fixedLongForNumbers(double value, double otherValue, long longValue, int number) {
            return -6744164173200261881L;
        }

        public static int fixedInt(int number) {
            return 616980709;
        }

        public static float fixedFloat(int number) {
            return 0.41238034F;
        }
    }

    public static class Icon implements Serializable{
        public String iconUrl;

        public static boolean alwaysTrue(float value, boolean flag, boolean otherFlag, boolean thirdFlag) {
            return true;
        }
    }
    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static int fixedInt(double value, String text, String otherText) {
            return -1126684740;
        }
    }

    /**
     * Merges the JSON into this instance rather than resetting it, so fields whose keys are
     * missing keep their prior values; a null argument throws NullPointerException at the first
     * has call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedIntForText("", 260592420);

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fixedIntForText("qics", 1813856833);
            JSONObject adConfig2Object = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (adConfig2Object != null) {
                // A new AdConfig2 replaces any earlier one once the sub-object exists, even if it
                // has none of the inner keys, leaving time and adType at 0 and adCode null.
                adConfig = new AdConfig2();
                if (adConfig2Object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fixedIntForText("", -685462955);
                    // optInt falls back to 0 when the value cannot be read as a number, so a
                    // present but non-numeric time becomes 0.
                    adConfig.time = adConfig2Object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfig2Object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfig2Object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adConfig2Object.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfig2Object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        fixedIntForNumbers(0.65603274F, 0.6154188500723494, -4845894337152082059L);

        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unlike adConfig, the Icon is built only after the URL key is confirmed, so an empty
            // icon object keeps any earlier icon.
            if (iconObject != null && iconObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                alwaysTrue(0.3364812F);
                icon.iconUrl = iconObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        fixedIntForNumbers(0.7646628F, 0.7065510825102195, -2137990861760145289L);
    }

    public static int fixedIntForNumbers(float value, double otherValue, long longValue) {
        return 781623170;
    }

    public static boolean alwaysTrue(float value) {
        return true;
    }

    public static int fixedIntForText(String text, int number) {
        return 201278205;
    }

}
