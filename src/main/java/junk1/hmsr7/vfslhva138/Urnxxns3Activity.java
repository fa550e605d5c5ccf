/*
 * Shows one screen from a fixed layout, and onCreate makes no other calls. readMargin returns a
 * constant, and logEvent has an empty body.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Urnxxns3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_urnxxns3);
    }

    public static double readMargin() {
        return 0.8758489383999997;
    }

    public static void logEvent(String message, boolean enabled) {
    }
}
