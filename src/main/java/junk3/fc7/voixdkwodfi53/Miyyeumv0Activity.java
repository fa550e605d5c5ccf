/*
 * Sets one layout on creation after calling currentDuration, which returns a fixed long. Every
 * helper here ignores its arguments and keeps no fields, so the calls hold nothing between them.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Miyyeumv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentDuration();
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_miyyeumv0);
    }

    public static long currentDuration() { return 4362634017416698057L; } 
    /**
     * The body is empty, so any pair of flags leaves everything as it was.
     */
    public static void flushBuffers(boolean creme, boolean jelly) { } 
    /**
     * Returns the same string for any input, a null parfait included, since that argument is never
     * read.
     */
    public static String formatLabel(String parfait, boolean flan) { return "shwpcdln"; } 
    public static int adjustOffset(long meringue, int latte, boolean espresso) { return -2125851331; } 
}
