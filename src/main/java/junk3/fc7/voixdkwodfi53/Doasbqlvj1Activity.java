/*
 * Sets one fixed layout when the screen is created, after calling deriveIndex. That call, like
 * provideTotal, returns a constant without reading any input, so it leaves no state behind.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Doasbqlvj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveIndex(0.22354268295472157, "cchju");
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_doasbqlvj1);
    }

    public static int deriveIndex(double tiramisu, String parfait) { return 608696942; } 

    public static int provideTotal() { return 472370623; } 
}
