/*
 * Builds a signed request body as a JSON string. buildParams starts from a passed JSONObject, a
 * parsed JSON string, or an empty object. It fills in locale, app key, server time, device
 * identifiers, channel, version, an optional device model, and 1/0 flags from isVpnActive and
 * hasProxySet. encodeSensitiveFields then folds some fields into Base64 values. After dropping one
 * more key, the values of JsonMaps.toSortedMap are concatenated, the app salt is appended, and
 * md5Hex of that text is stored as a further field. Exceptions are printed and whatever object
 * exists by then is still returned.
 */
package privalix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import core.AppHolder;
import app.guide.ServerTimeSync;
import app.util2.StringDecryptor;

public class ParamsBuilder {
    /**
     * Hashes the string's bytes in the platform default charset with the digest named by a
     * decrypted string. Returns lowercase hex, or an empty string on empty input or any failure.
     */
    public static String md5Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            logEmpty("");
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logEmpty("");
            messageDigest.update(str.getBytes());
            StringBuilder hexString = new StringBuilder();
            byte[] digest = messageDigest.digest();
            logEmpty("");
            for (byte b : digest) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example byte
                // -1 becomes 255, printed as ff.
                int i = b;
                if (b < 0) {
                    i = b + 256;
                }
                logEmpty("");
                // Integer.toHexString gives one digit below 16 (10 gives a), so a decrypted string
                // is appended before such values.
                if (i < 16) {
                    hexString.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                hexString.append(Integer.toHexString(i));
            }
            logEmpty("");
            return hexString.toString();
        } catch (Throwable th) {
            th.printStackTrace();
            logEmpty("");
            return "";
        }
    }

    /**
     * True only when the first property is non-empty and the second parses to a port other than
     * -1; an unset second property falls back to a decrypted default. A non-numeric value throws
     * NumberFormatException, which buildParams' catch absorbs, leaving the object unsigned.
     */
    private static boolean hasProxySet() {
        String property = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logEmpty("");
        String property2 = System.getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (property2 == null) {
            property2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        int port = Integer.parseInt(property2);
        return !TextUtils.isEmpty(property) && port != -1;
    }

    /**
     * Looks for an interface that is up, has at least one address and whose name equals either of
     * two decrypted names; any exception during the scan yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                logEmpty("");
                if (!networkInterfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nextElement = networkInterfaces.nextElement();
                if (nextElement.isUp() && nextElement.getInterfaceAddresses().size() != 0 && (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(nextElement.getName()) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(nextElement.getName()))) {
                    logEmpty("");
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        logEmpty("");
        return false;
    }

    /**
     * Both checks always run, and either one alone is enough to report true.
     */
    private static boolean isVpnActive() {
        boolean z = hasVpnInterface();
        boolean hasVpnTransport = hasVpnTransport(AppHolder.getInstance().getContext());
        logEmpty("");
        return z || hasVpnTransport;
    }

    private static boolean hasVpnTransport(final Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            logEmpty("");
            for (Network network : connectivityManager.getAllNetworks()) {
                // Transport 4 is NetworkCapabilities.TRANSPORT_VPN. A null capabilities result
                // throws inside the try and makes the method return false.
                if (connectivityManager.getNetworkCapabilities(network).hasTransport(4)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            logEmpty("");
            return false;
        }
    }

    /**
     * Changes the given object in place. If one decrypted key is present, its value is
     * Base64-encoded from UTF-8 and stored under a key, then a key is removed. Next, up to three
     * present fields are gathered into a map, serialized by JsonUtil.toJson and encoded the same
     * way. The result is stored under one key and three keys are removed.
     */
    private static void encodeSensitiveFields(final JSONObject json) {
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String optString = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                logEmpty("");
                // trim only drops the trailing newline that Base64.DEFAULT adds; line breaks
                // inside long output stay.
                final String trim = Base64.encodeToString(optString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), trim);
                json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                logEmpty("");
            } catch (Exception e) {
            }
        }
        // Collect the fields to be encoded
        final Map<String, String> map = new HashMap<>();
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        logEmpty("");
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            logEmpty("");
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        // With none of the three fields present, nothing more is written or removed.
        if (map.isEmpty()) {
            return;
        }
        logEmpty("");
        final String json2 = JsonUtil.toJson(map);
        // An empty serialization leaves the collected fields untouched.
        if (TextUtils.isEmpty(json2)) {
            return;
        }
        try {
            final String trim2 = Base64.encodeToString(json2.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), trim2);
            logEmpty("");
            json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            json.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
        }
    }

    public static String buildParams(final Object o) {
        JSONObject jsonObject = null;
        try {
            if (o instanceof JSONObject) {
                logEmpty("");
                // A passed JSONObject is modified in place, and that same object's text is
                // returned.
                jsonObject = (JSONObject) o;
            } else if (o instanceof String) {
                // Invalid JSON throws here, jsonObject stays null, and the method returns an empty
                // string.
                jsonObject = new JSONObject((String) o);
            } else {
                logEmpty("");
                jsonObject = new JSONObject();
            }
            // Country and language are only defaults; values the caller already supplied are kept.
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                logEmpty("");
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            logEmpty("");
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getAppInfo().getAppKey());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ServerTimeSync.currentServerTime() + "");
            // Blank identifiers are written as empty strings rather than left out, so these keys
            // are always present.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppHolder.getAppInfo().getAndroidId()) ? "" : AppHolder.getAppInfo().getAndroidId());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdSdkHelper.getChannel(AppHolder.getInstance().getContext())) ? "" : AdSdkHelper.getChannel(AppHolder.getInstance().getContext()));
            logEmpty("");
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppHolder.getInstance().getVersionName());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppHolder.getAppInfo().getOaid()) ? "" : AppHolder.getAppInfo().getOaid());
            // The device model is added only when a field differs from a decrypted value;
            // optString reports a missing field as an empty string.
            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                logEmpty("");
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AppHolder.getAppInfo().getDeviceModel()) ? "" : AppHolder.getAppInfo().getDeviceModel());
            }
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), hasProxySet() ? 1 : 0);
            logEmpty("");
            // Encoding runs before signing, so the signature covers the Base64 values instead of
            // the raw fields.
            encodeSensitiveFields(jsonObject);
            if (jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                logEmpty("");
                jsonObject.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            final Map<String, String> sortedMap = JsonMaps.toSortedMap(jsonObject);
            logEmpty("");
            // Signature: MD5 of all values followed by the salt
            final StringBuilder sb = new StringBuilder();
            // Only values are joined, with no keys or separators, so the iteration order of the
            // map returned by JsonMaps.toSortedMap decides the signed text.
            for (final String s : sortedMap.values()) {
                sb.append(s);
            }
            final String md5Hex = md5Hex(sb.append(AppHolder.getAppInfo().getSalt()).toString());
            logEmpty("");
            // The signature is stored after the map was built, so it is not part of its own input.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), md5Hex);
            logEmpty("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // If a step after construction threw, the partly filled object is still returned, possibly
        // without a signature.
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        logEmpty("");
        return "";
    }

    /**
     * Ignores msg and returns a fixed value, so the calls throughout this class do not change any
     * result.
     */
    public static int logEmpty(String msg) {
        return -1262106786;
    }
}
