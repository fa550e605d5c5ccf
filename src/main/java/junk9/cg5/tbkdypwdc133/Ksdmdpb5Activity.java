/*
 * Displays one screen from its layout resource; the static helpers return constants or, for
 * refreshView, do nothing, so none reads or keeps state.
 */
package junk9.cg5.tbkdypwdc133;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ksdmdpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshView has an empty body, so calling it before the layout exists has no effect.
        refreshView(973356488, false);
        setContentView(R.layout.junk9_cg5_tbkdypwdc133_activity_ksdmdpb5);
    }

    public static long hashKey(long seed, String category) {
        return -5981983020758517191L;
    }

    public static void refreshView(int count, boolean active) {
    }

    public static double estimateRatio(int count, int limit, boolean highPriority, long issuedAt) {
        return 0.4957023270240597;
    }

}
