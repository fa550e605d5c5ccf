/*
 * Inflates one layout when the screen is created, after calling readLabel. The read and pick
 * helpers return literals without using their inputs, saveRecord does nothing, and isReadyFlag is
 * always true.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Witpvelbw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_witpvelbw1);
    }

    public static String readLabel() { return "sbh"; } 
    public static int pickCount(boolean cabbage, float celery, long potato, boolean squash) { return 715649691; } 
    public static long readStamp(int yam) { return 8991433048606469641L; } 
    /**
     * The body is empty, so none of the four values is saved anywhere.
     */
    public static void saveRecord(String zucchini, float cauliflower, long broccoli, float asparagus) { } 
    public static boolean isReadyFlag() { return true; } 
}
