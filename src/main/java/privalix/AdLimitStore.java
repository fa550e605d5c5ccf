/*
 * Keeps daily ad counters in the default MMKV store and clears them at most once per period marked
 * by a stored expiry time. resetAdCounters asks isExpired whether the timestamp under expireKey
 * has passed. When it has, updateExpiry stores a new one from nextDayMillis before several
 * counters are set to zero or false. nextDayMillis formats today with todayString, parses that
 * text back and adds one day. saveInt and getInt read and write other int entries in the same
 * store.
 */
package privalix;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ad.sdk.config.model.AdConfigResponse;
import app.util2.StringDecryptor;

public class AdLimitStore {
    private final static String expireKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Also returns true when nothing is stored yet, because MMKV's decodeLong yields 0 for a
     * missing key and 0 minus the current time is negative.
     */
    private static boolean isExpired() {
        long decodeLong = MMKV.defaultMMKV().decodeLong(expireKey);
        logTag();
        long remaining = decodeLong - System.currentTimeMillis();
        logTag();
        return remaining <= 0;
    }

    public static void resetAdCounters(final AdConfigResponse.AdConfigModel adConfigModel) {
        if (adConfigModel == null) {
            logTag();
            return;
        }
        // The new expiry is written before the counters are cleared, so a second call in the same
        // period finds a future timestamp and leaves the counters alone.
        if (isExpired()) {
            updateExpiry();
            logTag();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            logTag();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
    }

    private static String todayString() {
        Date date = new Date();
        logTag();
        // A fresh SimpleDateFormat is created per call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logTag();
        return simpleDate.format(date);
    }

    // Start of today, parsed back from its formatted form, plus one day
    private static long nextDayMillis() {
        String todayStr = todayString();
        logTag();
        SimpleDateFormat simpleDate2 = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String valueOf = null;
        try {
            logTag();
            valueOf = String.valueOf(simpleDate2.parse(todayStr).getTime());
        } catch (ParseException e) {
            logTag();
            e.printStackTrace();
        }
        // 86400000 ms is 24 hours, so the parsed start instant moves forward by exactly one day.
        return Long.parseLong(valueOf) + 86400000;
    }

    private static void updateExpiry() {
        long millis = nextDayMillis();
        MMKV.defaultMMKV().encode(expireKey, millis);
        logTag();
    }

    /**
     * Returns MMKV's success flag for the write; the key is used exactly as given.
     */
    public static boolean saveInt(String key, int i) {
        return MMKV.defaultMMKV().encode(key, i);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static String logTag() {
        return "igss";
    }
}
