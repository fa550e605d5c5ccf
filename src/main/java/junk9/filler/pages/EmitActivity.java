/*
 * Screen that calls emit, whose body is empty, and then inflates a single layout. emit ignores its
 * value and both longs.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EmitActivity extends Activity {
    public static void emit(double value, long first, long second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state, so the layout shown is the same with or without this call.
        emit(0.725348126474769, 1143763145845724255L, 6032713073477821529L);
        setContentView(R.layout.junk9_tvndls7_mvklntnrnmiqs54_activity_nfxec8);
    }
}
