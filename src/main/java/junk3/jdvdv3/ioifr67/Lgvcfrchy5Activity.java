/*
 * Shows one layout on creation after calling chooseTitle. chooseTitle returns a fixed string for
 * any arguments, and updateBanner has an empty body, so no banner changes.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lgvcfrchy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseTitle(0.6891971F, 0.9497381386824081, "adx", true);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_lgvcfrchy5);
    }

    /**
     * Gives the same title whether bitterbox is true or false and whatever bingo holds, null
     * included.
     */
    public static String chooseTitle(float karaoke, double juke, String bingo, boolean bitterbox) { return "wimncsdno"; } 
    public static void updateBanner(String pagoda, float dojo, int kimono) { } 
}
