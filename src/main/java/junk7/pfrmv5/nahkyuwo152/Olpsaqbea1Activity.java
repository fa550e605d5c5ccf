package junk7.pfrmv5.nahkyuwo152;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Olpsaqbea1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pfrmv5_nahkyuwo152_activity_olpsaqbea1);
        // The result is discarded and the call leaves the activity's state untouched.
        hashCredentials(0.23054516F, 4335514272192205849L);
    }

    public static int hashCredentials(float weight, long seed) {
        return -544498747;
    }

    /**
     * Same result for any success flag or attempt count, including zero or negative attempts.
     */
    public static double scoreAttempt(boolean success, int attempts) {
        return 0.09057767318511667;
    }

    public static boolean validateToken(String token) {
        return true;
    }

    public static boolean isExpired(long issuedAt, boolean strict, long now) {
        return false;
    }

}
