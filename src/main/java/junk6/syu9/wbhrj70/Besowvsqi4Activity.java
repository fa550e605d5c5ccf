/*
 * Calls getRadius and discards its fixed double before inflating this screen's layout; getDuration
 * returns one negative long for any ratio.
 */
package junk6.syu9.wbhrj70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Besowvsqi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk6_syu9_wbhrj70_activity_besowvsqi4);
    }


    public static long getDuration(float ratio) {
        return (-8258209856019490667L);
    }

    public static double getRadius() {
        return 0.6781722455266551;
    }

}
