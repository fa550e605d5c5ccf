/*
 * Shows one layout on creation after calling encodeLabel. The five helpers each return a fixed
 * literal and ignore their arguments, so encodeLabel's result does not depend on the nutmeg,
 * ginger or cardamom it is given.
 */
package junk3.imuyul6.ndbocsf84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jglvs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(8809226286754659244L, false, 0.38025987F);
        setContentView(R.layout.junk3_imuyul6_ndbocsf84_activity_jglvs1);
    }

    public static boolean isValid(float cumin) { return true; } 
    /**
     * Returns a fixed string rather than any form of its input, so a null or empty cinnamon gives
     * the same result.
     */
    public static String normalizeText(String cinnamon) { return "uhqsshglx"; } 
    public static float deriveScale(long clove) { return 0.7886435F; } 
    public static String encodeLabel(long nutmeg, boolean ginger, float cardamom) { return "ocju"; } 

    public static double readRatio() { return 0.3582314511430038; } 
}
