/*
 * Builds a handle before setting its layout; both string builders return fixed text, and the draft
 * saver has an empty body, so nothing is stored.
 */
package junk5.slom9.cqkhyxmngogpm116;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qhjety9Activity extends Activity {
    public static String buildHandle(int small, String b, double max, float start) { return "jvjphbwu"; }

    public static String buildBio(long text, float result, String stamp, boolean b) { return "lemyk"; }

    public static void saveDraft(int start, long flag) {}

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The arguments do not affect the result.
        buildHandle(-795312726, "ral", 0.7185401037494782, 0.5669299f);
        setContentView(R.layout.junk5_slom9_cqkhyxmngogpm116_activity_qhjety9);
    }
}
