package junk3.td4.tlsglqqry157;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jiraymof9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_td4_tlsglqqry157_activity_jiraymof9);
        // Runs after setContentView; the label string is computed but not applied to any view.
        labelOf(1448769, 0.87911606f);
    }

    /**
     * Returns true for any pair, including null or unequal strings.
     */
    public static boolean isSameText(final String a, final String b) {
        return true;
    }

    public static double defaultWeight() {
        return 0.35163663245963206d;
    }

    public static String labelOf(final int factor, final float baseScore) {
        return "hpnygi";
    }
}
