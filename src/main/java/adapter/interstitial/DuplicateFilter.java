/*
 * Reports whether a key built from an object by AdEcpmHelper.buildKey has already been seen in
 * this process, recording each new key as it goes.
 */
package adapter.interstitial;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import privalix.AdEcpmHelper;

public class DuplicateFilter {

    // Keys already seen while the process is alive
    private static final Set<String> seenKeys = new HashSet<>();

    /**
     * The first call for a key returns false and stores the key, and later calls return true. A
     * null or empty key is never stored and always returns false.
     */
    public static boolean isDuplicate(Object data) {
        String key = AdEcpmHelper.buildKey(data);
        if (!TextUtils.isEmpty(key)) {
            Set<String> set = seenKeys;
            if (set.contains(key)) {
                return true;
            } else {
                set.add(key);
            }
        }
        return false;
    }
}
