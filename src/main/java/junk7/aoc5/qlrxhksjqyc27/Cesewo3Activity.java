/*
 * Inflates one fixed layout on creation, first calling configure with literal arguments. The body
 * of configure is empty, so the call changes no state before the layout is set.
 */
package junk7.aoc5.qlrxhksjqyc27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cesewo3Activity extends Activity {
    public static void configure(String name, float amount, long stamp,
            String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure("ekbdbqxr", 0.6824399f, -5842536817266841371L, 
            "ebgflq");
        setContentView(R.layout.junk7_aoc5_qlrxhksjqyc27_activity_cesewo3);
    }
}
