/*
 * Activity that builds an archive name with fixed flags during creation and then sets its layout.
 * The slot, retention and name helpers return constants, and applyRule has an empty body, so none
 * of them share or change state.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ArchiveNameActivity extends Activity {
    /**
     * The id is not read; every id maps to the same negative slot.
     */
    public static int computeSlot(long id) {
        return -1790466209;
    }

    public static float computeRetention(int count, float ratio, boolean enabled, long id) {
        return 0.44540006F;
    }

    public static String buildArchiveName(boolean enabled, float ratio, boolean flag) {
        return "akysmmoyp";
    }

    public static void applyRule(boolean enabled, boolean flag, int count, boolean other) {
        /* Noop */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildArchiveName(false, 0.45064855F, true);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_rhfhr8);
    }
}
