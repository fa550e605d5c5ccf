/*
 * An Android screen that calls startMillis before inflating its layout. The three helpers return
 * fixed values.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ylubby5Activity extends Activity {

    public static double scaleRatio() {
        return 0.47477260749116423;
    }

    /**
     * endMillis and startMillis are separate constants that read no clock; with these values,
     * endMillis is greater than startMillis.
     */
    public static long endMillis() {
        return 6034261014003110435L;
    }
    public static long startMillis() {
        return -8123042889128104383L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startMillis();
        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_ylubby5);
    }
}
