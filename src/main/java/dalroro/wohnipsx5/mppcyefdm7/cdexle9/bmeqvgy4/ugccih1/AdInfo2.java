/*
 * Holds the display settings for one ad, filled from a JSON object by jsonToObject. The top-level
 * strings and ints are copied straight from the JSON. Each nested button or bounce section gets
 * its own holder object, created only when the matching JSON value is itself an object. Every
 * field is public and mutable, and the class and its nested holders are Serializable, so a filled
 * instance can be passed around as one object graph. Keys missing from the JSON leave the current
 * values untouched, so parsing into a reused instance merges with what it already holds.
 */
package dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1;

import java.io.Serializable;

import org.json.JSONObject;

import app.util2.StringDecryptor;

public class AdInfo2 implements Serializable {
    
    public String iconUrl; // 图标
    /**
     * Starts at 0 and stays 0 unless the JSON carries this key, since jsonToObject only assigns
     * fields whose key is present.
     */
    public int noIntercept = 0;
    public String fromUrl;
    public String title; //标题
    /**
     * Read with optInt, so a value that cannot be read as a number is stored as 0, the same as the
     * field's default.
     */
    public int hasReward;
    public String desc; //描述
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    /**
     * Filled by optInt like the other int fields, so a JSON string such as "2" is coerced to 2,
     * while a non-numeric string gives 0.
     */
    public int adType;
    public String coinDesc;
    /**
     * Stays 0 when the key is absent or its value is not numeric, so 0 cannot tell "not sent" from
     * "sent as 0".
     */
    public int noCache;

    /** 顶部按钮 */
    public static class TopButtonInfo implements Serializable {
        /**
         * Set only when the nested top-button object has this key; otherwise it keeps the 0 it had
         * when jsonToObject created the holder.
         */
        public int multipleCount;
        public String text;
        public String data;
        /**
         * Read with optInt like multipleCount, so a missing or non-numeric value leaves 0.
         */
        public int isVideo;

        public static boolean isTopButtonEnabled() {
            return true;
        }

        public static boolean isTopButtonActive(float n) {
            return false;
        }

        public static double topButtonWeight(double n, String s, long l, double d) {
            return 0.31070998456858545;
        }

        public static double topButtonRatio(double n, float n2, float n3) {
            return 0.8122553361791931;
        }

        public static void topButtonFlags(int n, int n1) {
        }
    }

    /** 顶部按钮 */
    public TopButtonInfo topButtonInfo;

    /** 关闭按钮配置 */
    public static class CloseButton implements Serializable {
        /**
         * Int read from the close-button JSON object; 0 when the key is absent, because the holder
         * is created fresh just before its fields are read.
         */
        public int visible;
        /**
         * Read with optInt from the same nested object as visible; a non-numeric value becomes 0.
         */
        public int time;
        public String data;

        public static double closeButtonRatio(String s, float n, int n1, double d) {
            return 0.19846528099211036;
        }

        public static long closeButtonId(int n, float n1, double d) {
            return 8073296356353898955L;
        }

        public static void resetCloseButton() {
        }
    }

    /**
     * Null until jsonToObject meets a close-button key whose value is a JSON object; callers must
     * check for null before reading its fields.
     */
    public CloseButton closeButton;

    // 额外按钮
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static boolean isExtraButtonVisible(double seed, boolean rare) {
            return true;
        }

        public static double extraButtonRatio(boolean rare, double seed) {
            return 0.21757538562210244;
        }

        public static String extraButtonLabel(long seed, String tag, boolean likelyTrue) {
            return "";
        }

        public static long extraButtonId() {
            return 3461892266325763878L;
        }
    }
    /**
     * Stays null when the extra-button key is missing or maps to something other than an object,
     * such as a string or array.
     */
    public ExtraButton extraButton;

    /** 底部固定按钮 */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        /**
         * Int read from the bottom-button object, defaulting to 0 like time below.
         */
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static int bottomButtonCode(String s, double d, long l, float f) {
            return -80610770;
        }

        public static boolean isBottomButtonShown(float f, boolean h, double d) {
            return true;
        }

        public static void logBottomButton(String msg, double scale, int index, double threshold) {
        }

        public static String bottomButtonLabel(String tag) {
            return "";
        }
    }
    /**
     * BottomButtonInfo is an inner, non-static class, so each instance keeps a reference to the
     * AdInfo2 that created it, and serializing it also serializes that AdInfo2.
     */
    public BottomButtonInfo bottomButtonInfo;

    // 顶部关闭按钮
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static boolean isTopCloseVisible(double weight, String input) {
            return false;
        }

        public static float topCloseScale(float base) {
            return 0.7496665F;
        }

        public static int topCloseCode() {
            return 946069062;
        }

        public static void applyTopClose(double weight, boolean enabled, float base, String tag) {
        }

    }
    /**
     * Replaced by a new TopCloseButton on every parse whose JSON holds an object under this key,
     * even an empty one, which leaves time 0 and data null.
     */
    public TopCloseButton topCloseButton;

    // 回弹广告配置
    public class BounceAdInfo implements Serializable {
        public int noCode;
        /**
         * Filled by optInt, so a delay sent as the string "5" becomes 5 and a missing key leaves
         * 0.
         */
        public int delay;      // 延迟时间

        public static boolean isBounceReady(double weight) {
            return true;
        }

        public static String bounceLabel(long seed, float ourFloat) {
            return "";
        }

        public static boolean isBounceEnabled(long seed, long id, float ourFloat) {
            return false;
        }
    }
    /**
     * Like BottomButtonInfo, BounceAdInfo is an inner class tied to the AdInfo2 that created it,
     * so it is created only from inside jsonToObject.
     */
    public BounceAdInfo bounceAdInfo;

    /**
     * Copies values from jsonObject into this instance. Each field is guarded by has() before its
     * opt read, and each key name comes from a separate StringDecryptor.decrypt call. The guard
     * call and the read call must therefore yield the same name, or a present key would be read as
     * a default. Fields whose key is absent keep their prior values.
     */
    public void jsonToObject(JSONObject jsonObject) {

        // 基础字段
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // optString is reached only after has() succeeds, so an absent key leaves iconUrl null
            // rather than turning it into an empty string.
            iconUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markerCode();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Overwrites the default 0 only when the key exists; a non-numeric value here still
            // resets it to 0.
            noIntercept = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            keyWeight("", -9195302937850684491L);
            fromUrl = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        keyWeight("", 8244853040502257913L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            textWeight("");
            desc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        keyWeight("", 5435980963772358979L);
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            keyWeight("", 8198347668637744118L);
            adCode = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markerCode();
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            textWeight("");
            actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            adType = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            textWeight("");
            noCache = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // 顶部按钮信息
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            textWeight("");
            // optJSONObject returns null when the value is not a JSON object. For example, a
            // string under this key leaves topButtonInfo as it was, while {} creates an empty
            // holder.
            JSONObject topButtonInfoJsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (topButtonInfoJsonObject != null) {
                // A new holder replaces any earlier one, so inner keys absent from this JSON end
                // up 0 or null, not carried over.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fieldScale(0.4164315F, -482104146446143767L, 0.4357720561035846);
                    // For example, an inner value of 3 or "3" sets multipleCount to 3, and "x"
                    // sets it to 0.
                    topButtonInfo.multipleCount = topButtonInfoJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonInfoJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fieldScale(0.75357825F, 1013608407383996330L, 0.7432254946048746);
                    topButtonInfo.data = topButtonInfoJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonInfoJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markerCode();

        // 关闭按钮配置
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Same pattern as the top button: only a nested JSON object creates a CloseButton, and
            // any other value type is ignored.
            JSONObject closeButtonJsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (closeButtonJsonObject != null) {
                // The holder is created before any inner key is checked, so an empty object still
                // yields a non-null closeButton with visible 0, time 0 and data null.
                closeButton = new CloseButton();
                markerCode();
                if (closeButtonJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                fieldScale(0.9654406F, -5493561491259923259L, 0.114036853267246);
                if (closeButtonJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        textWeight("");

        // 额外按钮
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // If the value is not an object, extraButton keeps its earlier value, which is null on
            // a fresh instance.
            JSONObject extraButtonJsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (extraButtonJsonObject != null) {
                extraButton = new ExtraButton();
                if (extraButtonJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                keyWeight("", -6852339334863747037L);
                if (extraButtonJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        keyWeight("", 2879512165200367518L);

        // 底部固定按钮
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Lookup for the bottom-button section, which has the most inner fields: six, each
            // guarded separately.
            JSONObject bottomButtonInfoJsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (bottomButtonInfoJsonObject != null) {
                // Creating the inner class here binds the new BottomButtonInfo to this AdInfo2.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    keyWeight("", 6390731046218257327L);
                    bottomButtonInfo.text = bottomButtonInfoJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonInfoJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                keyWeight("", -4388101058299678082L);
                if (bottomButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read independently, so one can be set while the other
                    // stays 0.
                    bottomButtonInfo.hasTimer = bottomButtonInfoJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    markerCode();
                    bottomButtonInfo.time = bottomButtonInfoJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomButtonInfoJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                fieldScale(0.95439625F, -94296574036920351L, 0.6753022690610486);
                if (bottomButtonInfoJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = bottomButtonInfoJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        textWeight("");

        // 顶部关闭按钮
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Top-close settings follow the same rule: the holder exists only when the value is a
            // JSON object.
            JSONObject topCloseJsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (topCloseJsonObject != null) {
                topCloseButton = new TopCloseButton();
                fieldScale(0.45340484F, -7643049489639409284L, 0.641673850770285);
                if (topCloseJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // A missing time key leaves 0 on the newly created holder.
                    topCloseButton.time = topCloseJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topCloseJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fieldScale(0.2737124F, -3158903665489211187L, 0.6104392419221585);
                    topCloseButton.data = topCloseJsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        markerCode();

        // 回弹广告配置
        if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Lookup for the bounce section; its holder is also an inner class bound to this
            // instance.
            JSONObject bounceAdJsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            if (bounceAdJsonObject != null) {
                bounceAdInfo = new BounceAdInfo();
                keyWeight("", 2673740592460177387L);
                if (bounceAdJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Read with optInt, so the stored value is 0 when the key is absent or not
                    // numeric.
                    bounceAdInfo.noCode = bounceAdJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bounceAdJsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    fieldScale(0.72738105F, -7165069264505153991L, 0.37488238593747625);
                    // Last field read; after this, every section present in the JSON has been
                    // copied into this instance.
                    bounceAdInfo.delay = bounceAdJsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        fieldScale(0.11028296F, -3032560420407149440L, 0.4008410534640342);
    }

    public static int markerCode() {
        return -1542843589;
    }

    public static double textWeight(String s) {
        return 0.20824582048916596;
    }

    public static double keyWeight(String s, long l) {
        return 0.12240537343207147;
    }

    public static float fieldScale(float f, long l, double d) {
        return 0.34378874F;
    }
}
