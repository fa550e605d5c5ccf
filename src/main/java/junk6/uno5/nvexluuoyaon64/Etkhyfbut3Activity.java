/*
 * Sets up the etkhyfbut3 screen after calling matchesPattern, whose boolean is dropped.
 * matchesPattern returns true for any label, even null. testFlag always returns false and
 * formatLevel a fixed string, so every argument goes unread.
 */
package junk6.uno5.nvexluuoyaon64;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Etkhyfbut3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("gracoprdv",false,0.18934613F);
        setContentView(R.layout.junk6_uno5_nvexluuoyaon64_activity_etkhyfbut3);
    }

    public static boolean testFlag(boolean limit,double code,String delta) {
        return false;
    }

    public static boolean matchesPattern(String label,boolean user,float level) {
        return true;
    }

    public static String formatLevel(int timeout,double score,float factor,boolean headline) {
        return "gmrfgh";
    }
}
