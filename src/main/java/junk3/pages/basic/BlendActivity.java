/*
 * Displays one fixed layout on creation; its static helpers ignore their arguments and return
 * constants, so none of them changes any state.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BlendActivity extends Activity {
    public static float blendWeight(int count, long timestamp, double value) {
        return 0.7431235f;
    }

    public static double scaleFactor(int count) {
        return 0.9544902327229169;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight comes back as a constant and is not stored, so it has no bearing on the
        // layout that follows.
        blendWeight(-155955296, 778330176665440910L, 0.5262191530357251);
        setContentView(R.layout.junk3_nvy3_qujhasl31_activity_vcbdbhngj12);
    }

}
