/*
 * Defines an activity that inflates its layout and then calls sendMessage with three strings;
 * sendMessage does nothing with those strings, and its fixed long result is discarded.
 */
package junk1.onilc7.rjbwp120;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sfmhrark2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_onilc7_rjbwp120_activity_sfmhrark2);
        sendMessage("uhidjadf", "kjfywwqrh", "mecdh");
    }

    public static long sendMessage(String pivot, String id, String seed) {
        return -7480281410810115601L;
    }
}
