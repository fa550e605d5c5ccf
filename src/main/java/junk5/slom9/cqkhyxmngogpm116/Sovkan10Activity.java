/*
 * Opens a ticket before setting its layout; the opener has an empty body, so the call leaves no
 * state, and the weight, priority and status helpers return constants.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sovkan10Activity extends Activity {
    public static void openTicket(String flag, long start, int value, long side) {}

    public static double ticketWeight(int idx) { return 0.35476596203711386; }

    public static double ticketPriority(boolean active) { return 0.443592346451683; }

    public static String ticketStatus(float start) { return "rsa"; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Any other argument values would have the same effect.
        openTicket("cyf", -3920867712383873450L, 1575590074, 1474434629282167056L);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_sovkan10);
    }
}
