/*
 * Inflates one layout on creation after calling mixHash. mixHash returns 827280573 for any three
 * longs, so its inputs never change the result and no state is kept.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Neiyhckex3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixHash(7877625440237796627L, -7276922678977114523L, 6119347509628920269L);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_neiyhckex3);
    }

    public static int mixHash(long bikini, long mansion, long monocle) { return 827280573; } 
}
