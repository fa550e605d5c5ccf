/*
 * Inflates its layout and then calls isSelected, which answers false for any text. computePriority
 * returns a negative int for any factor, and applyRelease has an empty body.
 */
package junk2.mrbxo5.qlcxig94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xutydfh5Activity extends Activity
{
    public static int computePriority(float factor) {
        return -1056671656;
    }

    public static boolean isSelected(String text) {
        return false;
    }

    public static void applyRelease(boolean flag, int number, int otherNumber, String text) {}

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);

        setContentView(R.layout.junk2_mrbxo5_qlcxig94_activity_xutydfh5);

        isSelected("ixdgox");

   
    }


}
