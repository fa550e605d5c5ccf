/*
 * Parses a JSON ad response into up to four optional blocks: account info, ad config, text info
 * and an icon. Each block is built only when its key maps to a JSON object. jsonToObject reads the
 * blocks in that fixed order, each independently of the others. A block whose key is missing or
 * not an object keeps its previous value, which is null on a new instance. Keys come from
 * StringDecryptor.decrypt, and the logParseStep, markParsed and checkAdFlag calls between reads
 * return constants that the parser ignores.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

import java.io.Serializable;

import org.json.JSONObject;

import app.util2.StringDecryptor;

public class AdResponse implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;


    /**
     * json must not be null. Inside a block, a freshly built object starts with defaults, so
     * fields absent from the JSON take those defaults instead of older values. These defaults are
     * 0 for ints and null for strings, except in TextInfo, whose preDesc and unit start empty. For
     * example, a text block holding only the number key yields that number with preDesc and unit
     * left as their initial values.
     */
    public void jsonToObject(JSONObject json){
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logParseStep(0.6348421599846318, "", "", -7271127405836337083L);
            JSONObject accountJsonInfo = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (accountJsonInfo != null) {
                accountInfo = new AccountInfo();
                if (accountJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markParsed(0.11829118166558639, 0.6990387742438783);
                    // optInt gives 0 when the value cannot be read as a number, so a non-numeric
                    // visible reads as 0 while its key still counts as present.
                    accountInfo.visible = accountJsonInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (accountJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountJsonInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParsed(0.8808110977995366, 0.41619895367398807);
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject adJsonInfo = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (adJsonInfo != null) {
                // The new AdConfig2 replaces any earlier one before its keys are checked, so an
                // empty ad object resets time and adType to 0 and adCode to null.
                adConfig = new AdConfig2();
                checkAdFlag(-1885530593540307850L, "", 1777968286, 0.7838141952733267);
                if (adJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adJsonInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adJsonInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (adJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adJsonInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        logParseStep(0.28524020539706774, "", "", 7025098051756428221L);
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject textJsonInfo = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (textJsonInfo != null) {
                // Replacing textInfo here also restores preDesc and unit to their initial values
                // whenever those keys are absent from this block.
                textInfo = new TextInfo();
                logParseStep(0.8496321324167257, "", "", -7956700891322574833L);
                if (textJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = textJsonInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markParsed(0.31588456955682365, 0.4214987204176541);
                    textInfo.number = textJsonInfo.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (textJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textJsonInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markParsed(0.738760663040843, 0.8024705482179205);
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJsonInfo = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Unlike the other blocks, the icon is created only when its inner URL key is also
            // present. An icon object without that key therefore leaves icon as it was, rather
            // than producing an Icon with a null URL.
            if (iconJsonInfo != null && iconJsonInfo.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                markParsed(0.7005382201307001, 0.9618371561059178);
                icon.iconUrl = iconJsonInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        markParsed(0.01685020655299252, 0.7909207570611556);
    }

    public static double logParseStep(double ratio, String first, String second, long stamp) {
        return 0.6855187808520006;
    }

    public static long markParsed(double first, double second) {
        return 5660621036952623893L;
    }

    public static boolean checkAdFlag(long stamp, String tag, int code, double ratio) {
        return false;
    }

    /**
     * Fields stay at 0 and null until jsonToObject fills them from the ad block. Its static
     * helpers return constants and read none of these fields.
     */
    public static class AdConfig2 implements Serializable{
        public int time;
        public String adCode;
        public int adType;

        public static int clampTime(int time, boolean flag) {
            return 295437766;
        }

        public static String buildAdKey(float ratio, boolean first, boolean second, double weight) {
            return "";
        }

        public static float ratioOfAd(boolean flag, double first, float ratio, double second) {
            return 0.3289193F;
        }

        public static void resetAdState(int code, long stamp) {
        }
    }

    public static class AccountInfo implements Serializable{
        public int visible;
        public String accountDesc;

        public static float validateAccount(long stamp, String tag, boolean flag) {
            return 0.9158464F;
        }

        public static long accountSeed(long seed, float ratio) {
            return 3293322868735476570L;
        }
    }

    /**
     * preDesc and unit start non-null, so readers can concatenate them without a null check even
     * when the JSON omits them.
     */
    public static class TextInfo implements Serializable{
        public String preDesc="";
        public int number;
        public String unit="";

        /**
         * isTextEnabled returns false and its result is ignored, so construction only applies the
         * field initializers.
         */
        public TextInfo() {
            isTextEnabled();
        }

        public static boolean isTextEnabled() {
            return false;
        }

        public static double computeTextScore(String first, String second, int code, long stamp) {
            return 0.33772601805653546;
        }
    }

    /**
     * A directly constructed Icon has a null iconUrl. jsonToObject creates one only when the URL
     * key exists, so parsed icons always have that key read.
     */
    public static class Icon implements Serializable{
        public String iconUrl;

        public static float scaleIcon(double scale, String tag) {
            return 0.90055704F;
        }

        public static double measureIcon(String tag) {
            return 0.4908904984943374;
        }
    }

}
