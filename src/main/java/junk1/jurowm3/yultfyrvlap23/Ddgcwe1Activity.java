/*
 * Shows one screen: onCreate runs the base setup, calls adjustScale and then inflates this
 * activity's layout. The four static helpers keep no state and each returns a constant, so
 * adjustScale gives 0.5235937901833858 for 0.8783067804845007, as passed in onCreate, or for any
 * other value.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ddgcwe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustScale(0.8783067804845007);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_ddgcwe1);
    }

    public static double adjustScale(double a) {
        return 0.5235937901833858;
    }

    public static String labelState(boolean flag) {
        return "annvnvh";
    }

    public static int combineCodes(int first, int second, String size, float available) {
        return -86464668;
    }

    public static float readWeight(String a) {
        return 0.20668662f;
    }

}
