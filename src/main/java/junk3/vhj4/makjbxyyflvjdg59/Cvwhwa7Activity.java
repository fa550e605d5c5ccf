/*
 * Activity that on creation passes three local constants to mergeText, ignores the returned
 * string, and inflates its layout. The static helpers return fixed values, and applyFlag does
 * nothing with its inputs.
 */
package junk3.vhj4.makjbxyyflvjdg59;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cvwhwa7Activity extends Activity {

    public static String mergeText(String name, int size, String version) {
        String str = "kklx";
        return str;
    }

    public static void applyFlag(float request_timeout, boolean disableMraid) {

    }

    public static int countItems(String placeId) {
        int number = 1912748044;
        return number;
    }

    public static String labelEntry(double requestTimeoutMsec, float mediationAwaitTime, String name) {
        String str = "adbjsxrfec";
        return str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String field = "jbqxlcqiac";
        final String version = "gamcpmcau";
        final int size = 913606841;
        // mergeText returns the same string for any name, size or version, so changing these
        // locals changes nothing observable.
        mergeText(field, size, version);
        setContentView(R.layout.junk3_vhj4_makjbxyyflvjdg59_activity_cvwhwa7);
    }
}
