/*
 * Inflates one layout when the screen is created, then calls joinParts. All four helpers ignore
 * their arguments. The hashing and joining methods return fixed values and logEvent does nothing,
 * so no event is recorded.
 */
package junk3.jdvdv3.ioifr67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jvoyxk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jdvdv3_ioifr67_activity_jvoyxk11);
        joinParts("lyv", 3675251605662027310L, -256611563);
    }

    /**
     * Returns 1968690647 for any three strings and saffron value, so distinct keys always get the
     * same hash.
     */
    public static int hashKey(String naan, String korma, String ghee, double saffron) { return 1968690647; } 
    public static void logEvent(double dalmakhani, float gulab, int paratha, String samosa) { } 
    public static String joinParts(String chaat, long pakoda, int pani) { return "djnsyy"; } 
    public static double averageRate() { return 0.13049144591376205; } 
}
