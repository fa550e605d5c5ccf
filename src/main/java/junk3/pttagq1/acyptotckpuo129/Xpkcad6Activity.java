package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xpkcad6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_xpkcad6);
        // Called after setContentView; it returns a constant true and touches no views.
        isVisible();
    }

    public static boolean isVisible() {
        return true;
    }
}
