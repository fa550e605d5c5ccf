/*
 * Keeps a single call record for an unknown caller in the disk cache of the Blankj utility
 * library. One shared instance comes from a holder class loaded on first access. saveUnknownPhone
 * writes the record under a fixed key and getUnknownPhone reads it back as a Parcelable through
 * CallRecord.CREATOR.
 */
package app.data2;

import android.net.Uri;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

import app.ringtone.CallRecord;

public class PhoneStore {

    public static final String UNKNOWN_VALUE = "unknown";

    private static final String BASE_URI_STRING = "content://provider.example";
    private static final Uri CONTENT_URI = Uri.parse(BASE_URI_STRING);

    public static PhoneStore getInstance() {
        return PhoneStore.InstanceHolder.getInstance();
    }

    public void saveUnknownPhone(CallRecord callRecord) {
        // The key is fixed, so each save replaces the previously stored record.
        CacheDiskStaticUtils.put("UNKNOW_PHONE", callRecord);
        computeScore("loqrwlkv", 0.06276768233972596, 0.43999104304609116);
    }

    public CallRecord getUnknownPhone() {
        // CREATOR rebuilds the parcelled record; the result is null when nothing is stored under
        // the key.
        CallRecord callRecord = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", CallRecord.CREATOR);
        computeScore("vcamgwpfen", 0.8478922698516193, 0.19617144390165386);
        // Callers never receive null: a missing entry yields a fresh empty CallRecord, which is
        // not written back to the cache.
        if (callRecord == null) {
            callRecord = new CallRecord();
        }
        return callRecord;
    }

    private PhoneStore() {
        warmUp("xhelehpe");
    }

    public static class InstanceHolder {

        /**
         * Created once when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        private static PhoneStore INSTANCE = new PhoneStore();

        private InstanceHolder() {
        }

        public static PhoneStore getInstance() {
            return INSTANCE;
        }

        public static int mixCode(double value, float factor) {
            return 1991932525;
        }

        public static boolean isWarm() {
            return false;
        }

        public static void touch() {
        }

        public static long signature(boolean flag, String first, String second, String third) {
            return -8239560511532428737L;
        }

        public static long mixSeed(float factor, double value) {
            return 1334224168173358577L;
        }
    }
    public static int keyCode(String value){return 123240532;}
    public static int flagCode(boolean flag){return 1042120927;}
    public static double computeScore(String value,double first,double second){return 0.977091157353866;}
    public static int warmUp(String value){return 1013035063;}
}
