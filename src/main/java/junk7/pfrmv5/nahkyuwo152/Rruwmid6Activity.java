package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rruwmid6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGreeting("qokgqbjcw", "smlhhev", true, 5049253423937347164L);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_rruwmid6);
    }

    /**
     * Ignores every argument, so a null name or greeting is accepted and the output never varies.
     */
    public static String buildGreeting(String name, String greeting, boolean formal, long timestamp) {
        return "oodh";
    }

}
