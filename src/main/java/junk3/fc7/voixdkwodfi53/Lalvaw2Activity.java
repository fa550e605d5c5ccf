/*
 * Displays one layout when the screen is created. readTicket runs first but only returns a fixed
 * long, and fetchStamp and estimateWeight likewise return literals whatever their arguments, so
 * the screen takes no state from any of them.
 */
package junk3.fc7.voixdkwodfi53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lalvaw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTicket();
        setContentView(R.layout.junk3_fc7_voixdkwodfi53_activity_lalvaw2);
    }

    public static long fetchStamp(double waffle, boolean pudding) { return -7940228812073098045L; } 
    public static long readTicket() { return 3296129013395954019L; } 
    public static float estimateWeight(String biscotti, int sponge, int gelato, int tiramisu) { return 0.63787556F; } 
}
