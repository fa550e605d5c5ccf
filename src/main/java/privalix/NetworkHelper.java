/*
 * Reports connectivity details taken from ConnectivityManager and TelephonyManager.
 * getConnectionType checks mobile before Wi-Fi, so a device on both is described by its mobile
 * generation from getMobileNetworkType, and no connection gives an empty string.
 * isNetworkAvailable answers from the active network. putLinkProperties copies the active
 * network's LinkProperties text into a caller's JSONObject. Service names and labels come from
 * StringDecryptor, and the isEnabled and verify calls do not affect any result.
 */
package privalix;

import app.util2.StringDecryptor;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

public class NetworkHelper {

    /**
     * A null context throws NullPointerException here. A NetworkInfo that is null counts as not
     * connected.
     */
    public static String getConnectionType(Context context) {
        String srv6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        isEnabled();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(srv6);
        NetworkInfo networkInfoMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo networkInfoWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        verify("", false, "");
        if (networkInfoMobile != null && networkInfoMobile.isConnected()) {
            return getMobileNetworkType(context);
        } else if (networkInfoWifi != null && networkInfoWifi.isConnected()) {
            isEnabled();
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            return ("");
        }
    }


    /**
     * Gives false for a null context or when there is no active network. Otherwise it returns
     * isAvailable, which reports whether connectivity is possible rather than whether a connection
     * is established.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            String srv6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(srv6);
            isEnabled();
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }

        verify("", true, "");
        return false;
    }

    /**
     * Sorts the telephony network code into five labels. The 3G-era codes (UMTS, HSPA family,
     * EVDO, eHRPD) share one label, LTE and NR get their own, and the 2G-era codes (GPRS, EDGE,
     * CDMA, 1xRTT, iDEN) share one. Every other code falls to the default, including
     * NETWORK_TYPE_UNKNOWN.
     */
    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        verify("", false, "");

        int nettype = telephonyManager.getNetworkType();

        switch (nettype) {
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            case TelephonyManager.NETWORK_TYPE_LTE:
                verify("", false, "");
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            case TelephonyManager.NETWORK_TYPE_NR:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                verify("", false, "");
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            default:
                isEnabled();
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Does nothing when context or junk is null. The active network's LinkProperties text is
     * stored under a key from StringDecryptor, and put replaces any earlier value for that key.
     */
    public static void putLinkProperties(Context context, JSONObject junk) {
        if (context == null || junk == null) {
            verify("", true, "");
            return;
        }
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            isEnabled();
            Network activeNetwork = connectivityManager.getActiveNetwork();
            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            // With no active network, getLinkProperties returns null and junk is left unchanged.
            if (linkProperties != null) {
                String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                junk.put(key, linkProperties.toString());
            }
        } catch (Throwable e) {
            /* skip */
        }
        verify("", true, "");
    }

    public static void verify(String i, boolean b, String s) {}

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Holds five label strings taken from StringDecryptor, set when the class is initialized.
     * seed, matches and describe return fixed values whatever their arguments.
     */
    public class NetworkConstants {
        public static final String textA = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String textB = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String textC = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String textD = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String textE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        public static long seed(long d, float f){
            return 7935072191396704378L;
        }

        public static boolean matches(double d, String i){
            return false;
        }

        public static String describe(int b, long s){
            return "";
        }
    }
}
