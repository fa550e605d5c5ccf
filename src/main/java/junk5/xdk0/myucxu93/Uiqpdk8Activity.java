package junk5.xdk0.myucxu93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uiqpdk8Activity extends Activity {
    public static String formatAnswer(double ratio, String text) {
        return "syufwgno";
    }

    public static void logView(double ratio, int first, int second, long stamp) {

    }

    public static void toggleHints(boolean enabled) {

    }

    public static int rankArticle(String text, int count, long stamp) {
        return -1337598531;
    }

    /**
     * Returns true for any text, empty or null, since text is not read.
     */
    public static boolean hasTopic(String text) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xdk0_myucxu93_activity_uiqpdk8);
    }
}
