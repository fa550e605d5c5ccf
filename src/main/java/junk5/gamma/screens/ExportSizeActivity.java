/*
 * Activity that calls computeExportSize with literal ids, ratio and size during creation and then
 * sets its layout. The size, compression and quality helpers return fixed numbers, and both
 * readiness checks return false, so no result varies with the ids, counts or scales passed in.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ExportSizeActivity extends Activity {
    /**
     * The size argument does not scale the result; the same double is returned for any size.
     */
    public static double computeExportSize(long id, long otherId, float ratio, long size) {
        return 0.11973143397395536;
    }

    public static double computeCompression(double scale, int count, float ratio) {
        return 0.27107878611984937;
    }

    public static boolean isExportReady(boolean enabled, long id, double scale) {
        return false;
    }

    public static float computeQuality(long id, long otherId, int count) {
        return 0.54461837F;
    }

    /**
     * False for every input.
     */
    public static boolean isCompressed(float ratio, long id, long otherId, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExportSize(5872274333694167793L, 3731914855051450540L, 0.7750471F, 7564694761758366514L);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_xcoeooojw5);
    }
}
