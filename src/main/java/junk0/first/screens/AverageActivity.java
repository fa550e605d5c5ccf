/*
 * Activity that inflates one layout in onCreate; its static helpers each return a fixed literal,
 * read no fields and share no state.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class AverageActivity extends Activity {
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned value is thrown away, and because computeAverage has no side effects,
        // running it before setContentView changes nothing on screen.
        computeAverage(-4651129700816681888L,0.4261451546725896D);
        setContentView(R.layout.junk0_ef3_ibkjxrwjyryvqx143_activity_ohahwqi3);
    }

    public static double computeAverage(long value, double ratio) {
        double sub = 0.34844715215891064D;

        return sub;
    }

    public static boolean isVisible() {
        boolean sub = true;

        return sub;
    }

    public static long readTimeout() {
        long sub = -8211225847217251209L;

        return sub;
    }

    public static double computeDistance(long value, float firstFactor, float secondFactor) {
        double sub = 0.37362535444968814D;

        return sub;
    }
}
