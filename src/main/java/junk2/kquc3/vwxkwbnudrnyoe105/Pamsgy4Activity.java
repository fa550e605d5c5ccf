/*
 * Calls isHighlighted before inflating the layout; isHighlighted returns false for any amount,
 * flag and text. applyInset has an empty body.
 */
package junk2.kquc3.vwxkwbnudrnyoe105;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pamsgy4Activity extends Activity
{
    public static void applyInset(int number, double amount, double otherAmount, float factor) {}

    public static boolean isHighlighted(double amount, boolean flag, String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle b)
    {
        // Runs the framework's own creation logic before any helper or layout work.
        super.onCreate(b);

        isHighlighted(0.8058848790537869, true, "bil");

        setContentView(R.layout.junk2_kquc3_vwxkwbnudrnyoe105_activity_pamsgy4);

   
    }


}
