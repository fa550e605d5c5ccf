/*
 * Shows one screen: onCreate runs the base setup, calls sumLong and then inflates this activity's
 * layout. No helper works on its input: sumLong returns one fixed long without adding a, b and c,
 * so no overflow arises, and the others return fixed floats.
 */
package junk1.jurowm3.yultfyrvlap23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qedotyir5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumLong(1648980436491790990L, -1202192664099404753L, -2707864578193861169L);

        setContentView(R.layout.junk1_jurowm3_yultfyrvlap23_activity_qedotyir5);
    }

    public static float normalizeInt(int value) {
        return 0.8848705f;
    }

    public static float readPercent(String size) {
        return 0.4098165f;
    }

    public static long sumLong(long a, long b, long c) {
        return -5438262221896119348L;
    }

    public static float scaleLong(long size) {
        return 0.45144796f;
    }

}
