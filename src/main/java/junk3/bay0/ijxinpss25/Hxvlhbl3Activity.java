/*
 * Calls getSequenceNumber, discarding its value, before inflating its layout on creation.
 */
package junk3.bay0.ijxinpss25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hxvlhbl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSequenceNumber(0.27286821619554114, 7240709235473185038L);
        setContentView(R.layout.junk3_bay0_ijxinpss25_activity_hxvlhbl3);
    }

    /**
     * Reads neither argument, so every call returns the same long.
     */
    public static long getSequenceNumber(double count, long size) {
        return 5636523102093514396L;
    }
}
