/*
 * Offers string checks and JSON conversion built on two shared Gson instances, one compact and one
 * pretty-printing. Null input gives an empty string or null instead of an exception, and fromJson
 * catches parse failures, logs them and returns null.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 字符串与 JSON 工具
 */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    public static boolean isStringEmpty(String str) {
        // Only null and length 0 count as empty; a string of spaces is not.
        return str == null || str.length() == 0;
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so number formatting can differ between devices.
        return String.format(format, args);
    }

    /**
     * 对象转 JSON，null 转为空字符串
     */
    public static String toJson(Object obj) {
        return obj == null ? "" : GSON.toJson(obj);
    }

    /**
     * JSON 转对象，内容为空或格式不符时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // The cast picks the Type overload instead of calling this method again.
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 格式化输出 JSON：字符串按 JSON 文本解析，其它对象先序列化
     */
    public static String prettyFormatJson(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String || obj instanceof JSONObject || obj instanceof JSONArray) {
            String json = obj.toString();
            try {
                // Parses the text again so Gson can indent it; text that is not valid JSON falls
                // into the catch and comes back unchanged.
                return PRETTY_GSON.toJson(JsonParser.parseString(json));
            } catch (Exception e) {
                return json;
            }
        }
        // Any other object is serialized directly by the pretty Gson.
        return PRETTY_GSON.toJson(obj);
    }
}
