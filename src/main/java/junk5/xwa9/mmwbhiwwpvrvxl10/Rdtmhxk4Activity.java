package junk5.xwa9.mmwbhiwwpvrvxl10;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rdtmhxk4Activity extends Activity {
    public static String loadBanner(int first, int second, int third) {
        return "vcx";
    }

    public static void playIntro(float start, boolean enabled, float end) {

    }

    /**
     * The body is empty, so running it before setContentView prepares nothing the layout could
     * depend on.
     */
    public static void prepareAssets() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareAssets();
        setContentView(R.layout.junk5_xwa9_mmwbhiwwpvrvxl10_activity_rdtmhxk4);
    }
}
