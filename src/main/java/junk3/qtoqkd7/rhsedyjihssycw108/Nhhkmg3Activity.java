package junk3.qtoqkd7.rhsedyjihssycw108;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nhhkmg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = "cpipse";
        // The tag is only passed in here; isAllowed returns true for any string, so this never
        // gates the layout.
        isAllowed(tag);
        setContentView(R.layout.junk3_qtoqkd7_rhsedyjihssycw108_activity_nhhkmg3);
    }

    public static String formatName(boolean flag, final int seed, final double factor, boolean visible) {
        return "cbla";
    }

    public static boolean isAllowed(final String tag) {
        return true;
    }
}
